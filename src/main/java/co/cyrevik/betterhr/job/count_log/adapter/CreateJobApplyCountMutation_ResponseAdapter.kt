/*
 * Converts the JSON result of the apply-count mutation to and from CreateJobApplyCountMutation
 * models. Data reads the one top-level key and hands its nested object to CreateApplieCount, which
 * fills three nullable strings. toJson walks the same path in reverse. Both adapters are stateless
 * singletons.
 */
package co.cyrevik.betterhr.job.count_log.adapter

import co.cyrevik.betterhr.job.count_log.CreateJobApplyCountMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object CreateJobApplyCountMutation_ResponseAdapter {
  public object Data : Adapter<CreateJobApplyCountMutation.Data> {
    /**
     * Each index in this list is matched by a when branch below, so reordering it without
     * renumbering the branches would store values in the wrong variable.
     */
    public val RESPONSE_NAMES: List<String> = listOf("createApplieCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateJobApplyCountMutation.Data {
      var createApplieCount: CreateJobApplyCountMutation.CreateApplieCount? = null

      // Loops over keys until selectName no longer yields an index from the list; a key the
      // response omits leaves its variable null, and a repeated key keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps CreateApplieCount so it opens and closes the nested JSON object, and
          // nullable() lets a JSON null arrive as a null field.
          0 -> createApplieCount = CreateApplieCount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateJobApplyCountMutation.Data(
        createApplieCount = createApplieCount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateJobApplyCountMutation.Data
    ) {
      writer.name("createApplieCount")
      CreateApplieCount.obj().nullable().toJson(writer, customScalarAdapters, value.createApplieCount)
    }
  }

  public object CreateApplieCount : Adapter<CreateJobApplyCountMutation.CreateApplieCount> {
    public val RESPONSE_NAMES: List<String> = listOf("_id", "job_id", "date")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateJobApplyCountMutation.CreateApplieCount {
      var _id: String? = null
      var job_id: String? = null
      var date: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> job_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Index 2 is "date", the third entry in RESPONSE_NAMES.
          2 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateJobApplyCountMutation.CreateApplieCount(
        _id = _id,
        job_id = job_id,
        date = date
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateJobApplyCountMutation.CreateApplieCount
    ) {
      // Keys are written in this fixed order whatever order they were read in, and a null property
      // is written as JSON null rather than left out.
      writer.name("_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("job_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.job_id)
      writer.name("date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
    }
  }
}
