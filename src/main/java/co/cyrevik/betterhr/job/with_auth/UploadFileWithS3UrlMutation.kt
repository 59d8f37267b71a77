package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.UploadFileWithS3UrlMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.UploadFileWithS3UrlMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.UploadFileWithS3UrlMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * All six values are non-null because the document declares each as String!, and size is sent as
 * text, not a number.
 */
data class UploadFileWithS3UrlMutation(
  val name: String,
  val extension: String,
  val size: String,
  val folder: String,
  val type: String,
  val candidate_id: String
) : Mutation<UploadFileWithS3UrlMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UploadFileWithS3UrlMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UploadFileWithS3UrlMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = co.cyrevik.betterhr.job.with_auth.type.Mutation.type)
      .selections(selections = UploadFileWithS3UrlMutationSelections.__root)
      .build()

  /**
   * Every field is nullable, so an absent or null value in the response never fails parsing.
   */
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
    // Sent in place of the document when the server supports persisted operations, so it must
    // change whenever OPERATION_DOCUMENT does.
    const val OPERATION_ID: String =
        "cd4fc8567d54eceb7f3d4b51fd21edfee7cde43c43b3c335920ff6321d3e4e64"

    const val OPERATION_NAME: String = "UploadFileWithS3Url"

    val OPERATION_DOCUMENT: String
      get() = "mutation UploadFileWithS3Url(\$name: String!, \$extension: String!, \$size: String!, \$folder: String!, \$type: String!, \$candidate_id: String!) { storeUserFile(name: \$name, extension: \$extension, size: \$size, folder: \$folder, type: \$type, candidate_id: \$candidate_id) { id name candidate_id extension path folder type size full_path } }"
  }

  data class Data(
    val storeUserFile: StoreUserFile?,
  ) : Mutation.Data
}
