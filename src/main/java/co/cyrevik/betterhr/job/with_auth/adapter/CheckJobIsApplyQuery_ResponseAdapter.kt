/*
 * Parses and re-emits the reply of the query that checks whether a job has been applied to,
 * yielding CheckJobIsApplyQuery.Data. The Data adapter reads the applicationIsApplied key and
 * delegates the nested object to ApplicationIsApplied, which reads one nullable status string.
 * Each fromJson loop keeps reading until selectName yields an index outside its list. Anything not
 * found stays null.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.CheckJobIsApplyQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CheckJobIsApplyQuery_ResponseAdapter {
  object Data : Adapter<CheckJobIsApplyQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("applicationIsApplied")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CheckJobIsApplyQuery.Data {
      // A null result here can come either from a missing key or from an explicit JSON null; the
      // returned Data does not tell them apart.
      var _applicationIsApplied: CheckJobIsApplyQuery.ApplicationIsApplied? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null become Kotlin null instead of being handed to the object
          // adapter.
          0 -> _applicationIsApplied = ApplicationIsApplied.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return CheckJobIsApplyQuery.Data(
        applicationIsApplied = _applicationIsApplied
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckJobIsApplyQuery.Data,
    ) {
      writer.name("applicationIsApplied")
      ApplicationIsApplied.obj().nullable().toJson(writer, customScalarAdapters,
          value.applicationIsApplied)
    }
  }

  object ApplicationIsApplied : Adapter<CheckJobIsApplyQuery.ApplicationIsApplied> {
    /**
     * Holds a single entry, so index 0 is status and any other selectName result ends the object.
     */
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CheckJobIsApplyQuery.ApplicationIsApplied {
      // Stays null when the nested object has no status key, e.g. {} yields
      // ApplicationIsApplied(status = null).
      var _status: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CheckJobIsApplyQuery.ApplicationIsApplied(
        status = _status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckJobIsApplyQuery.ApplicationIsApplied,
    ) {
      // Always writes the status key, with a JSON null when value.status is null.
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
