/*
 * Converts JSON to and from the query's `Data` and `FetchJobFile` classes. `Data` hands its nested
 * object to the `FetchJobFile` adapter, wrapped with `obj()` and `nullable()`. `FetchJobFile`
 * reads `full_path` with `NullableStringAdapter`. Each writer emits the same key names that its
 * reader matches.
 */
package co.cyrevik.betterhr.job.ats_with_auth.adapter

import co.cyrevik.betterhr.job.ats_with_auth.FetchJobFileURLQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FetchJobFileURLQuery_ResponseAdapter {
  object Data : Adapter<FetchJobFileURLQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("FetchJobFile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchJobFileURLQuery.Data {
      var _FetchJobFile: FetchJobFileURLQuery.FetchJobFile? = null
      // `selectName` gives the index of the matched key in `RESPONSE_NAMES`. Any result other than
      // 0 ends the loop, so a field that never appears stays null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `nullable()` turns a JSON null into a Kotlin null, and `obj()` handles the braces of
          // the nested object.
          0 -> _FetchJobFile = FetchJobFile.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return FetchJobFileURLQuery.Data(FetchJobFile = _FetchJobFile)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchJobFileURLQuery.Data
    ) {
      writer.name("FetchJobFile")
      // A null `FetchJobFile` is written as JSON null under the key, not left out.
      FetchJobFile.obj().nullable().toJson(writer, customScalarAdapters, value.FetchJobFile)
    }
  }

  object FetchJobFile : Adapter<FetchJobFileURLQuery.FetchJobFile> {
    val RESPONSE_NAMES: List<String> = listOf("full_path")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchJobFileURLQuery.FetchJobFile {
      var _full_path: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This is the only index in `RESPONSE_NAMES`. If the key appears more than once, the
          // last value read wins.
          0 -> _full_path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FetchJobFileURLQuery.FetchJobFile(full_path = _full_path)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchJobFileURLQuery.FetchJobFile
    ) {
      writer.name("full_path")
      // A null `full_path` is written as an explicit JSON null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.full_path)
    }
  }
}
