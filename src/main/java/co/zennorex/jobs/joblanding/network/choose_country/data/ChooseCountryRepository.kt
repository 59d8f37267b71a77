/*
 * Supplies the data for the choose-country step: the candidate, the country list, the dynamic
 * pages for a country and the country update. Each method passes its call straight to
 * JobLandingService and returns the ApolloCall object, which the caller then executes.
 */
package co.zennorex.jobs.joblanding.network.choose_country.data

import co.zennorex.jobs.joblanding.network.api.JobLandingService
import co.cyrevik.betterhr.job.with_auth.CandidateQuery
import co.cyrevik.betterhr.job.with_auth.UpdateCountryIdMutation
import co.cyrevik.betterhr.job.without_auth.DynamicPagesQuery
import co.cyrevik.betterhr.job.without_auth.JobLandingCountriesQuery
import com.apollographql.apollo3.ApolloCall

class ChooseCountryRepository(private val jobLandingService: JobLandingService) {
    suspend fun getCandidateData(): ApolloCall<CandidateQuery.Data> {
        return jobLandingService.getCandidateDatas()
    }

    suspend fun getCountriesList(): ApolloCall<JobLandingCountriesQuery.Data> {
        return jobLandingService.getCountriesList()
    }

    suspend fun getDynamicPages(countryId: String): ApolloCall<DynamicPagesQuery.Data> {
        // The second argument is always the fixed string "mobile". Only the country id varies
        // between calls.
        return jobLandingService.getDynamicPagesQuery(countryId, "mobile")
    }

    /**
     * The candidate id and country id are passed in that order. Swapping them would still compile,
     * because both are Strings.
     */
    suspend fun updateCountryId(candidateId: String, countryId: String): ApolloCall<UpdateCountryIdMutation.Data> {
        return jobLandingService.updateCountryId(candidateId, countryId)
    }
}
