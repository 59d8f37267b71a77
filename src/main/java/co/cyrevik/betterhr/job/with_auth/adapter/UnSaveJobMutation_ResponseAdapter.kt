/*
 * Maps the JSON response of the unsave-job mutation to UnSaveJobMutation.Data and back. Data reads
 * the optional unsaveJob object and passes its contents to UnsaveJob through obj() and nullable(),
 * so a missing key and a JSON null both give a null unsaveJob. UnsaveJob collects two optional
 * strings, job_id and candidate_id, matched by their index in RESPONSE_NAMES. Its toJson writes
 * them in that same list order.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.UnSaveJobMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UnSaveJobMutation_ResponseAdapter {
  public object Data: Adapter<UnSaveJobMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("unsaveJob")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnSaveJobMutation.Data {
      var _unsaveJob: UnSaveJobMutation.UnsaveJob? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unsaveJob = UnsaveJob.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else ->
            return UnSaveJobMutation.Data(
              unsaveJob = _unsaveJob
            )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UnSaveJobMutation.Data
    ) {
      writer.name("unsaveJob")
      UnsaveJob.obj().nullable().toJson(writer, customScalarAdapters,
          value.unsaveJob)
    }
  }

  public object UnsaveJob: Adapter<UnSaveJobMutation.UnsaveJob> {
    /**
     * Index 0 is job_id and index 1 is candidate_id; reordering this list without changing the
     * when branches would swap the two values.
     */
    public val RESPONSE_NAMES: List<String> = listOf("job_id", "candidate_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnSaveJobMutation.UnsaveJob {
      var job_id: String? = null
      var candidate_id: String? = null
      while (true) {
        // Listed indices fill their own variable; any other result, including the end of the
        // object, falls to else and returns whatever has been collected so far.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> job_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> candidate_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> return UnSaveJobMutation.UnsaveJob(
              job_id = job_id,
              candidate_id = candidate_id
            )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UnSaveJobMutation.UnsaveJob
    ) {
      // No beginObject or endObject calls appear here because the obj() wrapper used by Data
      // writes the surrounding braces.
      writer.name("job_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.job_id)

      writer.name("candidate_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.candidate_id)
    }
  }
}
