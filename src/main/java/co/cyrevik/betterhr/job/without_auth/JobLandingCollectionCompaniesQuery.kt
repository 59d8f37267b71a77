/*
 * Defines a GraphQL query for the Apollo Kotlin client that fetches the companies in one
 * job-landing collection, with optional paging. The constructor holds the query variables, and
 * serializeVariables writes them to JSON through the variables adapter. The request is sent as
 * document() or by id(). adapter() parses the response into the nested classes, from Data down to
 * Company and PaginatorInfo. rootField links the response to the selection tree in the selections
 * object.
 */
package co.cyrevik.betterhr.job.without_auth

import co.cyrevik.betterhr.job.without_auth.adapter.JobLandingCollectionCompaniesQuery_ResponseAdapter
import co.cyrevik.betterhr.job.without_auth.adapter.JobLandingCollectionCompaniesQuery_VariablesAdapter
import co.cyrevik.betterhr.job.without_auth.selections.JobLandingCollectionCompaniesQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * limit and page default to Optional.Absent, so they are left out of the variables JSON unless
 * set. Optional.Present(null) would send an explicit null instead.
 */
data class JobLandingCollectionCompaniesQuery(
  val collection_id: String,
  val is_paginate: Boolean,
  val limit: Optional<Int?> = Optional.Absent,
  val page: Optional<Int?> = Optional.Absent
) : Query<JobLandingCollectionCompaniesQuery.Data> {
  public data class Data(
    val jobLandingCollectionCompanies: JobLandingCollectionCompanies
  ) : Query.Data

  /**
   * paginatorInfo is nullable, so callers must check it before reading page totals.
   */
  public data class JobLandingCollectionCompanies(
    val data: List<Data1>,
    val paginatorInfo: PaginatorInfo?
  )

  /**
   * Every field here is nullable, including company, so each row may lack any count or its
   * company.
   */
  public data class Data1(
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
    val company: Company?
  )

  public data class PaginatorInfo(
    val total: Int,
    val per_page: Int,
    val has_page: Boolean,
    val current_page: Int
  )

  public data class Company(
    val id: String,
    val name: String,
    val subdomain: String,
    val company_logo: String?
  )

  public companion object {
    /**
     * id() returns this value to identify the operation to the server; keep it in step with
     * OPERATION_DOCUMENT when the query text changes.
     */
    const val OPERATION_ID: String =
        "8e537044c25698006f1e2637312ef44135be8d760f45a2be19a0b97f930b1092"

    const val OPERATION_NAME: String = "JobLandingCollectionCompanies"

    /**
     * ${'$'} writes a literal dollar sign, since a bare $ would start Kotlin string interpolation.
     * The variable types String! and Boolean! match the non-null constructor parameters.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query JobLandingCollectionCompanies(${'$'}collection_id: String!, ${'$'}is_paginate: Boolean!, ${'$'}limit: Int, ${'$'}page: Int) { jobLandingCollectionCompanies(collection_id: ${'$'}collection_id, is_paginate: ${'$'}is_paginate, limit: ${'$'}limit, page: ${'$'}page) { data { id collection_id state_name job_opening_count last3_view_count last3_conversation_rate last3_cv_count last1_view_count last1_conversation_rate last1_cv_count company { id name subdomain company_logo } } paginatorInfo { total per_page has_page current_page } } }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    JobLandingCollectionCompaniesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads the enclosing JSON object.
   */
  override fun adapter(): Adapter<Data> =
      JobLandingCollectionCompaniesQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type, carrying this operation's
   * selections for Apollo's normalized cache.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data",
      type = co.cyrevik.betterhr.job.without_auth.type.Query.type)
    .selections(JobLandingCollectionCompaniesQuerySelections.__root)
    .build()
}
