/*
 * Defines a GraphQL mutation for the Apollo client that sends a candidate id with an optional list
 * of file inputs and reads back the stored file records. The client takes the request text and
 * identity from document, id and name, and writes the variables as JSON through
 * serializeVariables. It parses the reply with the adapter from adapter(), and rootField ties that
 * reply to the selections object.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.UploadApplicationMultiFileWithS3UrlMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.UploadApplicationMultiFileWithS3UrlMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.UploadApplicationMultiFileWithS3UrlMutationSelections
import co.cyrevik.betterhr.job.with_auth.type.MultipleFileInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * file_input defaults to Optional.Absent, which is distinct from Optional.Present(null); the
 * document types it as a nullable list, while candidate_id is String! and so is required.
 */
data class UploadApplicationMultiFileWithS3UrlMutation(
  val file_input: Optional<List<MultipleFileInput>?> = Optional.Absent,
  val candidate_id: String,
) : Mutation<UploadApplicationMultiFileWithS3UrlMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = UploadApplicationMultiFileWithS3UrlMutation_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = UploadApplicationMultiFileWithS3UrlMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.cyrevik.betterhr.job.with_auth.type.Mutation.type
  ).selections(UploadApplicationMultiFileWithS3UrlMutationSelections.__root).build()

  data class Data(
    val storeApplicationMultipleFiles: List<StoreApplicationMultipleFile?>?,
  ) : Mutation.Data {
    // Drops null entries but keeps a null list as null, so [a, null, b] gives [a, b].
    fun storeApplicationMultipleFilesFilterNotNull(): List<StoreApplicationMultipleFile>? =
        storeApplicationMultipleFiles?.filterNotNull()
  }

  /**
   * Every field is a nullable String, size included, so callers must parse numeric values
   * themselves.
   */
  data class StoreApplicationMultipleFile(
    val id: String?,
    val name: String?,
    val extension: String?,
    val path: String?,
    val folder: String?,
    val type: String?,
    val size: String?,
    val full_path: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "85ae518e68472f125ec93de2a43e747b9c2c1dfcda484974e0d1c4ee47e62362"

    const val OPERATION_NAME: String = "UploadApplicationMultiFileWithS3Url"

    /**
     * A getter, so the string is rebuilt on each access; ${'$'} yields a literal dollar sign so
     * Kotlin does not read $file_input as string interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation UploadApplicationMultiFileWithS3Url(${'$'}file_input: [MultipleFileInput], ${'$'}candidate_id: String!) { storeApplicationMultipleFiles(file_input: ${'$'}file_input, candidate_id: ${'$'}candidate_id) { id name extension path folder type size full_path } }"
  }
}
