/*
 * Defines a GraphQL mutation for the Apollo Kotlin runtime that sends file metadata and a
 * candidate id to the server's storeApplicationFile field and reads back the stored file record.
 * The runtime calls serializeVariables to write the constructor arguments as JSON variables, then
 * sends the document. It decodes the reply through adapter() into Data, and rootField describes
 * the selected fields.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.UploadApplicationSingleFileWithS3URLMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.UploadApplicationSingleFileWithS3URLMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.UploadApplicationSingleFileWithS3URLMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * id is Optional so that, when Absent, it can be left out of the variables entirely, matching the
 * nullable $id in the document. Every other argument is a required non-null string, including
 * size.
 */
data class UploadApplicationSingleFileWithS3URLMutation(val id: Optional<String?> = Optional.Absent, val name: String, val `extension`: String, val size: String, val folder: String, val type: String, val candidate_id: String) : Mutation<UploadApplicationSingleFileWithS3URLMutation.Data> {
  override fun id(): String {
    return OPERATION_ID
  }

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  override fun name(): String {
    return OPERATION_NAME
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The generated variables adapter writes each property under the name of the matching document
    // variable.
    UploadApplicationSingleFileWithS3URLMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads the response's data JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = UploadApplicationSingleFileWithS3URLMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.cyrevik.betterhr.job.with_auth.type.Mutation.type
  )
  .selections(selections = UploadApplicationSingleFileWithS3URLMutationSelections.__root)
  .build()

  data class Data(
    val storeApplicationFile: StoreApplicationFile?
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * Every scalar field here is nullable, but candidate is typed as a non-null list, so the parsed
   * response must contain it.
   */
  data class StoreApplicationFile(
    val id: String?,
    val name: String?,
    val `extension`: String?,
    val path: String?,
    val full_path: String?,
    val folder: String?,
    val type: String?,
    val size: String?,
    val candidate: List<Candidate>
  )

  data class Candidate(
    val id: String?
  )

  companion object {
    const val OPERATION_ID: String = "c303357622239735606b1818eeaa71d437feaa8bb602a881256c47bd42a3f380"

    /**
     * The $ signs are escaped so Kotlin does not treat $name and the other variables as string
     * templates. The selection set here must stay in step with the fields of StoreApplicationFile
     * and Candidate.
     */
    val OPERATION_DOCUMENT: String =
        "mutation UploadApplicationSingleFileWithS3URL(\$id: String, \$name: String!, \$extension: String!, \$size: String!, \$folder: String!, \$type: String!, \$candidate_id: String!) { storeApplicationFile(id: \$id, name: \$name, extension: \$extension, size: \$size, folder: \$folder, type: \$type, candidate_id: \$candidate_id) { id name extension path full_path folder type size candidate { id } } }"

    const val OPERATION_NAME: String = "UploadApplicationSingleFileWithS3URL"
  }
}
