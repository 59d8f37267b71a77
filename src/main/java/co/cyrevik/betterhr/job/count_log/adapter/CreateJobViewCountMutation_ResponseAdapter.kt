/*
 * Converts the JSON result of the view-count mutation to and from CreateJobViewCountMutation
 * models. Data reads the single key createViewCount and passes its object to CreateViewCount,
 * which fills two nullable strings; toJson writes the same shape back out. Neither adapter keeps
 * state between calls.
 */
package co.cyrevik.betterhr.job.count_log.adapter

import co.cyrevik.betterhr.job.count_log.CreateJobViewCountMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object CreateJobViewCountMutation_ResponseAdapter {
  public object Data : Adapter<CreateJobViewCountMutation.Data> {
    /**
     * Must match the field name in CreateJobViewCountMutationSelections, since selectName compares
     * keys against this exact text.
     */
    public val RESPONSE_NAMES: List<String> = listOf("createViewCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateJobViewCountMutation.Data {
      var createViewCount: CreateJobViewCountMutation.CreateViewCount? = null

      // Ends when selectName returns no listed index; a missing createViewCount key yields Data
      // with a null field rather than an error.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createViewCount = CreateViewCount.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreateJobViewCountMutation.Data(
        createViewCount = createViewCount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateJobViewCountMutation.Data
    ) {
      writer.name("createViewCount")
      CreateViewCount.obj().nullable().toJson(writer, customScalarAdapters, value.createViewCount)
    }
  }

  public object CreateViewCount : Adapter<CreateJobViewCountMutation.CreateViewCount> {
    /**
     * The position of each name fixes its when branch: 0 is job_id and 1 is date.
     */
    public val RESPONSE_NAMES: List<String> = listOf("job_id", "date")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateJobViewCountMutation.CreateViewCount {
      var job_id: String? = null
      var date: String? = null

      // Both variables start null, so an object holding only one of the keys still builds a
      // CreateViewCount.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> job_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateJobViewCountMutation.CreateViewCount(
        job_id = job_id,
        date = date
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateJobViewCountMutation.CreateViewCount
    ) {
      // Both keys are always written, in this order, with a null value written as JSON null.
      writer.name("job_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.job_id)
      writer.name("date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
    }
  }
}
