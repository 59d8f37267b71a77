/*
 * Each method forwards its arguments by name to the matching JobLandingService call and returns
 * the ApolloCall without executing it. Callers therefore decide when and how to run each request.
 * The class holds no state besides the service.
 */
package co.zennorex.jobs.joblanding.network.api.home.data

import co.zennorex.jobs.joblanding.network.api.JobLandingService
import co.zennorex.jobs.joblanding.network.api.request_response.JobFilterInputRequest
import co.cyrevik.betterhr.job.with_auth.CandidateQuery
import co.cyrevik.betterhr.job.with_auth.CreateFCMTokenMutation
import co.cyrevik.betterhr.job.with_auth.UpdateFCMTokenMutation
import co.cyrevik.betterhr.job.without_auth.JobLandingJobFilterFieldsQuery
import co.cyrevik.betterhr.job.without_auth.JobLandingJobsQuery
import co.cyrevik.betterhr.job.without_auth.JobLandingSectionsQuery
import co.cyrevik.betterhr.job.without_auth.JobSearchQuery
import co.cyrevik.betterhr.job.without_auth.OpenPushNotificationCampaignMutation
import com.apollographql.apollo3.ApolloCall

class HomeRepository (private val jobLandingService: JobLandingService) {

    suspend fun getJobLandingSections(
        pageId: String?
    ): ApolloCall<JobLandingSectionsQuery.Data> {
        return jobLandingService.getJobLandingSections(pageId = pageId)
    }

    /**
     * Arguments are passed by name, so the different parameter order in the service call (limit,
     * page, searchValue) has no effect.
     */
    suspend fun getJobSearchDatas(
        searchValue: String?,
        page: Int,
        limit: Int
    ): ApolloCall<JobSearchQuery.Data> {
        return jobLandingService.getJobSearchDatas(limit = limit, page = page, searchValue = searchValue)
    }

    suspend fun getFilterFieldData(
        countryId: String?
    ): ApolloCall<JobLandingJobFilterFieldsQuery.Data> {
        return jobLandingService.getFilterFieldsData(countryId = countryId)
    }

    /**
     * A null searchKey or filter is handed through unchanged, and no defaults are applied here.
     */
    suspend fun getJobSearchDataWithFilter(
        searchKey: String?,
        jobFilterInputRequest: JobFilterInputRequest?,
        page: Int,
        limit: Int
    ): ApolloCall<JobLandingJobsQuery.Data> {
        return jobLandingService.getJobSearchDataWithFilter(
            jobFilterInputRequest = jobFilterInputRequest,
            limit = limit,
            page = page,
            searchKey = searchKey
        )
    }

    /**
     * candidateId is passed to the service under the parameter name cid.
     */
    suspend fun createFCMToken(
        candidateId: String?,
        fcmToken: String?,
        devicePlatform: String?
    ): ApolloCall<CreateFCMTokenMutation.Data> {
        return jobLandingService.createFCMToken(devicePlatform = devicePlatform, fcmToken = fcmToken, cid = candidateId)
    }

    /**
     * Sends the same fields as createFCMToken plus id, again mapping candidateId to cid.
     */
    suspend fun updateFCMToken(
        id: String?,
        candidateId: String?,
        fcmToken: String?,
        devicePlatform: String?
    ): ApolloCall<UpdateFCMTokenMutation.Data> {
        return jobLandingService.updateFCMToken(devicePlatform = devicePlatform, fcmToken = fcmToken, cid = candidateId, id = id)
    }

    /**
     * Takes no arguments and delegates to getCandidateDatas, whose name differs from this
     * method's.
     */
    suspend fun getCandidateData(): ApolloCall<CandidateQuery.Data> {
        return jobLandingService.getCandidateDatas()
    }

    /**
     * Both ids may be null and are forwarded as given.
     */
    suspend fun openPushNotificationCampaign(
        campaignId: String?,
        candidateId: String?
    ): ApolloCall<OpenPushNotificationCampaignMutation.Data> {
        return jobLandingService.openPushNotificationCampaign(campaignId = campaignId, candidateId = candidateId)
    }

}
