/*
 * Defines the GraphQL mutation that creates a company from a name and a candidate id, with an
 * optional file id, and reads back only the new id. Data flows the same way as in the other
 * operations: variables go through the generated variables adapter, and the response goes through
 * the response adapter into Data. The identity methods return the companion constants.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.CreateCompanyMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.CreateCompanyMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.CreateCompanyMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("LocalVariableName")
data class CreateCompanyMutation(
  val name: String,
  val candidate_id: String,
  val file_id: Optional<String?> = Optional.Absent,
) : Mutation<CreateCompanyMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = CreateCompanyMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)


  override fun adapter(): Adapter<Data> = CreateCompanyMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.cyrevik.betterhr.job.with_auth.type.Mutation.type
  ).selections(CreateCompanyMutationSelections.__root).build()

  data class CreateCompany(
    val id: String?,
  )

  /**
   * Both createCompany and the id inside it are nullable, so a caller that needs the new id must
   * check two levels for null.
   */
  data class Data(
    val createCompany: CreateCompany?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "684448c96ae6e7d2a3877faa1a2266eb18cdcbc853f29c8ad922f72bb7ab3547"

    val OPERATION_DOCUMENT: String
      get() = "mutation CreateCompany(${'$'}name: String!, ${'$'}candidate_id: String!, ${'$'}file_id: String) { createCompany(name: ${'$'}name, candidate_id: ${'$'}candidate_id, file_id: ${'$'}file_id) { id } }"

    const val OPERATION_NAME: String = "CreateCompany"
  }
}
