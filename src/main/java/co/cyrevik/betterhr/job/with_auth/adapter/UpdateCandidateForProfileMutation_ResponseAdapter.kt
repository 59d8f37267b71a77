/*
 * Reads and writes the JSON response of the profile candidate-update mutation. Data takes an
 * optional updateCandidate object and passes its contents to UpdateCandidate through obj() and
 * nullable(). UpdateCandidate mixes required and optional fields: id and email may be null, but
 * name may not. fromJson enforces this with StringAdapter and a !! on name. toJson writes id, name
 * and email in the same order as RESPONSE_NAMES.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.UpdateCandidateForProfileMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UpdateCandidateForProfileMutation_ResponseAdapter {
  public object Data: Adapter<UpdateCandidateForProfileMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updateCandidate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateCandidateForProfileMutation.Data {
      var _updateCandidate: UpdateCandidateForProfileMutation.UpdateCandidate? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateCandidate = UpdateCandidate.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else ->
            return UpdateCandidateForProfileMutation.Data(
              updateCandidate = _updateCandidate
            )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateCandidateForProfileMutation.Data
    ) {
      writer.name("updateCandidate")
      UpdateCandidate.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateCandidate)
    }
  }

  public object UpdateCandidate: Adapter<UpdateCandidateForProfileMutation.UpdateCandidate> {
    /**
     * Indices 0, 1 and 2 in the when below correspond to id, name and email, in that order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "email")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateCandidateForProfileMutation.UpdateCandidate {
      var id: String? = null
      var name: String? = null
      var email: String? = null
      // Keys are handled in whatever order the JSON gives them. For example,
      // {"email":"x","name":"N"} fills email, then name, and still builds a candidate with id
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // name must be a non-null string: a JSON null fails here, and an absent name key fails
          // at the !! when the object is built.
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> return UpdateCandidateForProfileMutation.UpdateCandidate(
              id = id,
              name = name!!,
              email = email
            )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateCandidateForProfileMutation.UpdateCandidate
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      // value.name is non-null by its type, so StringAdapter can write it directly.
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
  }
}
