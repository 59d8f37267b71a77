/*
 * Turns the JSON reply of the apply-job mutation into ApplyJobMutation.Data and writes it back
 * out. The Data adapter reads the candidateApplyJob key and hands the nested object to the
 * CandidateApplyJob adapter, wrapped so that a JSON null gives a null field. Both fromJson methods
 * loop on selectName and fill local variables until a result outside the listed indexes ends the
 * loop. Both toJson methods write every field by name in a fixed order, nulls included.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.ApplyJobMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ApplyJobMutation_ResponseAdapter {
  object Data : Adapter<ApplyJobMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("candidateApplyJob")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): ApplyJobMutation.Data {
      // Starts as null, so a reply that lacks the key produces Data with a null candidateApplyJob.
      var _candidateApplyJob: ApplyJobMutation.CandidateApplyJob? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() adapts the nested JSON object, and nullable() lets a JSON null pass through as
          // Kotlin null.
          0 -> _candidateApplyJob =
              CandidateApplyJob.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ApplyJobMutation.Data(
        candidateApplyJob = _candidateApplyJob
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ApplyJobMutation.Data,
    ) {
      // The key is written even when the value is null, so the output always has
      // candidateApplyJob.
      writer.name("candidateApplyJob")
      CandidateApplyJob.obj().nullable().toJson(writer, customScalarAdapters,
          value.candidateApplyJob)
    }
  }

  object CandidateApplyJob : Adapter<ApplyJobMutation.CandidateApplyJob> {
    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * when branches below. Reordering one without the other would store values in the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "candidate_id", "job_id", "status",
        "rating", "documents")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): ApplyJobMutation.CandidateApplyJob {
      // All six start as null, and any field the JSON omits stays null. For example,
      // {"id":"7","status":"pending"} gives id "7", status "pending" and four nulls.
      var _id: String? = null
      var _candidate_id: String? = null
      var _job_id: String? = null
      var _status: String? = null
      var _rating: String? = null
      var _documents: String? = null

      // Any index other than 0 through 5 hits else and ends the loop, and the object is then built
      // from whatever was collected.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _candidate_id = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _job_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _rating = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _documents = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ApplyJobMutation.CandidateApplyJob(
        id = _id,
        candidate_id = _candidate_id,
        job_id = _job_id,
        status = _status,
        rating = _rating,
        documents = _documents
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ApplyJobMutation.CandidateApplyJob,
    ) {
      // Writes all six names in list order, null values included, so the output always carries
      // every key.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("candidate_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.candidate_id)
      writer.name("job_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.job_id)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("rating")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rating)
      writer.name("documents")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.documents)
    }
  }
}
