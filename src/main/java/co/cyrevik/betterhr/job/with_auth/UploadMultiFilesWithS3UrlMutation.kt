/*
 * Defines a GraphQL mutation that stores several files for a candidate and returns the saved file
 * records. The Apollo client gets the operation text from document(), identified by id() and
 * name(). It writes the instance's fields as variables through serializeVariables, and parses the
 * reply into Data with adapter(). rootField() links the generated selection set to the schema's
 * Mutation root type. Optional.Absent marks a variable as not provided, which is distinct from
 * Optional.Present(null).
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.UploadMultiFilesWithS3UrlMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.UploadMultiFilesWithS3UrlMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.UploadMultiFilesWithS3UrlMutationSelections
import co.cyrevik.betterhr.job.with_auth.type.MultipleFileInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Only candidate_id is required, matching String! in the document, while file_input and
 * reference_id default to Absent so callers may leave them out.
 */
public data class UploadMultiFilesWithS3UrlMutation(
  public val file_input: Optional<List<MultipleFileInput?>?> = Optional.Absent,
  public val candidate_id: String,
  public val reference_id: Optional<String?> = Optional.Absent,
) : Mutation<UploadMultiFilesWithS3UrlMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UploadMultiFilesWithS3UrlMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = UploadMultiFilesWithS3UrlMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Mutation, with the generated
   * selections attached, so the response can be processed against the same fields the document
   * requests.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.cyrevik.betterhr.job.with_auth.type.Mutation.type
  )
  .selections(selections = UploadMultiFilesWithS3UrlMutationSelections.__root)
  .build()

  /**
   * Every property is nullable, so any part of a returned record may be missing, and size arrives
   * as a String rather than a number.
   */
  public data class StoreUserMultipleFile(
    public val id: String?,
    public val name: String?,
    public val candidate_id: String?,
    public val extension: String?,
    public val path: String?,
    public val folder: String?,
    public val type: String?,
    public val size: String?,
    public val full_path: String?,
  )

  public data class Data(
    public val storeUserMultipleFiles: List<StoreUserMultipleFile?>?,
  ) : Mutation.Data {
    // Drops null entries but keeps a null list as null, so [a, null, b] gives [a, b].
    public fun storeUserMultipleFilesFilterNotNull(): List<StoreUserMultipleFile>? =
        storeUserMultipleFiles?.filterNotNull()
  }

  public companion object {
    public const val OPERATION_ID: String =
        "741a6d2b2df59cde373077ac70d13f65056493bfc19faf64b610c31c3d28b5ff"

    public const val OPERATION_NAME: String = "UploadMultiFilesWithS3Url"

    /**
     * The backslash escapes keep a literal dollar sign on each GraphQL variable name, and the
     * selection set lists the nine fields of StoreUserMultipleFile.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation UploadMultiFilesWithS3Url(\$file_input: [MultipleFileInput], \$candidate_id: String!, \$reference_id: String) { storeUserMultipleFiles(file_input: \$file_input, candidate_id: \$candidate_id, reference_id: \$reference_id) { id name candidate_id extension path folder type size full_path } }"
  }
}
