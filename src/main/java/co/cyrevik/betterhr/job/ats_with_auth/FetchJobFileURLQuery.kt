package co.cyrevik.betterhr.job.ats_with_auth

import co.cyrevik.betterhr.job.ats_with_auth.adapter.FetchJobFileURLQuery_ResponseAdapter
import co.cyrevik.betterhr.job.ats_with_auth.adapter.FetchJobFileURLQuery_VariablesAdapter
import co.cyrevik.betterhr.job.ats_with_auth.selections.FetchJobFileURLQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query with one required String variable, id. The server answer is read into Data, whose single
 * field may be null.
 */
data class FetchJobFileURLQuery(
  val id: String,
) : Query<FetchJobFileURLQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = FetchJobFileURLQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = FetchJobFileURLQuery_ResponseAdapter.Data.obj()

  /**
   * The selection tree under "data" must list the same fields and arguments as OPERATION_DOCUMENT,
   * or the two views of the response disagree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.cyrevik.betterhr.job.ats_with_auth.type.Query.type
  ).selections(
    selections = FetchJobFileURLQuerySelections.__root
  ).build()

  data class Data(
    val FetchJobFile: FetchJobFile?,
  ) : Query.Data

  data class FetchJobFile(
    val full_path: String?,
  )

  companion object {
    const val OPERATION_ID: String = "bdcc7ecb1404b5cbfd193176abca519e60ce7423bc1a5de1793fd59f20750154"

    const val OPERATION_NAME: String = "FetchJobFileURL"

    /**
     * The backslash keeps Kotlin from treating $id as a string template, so the GraphQL variable
     * reaches the document literally.
     */
    val OPERATION_DOCUMENT: String = "query FetchJobFileURL(\$id: String!) { FetchJobFile(" +
        "id: \$id" +
        ") { full_path } }"
  }
}
