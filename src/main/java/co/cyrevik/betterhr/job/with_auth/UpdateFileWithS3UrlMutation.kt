/*
 * Describes one GraphQL mutation, storeUserFile, for the Apollo Kotlin runtime. The constructor
 * holds the operation's variables, and the runtime calls serializeVariables to write them as JSON
 * through a generated variables adapter. The reply is parsed by adapter() into Data, and rootField
 * ties that parsing to the generated selection set. id(), document() and name() return the
 * companion constants.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.UpdateFileWithS3UrlMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.UpdateFileWithS3UrlMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.UpdateFileWithS3UrlMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("ClassName", "EnumEntryName")
data class UpdateFileWithS3UrlMutation(
  val id: Optional<String?> = Optional.Absent,
  val name: String,   val extension: String,   val size: String,   val folder: String,   val type: String,   val candidate_id: String) : Mutation<UpdateFileWithS3UrlMutation.Data> {
  data class Data(
    val storeUserFile: StoreUserFile?   ) : Mutation.Data

  data class StoreUserFile(
  val id: String?,   val name: String?,   val candidate_id: String?,   val extension: String?,   val path: String?,   val folder: String?,   val type: String?,   val size: String?,   val full_path: String?     )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME
  
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        UpdateFileWithS3UrlMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }
  
  /**
   * obj() wraps the generated Data adapter so that it reads the reply as a JSON object.
   */
  override fun adapter(): Adapter<UpdateFileWithS3UrlMutation.Data> = UpdateFileWithS3UrlMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.cyrevik.betterhr.job.with_auth.type.Mutation.type
  )
    .selections(UpdateFileWithS3UrlMutationSelections.__root)
    .build()
  
  
  companion object {
    const val OPERATION_ID: String = "5aa8a25db319dcf6e90a126544c47c6306f56652ace1e12d0d8b712fa5eae0c5"
    const val OPERATION_NAME: String = "UpdateFileWithS3Url"
    // In Kotlin strings, ${'$'} yields a literal dollar sign, so the GraphQL variable names reach
    // the server unchanged.
    val OPERATION_DOCUMENT: String
      get() =
          "mutation UpdateFileWithS3Url(${'$'}id: String, ${'$'}name: String!, ${'$'}extension: String!, ${'$'}size: String!, ${'$'}folder: String!, ${'$'}type: String!, ${'$'}candidate_id: String!) { storeUserFile(id: ${'$'}id, name: ${'$'}name, extension: ${'$'}extension, size: ${'$'}size, folder: ${'$'}folder, type: ${'$'}type, candidate_id: ${'$'}candidate_id) { id name candidate_id extension path folder type size full_path } }"
  }
  }
