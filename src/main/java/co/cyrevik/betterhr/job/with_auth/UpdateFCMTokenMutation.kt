/*
 * Defines an Apollo GraphQL mutation that sends a required id and optional candidate_id, fcm_token
 * and device to updateFcmToken, then reads back those four fields. Apollo writes the variables
 * through serializeVariables, sends the document, and parses the reply into Data with the adapter
 * from adapter(). rootField describes the same selection set rooted at the schema's Mutation type.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.UpdateFCMTokenMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.UpdateFCMTokenMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.UpdateFCMTokenMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdateFCMTokenMutation(
  val id: String,
  val candidate_id: Optional<String> = Optional.Absent,
  val fcm_token: Optional<String> = Optional.Absent,
  val device: Optional<String> = Optional.Absent,
) : Mutation<UpdateFCMTokenMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = UpdateFCMTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = UpdateFCMTokenMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = co.cyrevik.betterhr.job.with_auth.type.Mutation.type
  )
  .selections(UpdateFCMTokenMutationSelections.__root).build()

  /**
   * updateFcmToken is nullable, so a null result from the server still parses into Data.
   */
  data class Data(
    val updateFcmToken: UpdateFcmToken?,
  ) : Mutation.Data

  /**
   * Every field is nullable, matching the nullable String types the server returns.
   */
  data class UpdateFcmToken(
    val id: String?,
    val candidate_id: String?,
    val fcm_token: String?,
    val device: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "bfdaf85b64d163a9391f603ba271e92245f85e75c118e10f45e1135a1c1a780a"

    const val OPERATION_NAME: String = "UpdateFCMToken"

    /**
     * ${'$'} writes a literal dollar sign, because a bare $ would start a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateFCMToken(${'$'}id: String!, ${'$'}candidate_id: String, ${'$'}fcm_token: String, ${'$'}device: String) { updateFcmToken(id: ${'$'}id, candidate_id: ${'$'}candidate_id, fcm_token: ${'$'}fcm_token, device: ${'$'}device) { id candidate_id fcm_token device } }"
  }
}
