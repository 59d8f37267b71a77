/*
 * Converts the JSON result of the createPosition mutation to and from CreatePositionMutation's
 * types. Data handles the top-level "createPosition" key and passes its value to CreatePosition
 * through obj().nullable(), which supplies the object braces and turns a JSON null into a null
 * field. CreatePosition then reads and writes the "id" and "name" strings.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.CreatePositionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "CAST_NEVER_SUCCEEDS",
    "UNUSED_PARAMETER")
object CreatePositionMutation_ResponseAdapter {
  @Suppress("MemberVisibilityCanBePrivate")
  object Data : Adapter<CreatePositionMutation.Data> {
    /**
     * A name's position in this list is the index selectName returns, so "createPosition" must
     * stay first to match case 0 below.
     */
    val RESPONSE_NAMES: List<String> = listOf("createPosition")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePositionMutation.Data {
      var _createPosition: CreatePositionMutation.CreatePosition? = null
      // Any selectName result other than 0 ends the loop; if the key never arrives, createPosition
      // stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createPosition = CreatePosition.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreatePositionMutation.Data(
        createPosition = _createPosition)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreatePositionMutation.Data
    ) {
      writer.name("createPosition")
      CreatePosition.obj().nullable().toJson(writer, customScalarAdapters, value.createPosition)
    }
  }

  @Suppress("MemberVisibilityCanBePrivate")
  object CreatePosition : Adapter<CreatePositionMutation.CreatePosition> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePositionMutation.CreatePosition {
      var _id: String? = null
      var _name: String? = null
      // Keys can come in any order: for {"name":"Dev","id":"7"} the loop fills name, then id, and
      // returns id="7", name="Dev"; a missing key leaves its field null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreatePositionMutation.CreatePosition(
        id = _id,
        name = _name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreatePositionMutation.CreatePosition
    ) {
      // Both keys are always written, id first, with null values emitted as JSON null.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
