/*
 * Describes the ApplyJob mutation, whose constructor holds the five variables. serializeVariables
 * hands those variables to the variables adapter, and adapter() parses the reply into Data, which
 * holds an optional CandidateApplyJob. rootField() pairs the with_auth Mutation type with the
 * generated selections for normalized caching. The companion supplies the ID, name and query text
 * that the client sends.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.ApplyJobMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.ApplyJobMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.ApplyJobMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ApplyJobMutation(
  val reference_application_id: Optional<String> = Optional.Absent,
  val candidate_id: String,
  val job_id: String,
  val status: Optional<String?> = Optional.Absent,
  val subdomain: String,
) : Mutation<ApplyJobMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ApplyJobMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the object adapter so that it also reads the enclosing JSON object braces.
   */
  override fun adapter(): Adapter<Data> = ApplyJobMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.cyrevik.betterhr.job.with_auth.type.Mutation.type
  )
    .selections(ApplyJobMutationSelections.__root)
    .build()

  data class Data(
    val candidateApplyJob: CandidateApplyJob?,
  ) : Mutation.Data

  data class CandidateApplyJob(
    val id: String?,
    val candidate_id: String?,
    val job_id: String?,
    val status: String?,
    val rating: String?,
    val documents: String?,
  )

  companion object {
    const val OPERATION_ID: String = "eb350d6ef44ff5bd954e7369e45ddc1d574ecd7f81bdb13e158082c15eb44eb1"

    const val OPERATION_NAME: String = "ApplyJob"

    /**
     * The getter builds the text with ${'$'}, which yields literal dollar signs, and each variable
     * name here must match a constructor property that the variables adapter writes.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ApplyJob(${'$'}reference_application_id: String, ${'$'}candidate_id: String!, ${'$'}job_id: String!, ${'$'}status: String, ${'$'}subdomain: String!) { candidateApplyJob(reference_application_id: ${'$'}reference_application_id, candidate_id: ${'$'}candidate_id, job_id: ${'$'}job_id, status: ${'$'}status, subdomain: ${'$'}subdomain) { id candidate_id job_id status rating documents } }"
  }
}
