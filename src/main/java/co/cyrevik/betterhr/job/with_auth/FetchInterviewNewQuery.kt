/*
 * Describes one GraphQL query for an Apollo Kotlin client that asks for up to limit upcoming
 * interviews with company details, optionally narrowed by updated_at. The client takes id,
 * document and name from the companion constants and writes the two variables through the
 * variables adapter. It then parses the JSON reply with the response adapter into Data, a list of
 * UpcomingInterviewsWithComany rows. rootField ties the selection set to the schema's Query type.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.FetchInterviewNewQuery_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.FetchInterviewNewQuery_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.FetchInterviewNewQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Being a data class, two queries with the same limit and updated_at compare equal; updated_at
 * defaults to Absent, which is distinct from an explicit null.
 */
data class FetchInterviewNewQuery(
  val limit: Int,
  val updated_at: Optional<String?> = Optional.Absent,
) : Query<FetchInterviewNewQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Hands this whole instance to the generated variables adapter, which writes limit and
   * updated_at to the writer.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FetchInterviewNewQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads a JSON object into Data.
   */
  public override fun adapter(): Adapter<Data> = FetchInterviewNewQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.cyrevik.betterhr.job.with_auth.type.Query.type
  )
      .selections(selections = FetchInterviewNewQuerySelections.__root)
      .build()

  public data class Data(
    public val upcomingInterviewsWithComany: List<UpcomingInterviewsWithComany>
  ) : Query.Data

  /**
   * Every field is nullable, so a null value for any of them in the reply becomes null here.
   */
  public data class UpcomingInterviewsWithComany(
    public val id: String?,
    public val candidate_id: String?,
    public val reference_notification_id: String?,
    public val job_id: String?,
    public val interview_type: String?,
    public val interview_round: String?,
    public val interview_date: String?,
    public val interview_start_time: String?,
    public val interview_end_time: String?,
    public val updated_at: String?,
    public val company_name: String?,
    public val company_logo: String?,
    public val company_id: String?
  )

  public companion object {
    public const val OPERATION_ID: String =
        "237e01ff480f4c0dbf375d5b741337ff851d57dd5aad197ab6ac45c5807fa58c"

    /**
     * ${'$'} inserts a literal dollar sign, so the text reads $limit and $updated_at; limit is
     * declared Int! and so required, while updated_at is a nullable String.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query FetchInterviewNew(${'$'}limit: Int!, ${'$'}updated_at: String) { upcomingInterviewsWithComany(limit: ${'$'}limit, updated_at: ${'$'}updated_at) { id candidate_id reference_notification_id job_id interview_type interview_round interview_date interview_start_time interview_end_time updated_at company_name company_logo company_id } }"

    public const val OPERATION_NAME: String = "FetchInterviewNew"
  }
}
