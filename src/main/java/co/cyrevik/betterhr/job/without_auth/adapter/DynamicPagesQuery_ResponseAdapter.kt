/*
 * Converts the dynamic pages query result between JSON and Kotlin objects: Data holds a list, and
 * each element is read or written by DynamicPage. Both fromJson methods loop on selectName,
 * storing each value by its index in RESPONSE_NAMES until the else branch ends the loop. Required
 * values then go through !!, so a missing field throws. toJson writes field names and values in a
 * fixed order, leaving the object braces to obj().
 */
package co.cyrevik.betterhr.job.without_auth.adapter

import co.cyrevik.betterhr.job.without_auth.DynamicPagesQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object DynamicPagesQuery_ResponseAdapter {
  object Data : Adapter<DynamicPagesQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DynamicPagesQuery.Data {
      var _dynamicPages: List<DynamicPagesQuery.DynamicPage>? = null
      while (true) {
        // The when indices must match positions in RESPONSE_NAMES: 0 is "dynamicPages".
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _dynamicPages = DynamicPage.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "dynamicPages" never appeared, _dynamicPages is still null and !! throws.
      return DynamicPagesQuery.Data(
        dynamicPages = _dynamicPages!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DynamicPagesQuery.Data) {
      writer.name("dynamicPages")
      // list() writes a JSON array, and obj() wraps each page in its own object.
      DynamicPage.obj().list().toJson(writer, customScalarAdapters, value.dynamicPages)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "dynamicPages",
    )
  }

  object DynamicPage : Adapter<DynamicPagesQuery.DynamicPage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DynamicPagesQuery.DynamicPage {
      var _id: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A page object like {"id":"x"} leaves _name null, so this line throws.
      return DynamicPagesQuery.DynamicPage(
        id = _id!!,
        name = _name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DynamicPagesQuery.DynamicPage) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
    )
  }
}
