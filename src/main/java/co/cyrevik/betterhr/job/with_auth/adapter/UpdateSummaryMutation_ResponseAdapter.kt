/*
 * Converts the JSON response of the summary update mutation to and from UpdateSummaryMutation.Data
 * and its nested UpdateCandidate. Data hands its single field to the UpdateCandidate adapter,
 * wrapped in obj() and nullable(). Reading walks the field names of one JSON object, stores each
 * recognised field, and builds the result once the name selection gives no listed index. Writing
 * emits every field in list order, nulls included.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.UpdateSummaryMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object UpdateSummaryMutation_ResponseAdapter {
  object Data : Adapter<UpdateSummaryMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateCandidate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSummaryMutation.Data {
      var updateCandidate: UpdateSummaryMutation.UpdateCandidate? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object around UpdateCandidate.fromJson, and
          // nullable() turns a JSON null into a null updateCandidate; if the key never appears,
          // the variable also stays null.
          0 -> updateCandidate = UpdateCandidate.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return UpdateSummaryMutation.Data(
        updateCandidate = updateCandidate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateSummaryMutation.Data,
    ) {
      writer.name("updateCandidate")
      UpdateCandidate.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateCandidate)
    }
  }

  object UpdateCandidate : Adapter<UpdateSummaryMutation.UpdateCandidate> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSummaryMutation.UpdateCandidate {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated "id" key overwrites the earlier value, since each match simply reassigns
          // the local.
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateSummaryMutation.UpdateCandidate(
        id = id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateSummaryMutation.UpdateCandidate,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
