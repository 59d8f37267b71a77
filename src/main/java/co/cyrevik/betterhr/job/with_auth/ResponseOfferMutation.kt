/*
 * Describes the ResponseOffer GraphQL mutation for Apollo Kotlin. The constructor carries the
 * operation variables, and serializeVariables passes them to the variables adapter. adapter()
 * parses the reply into Data, which holds an optional CandidateResponseOffer. document(), id() and
 * name() return the companion constants. Only subdomain is required; the other five variables are
 * Optional and default to Absent.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.ResponseOfferMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.ResponseOfferMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.ResponseOfferMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Each Optional defaults to Absent, so a caller sets only the fields it needs.
 * Optional.Present(null) is a separate case from Absent.
 */
data class ResponseOfferMutation(
  public val id: Optional<String?> = Optional.Absent,
  public val note: Optional<String?> = Optional.Absent,
  public val status: Optional<String?> = Optional.Absent,
  public val response_date: Optional<String?> = Optional.Absent,
  public val attachment: Optional<String?> = Optional.Absent,
  public val subdomain: String,
) : Mutation<ResponseOfferMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ResponseOfferMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ResponseOfferMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Mutation type, with the selection tree
   * Apollo uses to read the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.cyrevik.betterhr.job.with_auth.type.Mutation.type
  )
  .selections(ResponseOfferMutationSelections.__root)
  .build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  public data class Data(
    public val candidateResponseOffer: CandidateResponseOffer?,
  ) : Mutation.Data

  /**
   * Both fields are nullable, so callers must handle a null id or title even when
   * candidateResponseOffer itself is present.
   */
  public data class CandidateResponseOffer(
    public val id: String?,
    public val title: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "a853079c7c73393820aa1e37c4c53c7bfb7f39e5383f517c09e3de91f2f02ef6"

    public const val OPERATION_NAME: String = "ResponseOffer"

    /**
     * The declared variable types must match the class: subdomain is String! here and non-null in
     * Kotlin, and the rest are nullable String. ${'$'} produces a literal dollar sign inside the
     * Kotlin string template.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation ResponseOffer(${'$'}id: String, ${'$'}note: String, ${'$'}status: String, ${'$'}response_date: String, ${'$'}attachment: String, ${'$'}subdomain: String!) { candidateResponseOffer(id: ${'$'}id, note: ${'$'}note, status: ${'$'}status, response_date: ${'$'}response_date, attachment: ${'$'}attachment, subdomain: ${'$'}subdomain) { id title } }"
  }
}
