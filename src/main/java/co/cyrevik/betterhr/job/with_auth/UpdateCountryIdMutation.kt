/*
 * Describes a GraphQL mutation that sets a candidate's country and reads back the candidate with
 * its country. The client writes the id and country_id variables through serializeVariables, sends
 * OPERATION_DOCUMENT under OPERATION_NAME and OPERATION_ID, and parses the reply with adapter()
 * into Data, UpdateCandidate and Country, while rootField describes the same selections rooted at
 * the schema's Mutation type.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.UpdateCountryIdMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.UpdateCountryIdMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.UpdateCountryIdMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Defaulting country_id to Optional.Absent keeps leaving the variable out distinct from passing
 * Optional.Present(null).
 */
data class UpdateCountryIdMutation(
  val id: String,
  val country_id: Optional<String?> = Optional.Absent
) : Mutation<UpdateCountryIdMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateCountryIdMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads and writes Data as a JSON object.
   */
  override fun adapter(): Adapter<Data> = UpdateCountryIdMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.cyrevik.betterhr.job.with_auth.type.Mutation.type
  ).selections(UpdateCountryIdMutationSelections.__root).build()

  /**
   * updateCandidate is nullable, so a null result field parses to Data(null).
   */
  data class Data(
    val updateCandidate: UpdateCandidate?
  ) : Mutation.Data

  data class UpdateCandidate(
    val id: String?,
    val name: String,
    val email: String?,
    val country_id: String?,
    val country: Country?
  )

  data class Country(
    val name: String?,
    val country_code: String?
  )

  companion object {
    const val OPERATION_ID: String = "1d9b81440df2b26a279d3c5bd1808dbe78226ffad7f9e0fafe96a51046191369"

    const val OPERATION_NAME: String = "UpdateCountryId"

    /**
     * ${'$'} yields a literal dollar sign, because a bare $ would start a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation UpdateCountryId(${'$'}id: String!, ${'$'}country_id: String) { updateCandidate(id: ${'$'}id, country_id: ${'$'}country_id) { id name email country_id country { name country_code } } }"
  }
}
