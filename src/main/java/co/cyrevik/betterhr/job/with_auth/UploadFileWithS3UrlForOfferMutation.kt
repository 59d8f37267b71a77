/*
 * Defines a GraphQL mutation that sends a file's name, extension, size, folder, type, candidate id
 * and optional reference id to storeUserFile, and reads back the stored file's fields. The
 * constructor values are the operation variables. serializeVariables writes them as JSON through
 * the variables adapter, and adapter() parses the response into Data and StoreUserFile.
 * document(), name() and id() supply the operation text and identifiers, and rootField() gives the
 * selection tree under the Mutation root type.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.UploadFileWithS3UrlForOfferMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.UploadFileWithS3UrlForOfferMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.UploadFileWithS3UrlForOfferMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UploadFileWithS3UrlForOfferMutation(
  val reference_id: Optional<String?> = Optional.Absent,
  val name: String,
  val extension: String,
  val size: String,
  val folder: String,
  val type: String,
  val candidate_id: String,
) : Mutation<UploadFileWithS3UrlForOfferMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = UploadFileWithS3UrlForOfferMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = UploadFileWithS3UrlForOfferMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
      name = "data",
      type = co.cyrevik.betterhr.job.with_auth.type.Mutation.type
    )
      .selections(UploadFileWithS3UrlForOfferMutationSelections.__root)
      .build()

  /**
   * storeUserFile is nullable, so a null result still parses into Data.
   */
  data class Data(
    val storeUserFile: StoreUserFile?,
  ) : Mutation.Data

  data class StoreUserFile(
    val id: String?,
    val name: String?,
    val candidate_id: String?,
    val extension: String?,
    val path: String?,
    val folder: String?,
    val type: String?,
    val size: String?,
    val full_path: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "6e9d1abf5beef8fa049c6b12b08b2c3b04ff4268e2a74236622c1fb4a1f25015"

    const val OPERATION_NAME: String = "UploadFileWithS3UrlForOffer"

    /**
     * ${'$'} emits a literal dollar sign so Kotlin does not read $name as a string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UploadFileWithS3UrlForOffer(${'$'}reference_id: String, ${'$'}name: String!, ${'$'}extension: String!, ${'$'}size: String!, ${'$'}folder: String!, ${'$'}type: String!, ${'$'}candidate_id: String!) { storeUserFile(reference_id: ${'$'}reference_id, name: ${'$'}name, extension: ${'$'}extension, size: ${'$'}size, folder: ${'$'}folder, type: ${'$'}type, candidate_id: ${'$'}candidate_id) { id name candidate_id extension path folder type size full_path } }"
  }
}
