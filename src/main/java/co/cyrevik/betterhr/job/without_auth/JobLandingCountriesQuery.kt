/*
 * Defines a GraphQL query with no variables that fetches landing-page countries, each with an id,
 * name, flag, country code and currency code, for use with Apollo Kotlin's Query contract. The
 * client sends the text from document(), labelled by id() and name(). It parses the reply through
 * adapter() into Data, whose list holds one JobLandingCountry per entry returned. rootField()
 * describes the same selection tree for Apollo's field-level handling of the result.
 */
package co.cyrevik.betterhr.job.without_auth

import co.cyrevik.betterhr.job.without_auth.adapter.JobLandingCountriesQuery_ResponseAdapter
import co.cyrevik.betterhr.job.without_auth.selections.JobLandingCountriesQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class JobLandingCountriesQuery : Query<JobLandingCountriesQuery.Data> {
    override fun adapter(): Adapter<Data> = JobLandingCountriesQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * The class has no properties, so any two instances of exactly this class compare equal.
     * hashCode uses the class hash so that it stays consistent with equals.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.cyrevik.betterhr.job.without_auth.type.Query.type
    ).selections(JobLandingCountriesQuerySelections.__root).build()

    /**
     * Left empty because the operation declares no variables, so no variables are written to the
     * request.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * The list is non-null and its entries are non-null, matching the field types the response
     * adapter parses.
     */
    data class Data(
        val jobLandingCountries: List<JobLandingCountry>
    ) : Query.Data

    data class JobLandingCountry(
        val id: String,
        val name: String,
        val flag: String,
        val country_code: String,
        val currency_code: String
    )

    companion object {
        const val OPERATION_ID: String = "e96796a60d8ff333ba7f874f53c7d656c452e11b30736601ec4e6a351ed5c1e6"
        val OPERATION_DOCUMENT: String =
                "query JobLandingCountries { jobLandingCountries { id name flag country_code currency_code } }"
        const val OPERATION_NAME: String = "JobLandingCountries"
    }
}
