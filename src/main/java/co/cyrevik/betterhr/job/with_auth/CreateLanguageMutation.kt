/*
 * Describes a GraphQL mutation that sends name, proficiency_level and candidate_id and reads back
 * the created language record with its candidates' names. It is used in the same order as the FCM
 * token mutation. serializeVariables writes the Optional arguments, id() or document() identifies
 * the operation, and adapter() maps the JSON reply into Data. rootField nests
 * CreateLanguageMutationSelections under the Mutation type.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.CreateLanguageMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.CreateLanguageMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.CreateLanguageMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Every argument is optional; with all defaults, no variables are sent and the server receives
 * only the document.
 */
public data class CreateLanguageMutation(
  public val name: Optional<String?> = Optional.Absent,
  public val proficiency_level: Optional<String?> = Optional.Absent,
  public val candidate_id: Optional<String?> = Optional.Absent,
) : Mutation<CreateLanguageMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = CreateLanguageMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = CreateLanguageMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.cyrevik.betterhr.job.with_auth.type.Mutation.type
  ).selections(
    selections = CreateLanguageMutationSelections.__root,
  ).build()

  public data class Data(
    public val createLanguage: CreateLanguage?,
  ) : Mutation.Data

  /**
   * Scalar fields are nullable, but candidate is declared as a non-null list; its elements may be
   * null, and an empty list is allowed.
   */
  public data class CreateLanguage(
    public val id: String?,
    public val name: String?,
    public val proficiency_level: String?,
    public val candidate: List<Candidate?>,
  )

  /**
   * name is the only non-null String here, matching the { name } selection nested under candidate.
   */
  public data class Candidate(
    public val name: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "33de9ec31eb993468b94492ce0d9477b07445bebec68f86be62aad95e67c49db"

    public const val OPERATION_NAME: String = "CreateLanguage"

    /**
     * The getter rebuilds this string on every access, unlike the const values above.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "mutation CreateLanguage(${'$'}name: String, ${'$'}proficiency_level: String, ${'$'}candidate_id: String) { createLanguage(name: ${'$'}name, proficiency_level: ${'$'}proficiency_level, candidate_id: ${'$'}candidate_id) { id name proficiency_level candidate { name } } }"
  }
}
