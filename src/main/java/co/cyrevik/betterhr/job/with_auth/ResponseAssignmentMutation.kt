/*
 * Describes one GraphQL mutation, ResponseAssignment, for an Apollo client: twelve input variables
 * go in, and a candidateResponseAssignment object comes back. To run it, the client serializes the
 * variables with the variables adapter, sends the document or its id, and parses the reply into
 * Data with the response adapter. The document text, the selection tree in rootField and the
 * nested Data classes all describe the same fields, so a change to one means changing the others.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.ResponseAssignmentMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.ResponseAssignmentMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.ResponseAssignmentMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

/**
 * In Apollo, Optional.Absent leaves a variable out of the request, while Optional.Present(null)
 * sends an explicit null. attachments and subdomain are plain String because the document declares
 * them String!, so every request must carry them.
 */
data class ResponseAssignmentMutation(
  val candidate_id: Optional<String?> = Optional.Absent,
  val cms_job_id: Optional<String?> = Optional.Absent,
  val parent_id: Optional<String?> = Optional.Absent,
  val title: Optional<String?> = Optional.Absent,
  val description: Optional<String?> = Optional.Absent,
  val status: Optional<String?> = Optional.Absent,
  val summited_date: Optional<String?> = Optional.Absent,
  val candidate_description: Optional<String?> = Optional.Absent,
  val end_time: Optional<String?> = Optional.Absent,
  val attachments: String,
  val subdomain: String,
  val reference_application_id: Optional<String?> = Optional.Absent
) : Mutation<ResponseAssignmentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Variable writing is handed to the variables adapter, which reads this instance's properties.
    ResponseAssignmentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = ResponseAssignmentMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Mutation root, with selections that match
   * the fields the document requests.
   */
  override fun rootField(): CompiledField {
      return CompiledField.Builder(
        name = "data",
        type = co.cyrevik.betterhr.job.with_auth.type.Mutation.type
      )
      .selections(ResponseAssignmentMutationSelections.__root)
      .build()
  }

  data class Data(
    val candidateResponseAssignment: CandidateResponseAssignment?
  ) : Mutation.Data

  data class CandidateResponseAssignment(
    val id: String?,
    val title: String?,
    val attachments: List<Attachment?>?
  ) {
    /**
     * Drops null entries but keeps null for a missing list; for example, [a, null, b] becomes [a,
     * b].
     */
    fun attachmentsFilterNotNull(): List<Attachment>? = attachments?.filterNotNull()
  }

  data class Attachment(
    val id: String?,
    val name: String?,
    val path: String?,
    val folder: String?
  )

  companion object {
    const val OPERATION_ID: String = "9dc50f3a5eba50601c1f655f1f4eaf6c97013d740d2c66515073d6f9d2ab136b"

    /**
     * ${'$'} puts a literal dollar sign into the text so that Kotlin does not treat $candidate_id
     * and the rest as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ResponseAssignment(${'$'}candidate_id: String, ${'$'}cms_job_id: String, ${'$'}parent_id: String, ${'$'}title: String, ${'$'}description: String, ${'$'}status: String, ${'$'}summited_date: String, ${'$'}candidate_description: String, ${'$'}end_time: String, ${'$'}attachments: String!, ${'$'}subdomain: String!, ${'$'}reference_application_id: String) { candidateResponseAssignment(candidate_id: ${'$'}candidate_id, cms_job_id: ${'$'}cms_job_id, parent_id: ${'$'}parent_id, title: ${'$'}title, description: ${'$'}description, status: ${'$'}status, summited_date: ${'$'}summited_date, candidate_description: ${'$'}candidate_description, end_time: ${'$'}end_time, attachments: ${'$'}attachments, subdomain: ${'$'}subdomain, reference_application_id: ${'$'}reference_application_id) { id title attachments { id name path folder } } }"

    const val OPERATION_NAME: String = "ResponseAssignment"
  }
}
