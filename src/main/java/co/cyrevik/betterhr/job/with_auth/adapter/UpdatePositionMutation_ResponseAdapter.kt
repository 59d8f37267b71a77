/*
 * Converts the JSON response of the position-update mutation into UpdatePositionMutation model
 * objects and back. Data reads the top-level updatePosition object and passes it to
 * UpdatePosition, which reads an id and a name. Every field is nullable, so absent or null values
 * become null instead of errors. Each toJson writes its fields in the same order as its name list.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.UpdatePositionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UpdatePositionMutation_ResponseAdapter {

  public object Data : Adapter<UpdatePositionMutation.Data> {
    /**
     * The index of each name here is the branch number in fromJson, so the list and the branches
     * must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "updatePosition"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePositionMutation.Data {
      var _updatePosition: UpdatePositionMutation.UpdatePosition? = null

      // The loop ends once selectName returns an index with no branch. An absent updatePosition
      // leaves the result null.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object, and nullable() turns a JSON null into
          // null.
          0 -> _updatePosition = UpdatePosition.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdatePositionMutation.Data(
        updatePosition = _updatePosition
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePositionMutation.Data,
    ) {
      writer.name("updatePosition")
      UpdatePosition.obj().nullable().toJson(writer, customScalarAdapters, value.updatePosition)
    }
  }

  public object UpdatePosition : Adapter<UpdatePositionMutation.UpdatePosition> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePositionMutation.UpdatePosition {
      var _id: String? = null
      var _name: String? = null

      // A name seen twice overwrites the earlier value, so the last one wins. For example
      // {"id":"3","name":"Lead"} gives id "3" and name "Lead", and {"id":"3"} gives a null name.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdatePositionMutation.UpdatePosition(
        id = _id,
        name = _name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePositionMutation.UpdatePosition,
    ) {
      // Both keys are written even when their values are null, so the output always has id and
      // name.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
