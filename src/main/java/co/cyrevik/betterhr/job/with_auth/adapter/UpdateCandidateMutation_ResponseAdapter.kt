/*
 * Converts the JSON response of UpdateCandidateMutation to and from its Kotlin classes. Data reads
 * the single top-level updateCandidate field and hands the nested object to UpdateCandidate, which
 * reads id, name and email. Both readers loop with selectName, which matches each key against
 * RESPONSE_NAMES by index, and they stop when no more names remain. This means keys may come in
 * any order. The writers emit the same keys in list order.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.UpdateCandidateMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UpdateCandidateMutation_ResponseAdapter {
  public object Data : Adapter<UpdateCandidateMutation.Data> {
    /**
     * Each index in this list must match a branch of the when in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("updateCandidate")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateCandidateMutation.Data {
      // Stays null when the key is missing or its value is JSON null, and Data accepts that null.
      var _updateCandidate: UpdateCandidateMutation.UpdateCandidate? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the nested object's braces, and nullable() passes a JSON null through as
          // null.
          0 -> _updateCandidate =
              UpdateCandidate.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UpdateCandidateMutation.Data(
        updateCandidate = _updateCandidate
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateCandidateMutation.Data,
    ) {
      writer.name("updateCandidate")
      UpdateCandidate.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateCandidate)
    }
  }

  public object UpdateCandidate : Adapter<UpdateCandidateMutation.UpdateCandidate> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name",
        "email"
        )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateCandidateMutation.UpdateCandidate {
      var _id: String? = null
      var _name: String? = null
      var _email: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // name is read with the non-null adapter, so a JSON null here fails instead of being
          // stored.
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the response never contained name, _name is still null and the !! throws
      // NullPointerException.
      return UpdateCandidateMutation.UpdateCandidate(
        id = _id,
        name = _name!!,
        email = _email
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateCandidateMutation.UpdateCandidate,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
  }
}
