/*
 * Converts the JSON response of FetchSaveJobByJobIdQuery to and from its Kotlin model. Data
 * handles the single "fetchSaveJobByJobId" entry and delegates that object to FetchSaveJobByJobId,
 * which holds three nullable strings. Unlike the notification adapters, the top-level entry is
 * nullable, so a null or missing value produces a Data whose field is null instead of an
 * exception.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.FetchSaveJobByJobIdQuery
import com.apollographql.apollo3.annotations.ApolloInternal
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// Response adapters
@OptIn(ApolloInternal::class)
public object FetchSaveJobByJobIdQuery_ResponseAdapter {
  @OptIn(ApolloInternal::class)
  public object Data : Adapter<FetchSaveJobByJobIdQuery.Data> {
    /**
     * Index 0 is the only branch in fromJson, and any other result of selectName ends the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("fetchSaveJobByJobId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchSaveJobByJobIdQuery.Data {
      var _fetchSaveJobByJobId: FetchSaveJobByJobIdQuery.FetchSaveJobByJobId? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() returns null for a JSON null and otherwise hands the value to obj(), which
          // frames the three fields as an object.
          0 -> _fetchSaveJobByJobId = FetchSaveJobByJobId.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // There is no !! here, so when the key is missing the null value goes into Data unchanged.
      return FetchSaveJobByJobIdQuery.Data(
        fetchSaveJobByJobId = _fetchSaveJobByJobId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchSaveJobByJobIdQuery.Data,
    ) {
      writer.name("fetchSaveJobByJobId")
      // A null value is written as JSON null rather than omitted, because the name is always
      // written first.
      FetchSaveJobByJobId.obj().nullable().toJson(writer, customScalarAdapters,
          value.fetchSaveJobByJobId)
    }
  }

  @OptIn(ApolloInternal::class)
  public object FetchSaveJobByJobId : Adapter<FetchSaveJobByJobIdQuery.FetchSaveJobByJobId> {
    /**
     * Indices 0, 1 and 2 correspond to the branches below, so reordering this list requires
     * renumbering them.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "job_id",
      "candidate_id"
    )

    /**
     * Any of the three keys may be missing or null, and that field then stays null in the result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchSaveJobByJobIdQuery.FetchSaveJobByJobId {
      var _id: String? = null
      var _job_id: String? = null
      var _candidate_id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _job_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _candidate_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FetchSaveJobByJobIdQuery.FetchSaveJobByJobId(
        id = _id,
        job_id = _job_id,
        candidate_id = _candidate_id
      )
    }

    /**
     * Always writes all three keys in list order, with JSON null for null values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchSaveJobByJobIdQuery.FetchSaveJobByJobId,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("job_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.job_id)
      writer.name("candidate_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.candidate_id)
    }
  }
}
