/*
 * Defines a GraphQL mutation that updates an application by id with a status, date and title, and
 * reads back only the updated record's id. Apollo sends document() with the four values written by
 * the variables adapter and parses the data object into Data through the response adapter.
 * rootField() pairs the Mutation root type with the selections for that id.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.UpdateApplicationMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.UpdateApplicationMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.UpdateApplicationMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * All four are plain non-null Strings, matching the String! variables in the document; no
 * formatting of the date or status happens here.
 */
data class UpdateApplicationMutation(
  val id: String,
  val status: String,
  val application_date: String,
  val application_title: String,
) : Mutation<UpdateApplicationMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = UpdateApplicationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = UpdateApplicationMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = co.cyrevik.betterhr.job.with_auth.type.Mutation.type
  )
  .selections(UpdateApplicationMutationSelections.__root)
  .build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * updateApplication is nullable, so a null result gives a Data with no updated id to read.
   */
  data class Data(
    val updateApplication: UpdateApplication?,
  ) : Mutation.Data

  data class UpdateApplication(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String = "d60f4afb3e347fe649618d5157f9b16d8b3ae0806358755fed246922bca85bcc"

    /**
     * Each ${'$'} renders a literal dollar sign, giving $id, $status and so on, whose names must
     * match the keys the variables adapter writes.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation UpdateApplication(${'$'}id: String!, ${'$'}status: String!, ${'$'}application_date: String!, ${'$'}application_title: String!) { updateApplication(id: ${'$'}id, status: ${'$'}status, application_date: ${'$'}application_date, application_title: ${'$'}application_title) { id } }"

    const val OPERATION_NAME: String = "UpdateApplication"
  }
}
