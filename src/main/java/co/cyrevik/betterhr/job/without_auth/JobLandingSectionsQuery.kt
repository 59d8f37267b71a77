/*
 * Fetches the job landing sections for one page, picked by page_id, and gives the typed model the
 * reply is parsed into. The Apollo runtime calls serializeVariables to write page_id into the
 * request, sends the text from document() under name(), and reads the JSON reply through adapter()
 * into Data. rootField ties the reply's top-level "data" object to the selection set in
 * JobLandingSectionsQuerySelections. So OPERATION_DOCUMENT, those selections, the response adapter
 * and the classes below must all list the same fields. Each section carries nullable lists of
 * jobs, collection companies and saved searches.
 */
package co.cyrevik.betterhr.job.without_auth

import co.cyrevik.betterhr.job.without_auth.adapter.JobLandingSectionsQuery_ResponseAdapter
import co.cyrevik.betterhr.job.without_auth.adapter.JobLandingSectionsQuery_VariablesAdapter
import co.cyrevik.betterhr.job.without_auth.selections.JobLandingSectionsQuerySelections
import co.cyrevik.betterhr.job.without_auth.type.CollectionType
import co.cyrevik.betterhr.job.without_auth.type.JobEmploymentType
import co.cyrevik.betterhr.job.without_auth.type.JobPostStyle
import co.cyrevik.betterhr.job.without_auth.type.JobSeniorityLevel
import co.cyrevik.betterhr.job.without_auth.type.JobStatus
import co.cyrevik.betterhr.job.without_auth.type.JobWorkplaceType

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * page_id is the only variable. As a data class, two queries with an equal page_id compare equal
 * and have the same hashCode.
 */
data class JobLandingSectionsQuery(
    val page_id: String,
) : Query<JobLandingSectionsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Delegates to the variables adapter, which writes this instance's page_id. The document
        // declares $page_id as String!, and the Kotlin type is non-null to match.
        JobLandingSectionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the response adapter so that it reads one JSON object into Data.
     */
    override fun adapter(): Adapter<Data> = JobLandingSectionsQuery_ResponseAdapter.Data.obj()

    /**
     * The root field is named "data" and typed as the schema's Query type. Its selections tell the
     * runtime which nested fields to expect when it walks the reply.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = co.cyrevik.betterhr.job.without_auth.type.Query.type,
    )
    .selections(selections = JobLandingSectionsQuerySelections.__root)
    .build()

    companion object {
        const val OPERATION_ID: String =
            "39638c4da0645f1c90de8a698a99dde448a6b41ecde42590eb1ad408b7878dfe"

        const val OPERATION_NAME: String = "JobLandingSections"

        // ${'$'} puts a literal dollar sign into the string, so $page_id reaches the server as a
        // GraphQL variable instead of being taken as Kotlin string interpolation. Adding a field
        // here also needs a matching property and adapter change.
        val OPERATION_DOCUMENT: String
            get() = "query JobLandingSections(${'$'}page_id: String!) { jobLandingSections(page_id: ${'$'}page_id) { title platform collection_type post_style order collection { id name created_at type } data_count jobs { id company_id title department_id location_id country_id created_by state_id city_name city_id state_name hiring_date seniority_level employment_type workplace_type office_address currency_code min_salary max_salary description requirement benefits_and_perks overview status last3_view_count last3_conversation_rate last3_cv_count last1_view_count last1_conversation_rate last1_cv_count company { id name company_logo } hide_salary } collectionCompanies { id collection_id state_name job_opening_count last3_view_count last3_conversation_rate last3_cv_count last1_view_count last1_conversation_rate last1_cv_count company { id name company_logo } } collectionSearches { id search_term icon order } } }"
    }

    /**
     * The list itself is non-null, so a page with no sections comes back as an empty list.
     */
    data class Data(
      val jobLandingSections: List<JobLandingSection>,
    ) : Query.Data

    /**
     * This type does not say which of jobs, collectionCompanies and collectionSearches are filled.
     * All three are nullable, so callers must check each one.
     */
    data class JobLandingSection(
      val title: String,
      val platform: String?,
      val collection_type: CollectionType?,
      val post_style: JobPostStyle?,
      val order: Int,
      val collection: Collection?,
      val data_count: Int?,
      val jobs: List<Job>?,
      val collectionCompanies: List<CollectionCompany>?,
      val collectionSearches: List<CollectionSearch>?,
    )

    data class Collection(
      val id: String,
      val name: String,
      val created_at: String,
      val type: CollectionType?,
    )

    data class Job(
      val id: String,
      val company_id: String?,
      val title: String?,
      val department_id: String?,
      val location_id: String?,
      val country_id: String?,
      val created_by: String?,
      val state_id: String?,
      val city_name: String?,
      val city_id: String?,
      val state_name: String?,
      val hiring_date: String?,
      val seniority_level: JobSeniorityLevel?,
      val employment_type: JobEmploymentType?,
      val workplace_type: JobWorkplaceType?,
      val office_address: String?,
      val currency_code: String?,
      val min_salary: Double?,
      val max_salary: Double?,
      val description: String?,
      val requirement: String?,
      val benefits_and_perks: String?,
      val overview: String?,
      val status: JobStatus?,
      val last3_view_count: Int?,
      val last3_conversation_rate: Int?,
      val last3_cv_count: Int?,
      val last1_view_count: Int?,
      val last1_conversation_rate: Int?,
      val last1_cv_count: Int?,
      val company: Company?,
      val hide_salary: Boolean?,
    )

    /**
     * Company and Company1 have the same three fields but are distinct types. A value read for a
     * job's company can't be passed where a collection company's Company1 is expected.
     */
    data class Company(
      val id: String,
      val name: String,
      val company_logo: String?,
    )

    /**
     * Unlike Job, every field here is nullable, id included, so a row may lack an identifier.
     */
    data class CollectionCompany(
      val id: String?,
      val collection_id: String?,
      val state_name: String?,
      val job_opening_count: Int?,
      val last3_view_count: Int?,
      val last3_conversation_rate: Int?,
      val last3_cv_count: Int?,
      val last1_view_count: Int?,
      val last1_conversation_rate: Int?,
      val last1_cv_count: Int?,
      val company: Company1?,
    )

    data class Company1(
      val id: String,
      val name: String,
      val company_logo: String?,
    )

    /**
     * order is nullable here but non-null on JobLandingSection, so sorting searches needs a rule
     * for missing values.
     */
    data class CollectionSearch(
      val id: String?,
      val search_term: String?,
      val icon: String?,
      val order: Int?,
    )
}
