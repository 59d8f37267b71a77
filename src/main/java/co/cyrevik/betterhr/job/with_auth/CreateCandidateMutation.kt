/*
 * Defines one GraphQL mutation that creates a candidate from a name, email, phone and country id,
 * and reads back the new record's id, name and email. The client sends it using id, document and
 * name. serializeVariables passes this instance to the variables adapter, which writes all four
 * values. adapter() decodes the reply into Data using the selections from rootField.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.CreateCandidateMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.CreateCandidateMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.CreateCandidateMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * All four parameters are required non-null Strings with no defaults, matching the String!
 * declarations in the mutation text.
 */
data class CreateCandidateMutation(
  val name: String,
  val email: String,
  val phone: String,
  val country_id: String
) : Mutation<CreateCandidateMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    CreateCandidateMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreateCandidateMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      co.cyrevik.betterhr.job.with_auth.type.Mutation.type)
      .selections(CreateCandidateMutationSelections.__root).build()

  data class Data(
    val createCandidate: CreateCandidate?
  ) : Mutation.Data

  /**
   * In the mutation's selection only name is non-null, so code reading the result must null-check
   * id and email but not name.
   */
  data class CreateCandidate(
    val id: String?,
    val name: String,
    val email: String?
  )

  companion object {
    const val OPERATION_ID: String = "7ed34e8d3cb19873eb58dfdc2722f7916f0cd6288e4d5d7e7d5888754ab5a425"

    /**
     * Matches the operation name written inside OPERATION_DOCUMENT, so the two must change
     * together.
     */
    const val OPERATION_NAME: String = "createCandidate"

    val OPERATION_DOCUMENT: String
      get() = "mutation createCandidate(${'$'}name: String!, ${'$'}email: String!, ${'$'}phone: String!, ${'$'}country_id: String!) { createCandidate(name: ${'$'}name, email: ${'$'}email, phone: ${'$'}phone, country_id: ${'$'}country_id) { id name email } }"
  }
}
