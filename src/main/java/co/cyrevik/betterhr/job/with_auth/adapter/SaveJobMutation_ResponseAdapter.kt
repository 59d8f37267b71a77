/*
 * Converts the JSON response of the save-job mutation into SaveJobMutation.Data and back. Data
 * reads the single top-level key and hands the nested object to SaveJob. The obj() wrapper opens
 * and closes the object's braces around SaveJob's field loop, and nullable() turns a JSON null
 * into a null saveJob. SaveJob fills three optional strings by their position in its name list.
 * toJson writes the same keys in that fixed order, so its output can be read back by fromJson.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.SaveJobMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object SaveJobMutation_ResponseAdapter {
  public object Data: Adapter<SaveJobMutation.Data> {
    /**
     * Order matters: selectName returns a position in this list, so index 0 below means "saveJob".
     */
    public val RESPONSE_NAMES: List<String> = listOf("saveJob")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaveJobMutation.Data {
      var _saveJob: SaveJobMutation.SaveJob? = null
      while (true) {
        // Any result other than 0 ends the loop and builds Data, so a missing saveJob key leaves
        // _saveJob null rather than failing.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _saveJob = SaveJob.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else ->
            return SaveJobMutation.Data(
              saveJob = _saveJob
            )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaveJobMutation.Data
    ) {
      writer.name("saveJob")
      SaveJob.obj().nullable().toJson(writer, customScalarAdapters, value.saveJob)
    }
  }

  public object SaveJob: Adapter<SaveJobMutation.SaveJob> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "candidate_id", "job_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaveJobMutation.SaveJob {
      // Each field starts null and keeps the last value read for its key, so a repeated key
      // overwrites the earlier value and an absent key stays null.
      var id: String? = null
      var candidate_id: String? = null
      var job_id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> candidate_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> job_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> return SaveJobMutation.SaveJob(
              id = id,
              candidate_id = candidate_id,
              job_id = job_id
            )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaveJobMutation.SaveJob
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("candidate_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.candidate_id)

      writer.name("job_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.job_id)
    }
  }
}
