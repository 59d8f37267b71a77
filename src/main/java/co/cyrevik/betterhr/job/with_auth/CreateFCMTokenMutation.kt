/*
 * Describes a GraphQL mutation for the Apollo Kotlin client that sends candidate_id, fcm_token and
 * device and reads back the created createFcmToken record. Apollo writes the three arguments with
 * serializeVariables and sends the document or its id. It then parses the reply through adapter()
 * into Data. rootField supplies the selection tree rooted at the Mutation type.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.CreateFCMTokenMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.CreateFCMTokenMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.CreateFCMTokenMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Each argument defaults to Optional.Absent; in Apollo, Absent leaves the variable out, while
 * Optional.Present(null) sends an explicit null.
 */
public data class CreateFCMTokenMutation(
  public val candidate_id: Optional<String?> = Optional.Absent,
  public val fcm_token: Optional<String?> = Optional.Absent,
  public val device: Optional<String?> = Optional.Absent,
) : Mutation<CreateFCMTokenMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = CreateFCMTokenMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = CreateFCMTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.cyrevik.betterhr.job.with_auth.type.Mutation.type
  ).selections(
    selections = CreateFCMTokenMutationSelections.__root,
  ).build()

  /**
   * createFcmToken is nullable, so a response whose field is null still parses into Data.
   */
  public data class Data(
    public val createFcmToken: CreateFcmToken?,
  ) : Mutation.Data

  public data class CreateFcmToken(
    public val id: String?,
    public val candidate_id: String?,
    public val fcm_token: String?,
    public val device: String?,
  )

  public companion object {
    /**
     * Hash identifying OPERATION_DOCUMENT; changing the document text without updating this value
     * makes the id and the document disagree.
     */
    public const val OPERATION_ID: String =
        "7162f22e4620a2a99f538f8962f6d81ef46a5f45751695361b7c94af9f445518"

    public const val OPERATION_NAME: String = "CreateFCMToken"

    /**
     * ${'$'} emits a literal dollar sign so Kotlin does not treat the GraphQL variables as string
     * templates.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "mutation CreateFCMToken(${'$'}candidate_id: String, ${'$'}fcm_token: String, ${'$'}device: String) { createFcmToken(candidate_id: ${'$'}candidate_id, fcm_token: ${'$'}fcm_token, device: ${'$'}device) { id candidate_id fcm_token device } }"
  }
}
