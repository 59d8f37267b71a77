/*
 * Defines a GraphQL query that sends a country id and platform and gets back a list of pages, each
 * with an id and a name. The variables adapter writes the request variables. The response adapter
 * reads the reply into Data. The root field links the selection set to the schema's Query type,
 * and the companion holds the identifying strings.
 */
package co.cyrevik.betterhr.job.without_auth

import co.cyrevik.betterhr.job.without_auth.adapter.DynamicPagesQuery_ResponseAdapter
import co.cyrevik.betterhr.job.without_auth.adapter.DynamicPagesQuery_VariablesAdapter
import co.cyrevik.betterhr.job.without_auth.selections.DynamicPagesQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query Dynamic Pages
 */
data class DynamicPagesQuery(
  val country_id: String,
  val platform: String,
) : Query<DynamicPagesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this instance to the variables adapter, which writes country_id and platform as JSON.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DynamicPagesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so the response is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = DynamicPagesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.cyrevik.betterhr.job.without_auth.type.Query.type
  )
    .selections(DynamicPagesQuerySelections.__root)
    .build()

  data class Data(
    val dynamicPages: List<DynamicPage>,
  ) : Query.Data

  /**
   * Page model
   */
  data class DynamicPage(
    val id: String,
    val name: String,
  )

  companion object {
    const val OPERATION_ID: String = "92ff5d709d751ce9292e10d5ff8bef6f40873ff7c9f79165c69eaa1f662c779b"

    /**
     * Both variables are declared String!, matching the non-nullable Kotlin properties; the dollar
     * signs are escaped so Kotlin does not interpolate them.
     */
    val OPERATION_DOCUMENT: String =
      "query DynamicPages(\$country_id: String!, \$platform: String!) { dynamicPages(country_id: \$country_id, platform: \$platform) { id name } }"

    const val OPERATION_NAME: String = "DynamicPages"
  }
}
