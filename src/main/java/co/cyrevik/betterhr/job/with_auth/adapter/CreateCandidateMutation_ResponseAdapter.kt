/*
 * Converts the JSON response of the createCandidate mutation to and from
 * CreateCandidateMutation.Data and its nested CreateCandidate record. Data.fromJson reads the
 * single createCandidate key and passes its value to CreateCandidate through obj().nullable().
 * That wrapper opens and closes the nested JSON object and turns a JSON null into a null field.
 * Both toJson methods write only name/value pairs, so the caller must open and close the enclosing
 * object.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.CreateCandidateMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object CreateCandidateMutation_ResponseAdapter {
  public object CreateCandidate: Adapter<CreateCandidateMutation.CreateCandidate> {
    /**
     * Each name's position in this list is the index that the when branch in fromJson matches on.
     * For example, the key "email" yields 2. Reordering or inserting names means renumbering those
     * branches to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "email")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCandidateMutation.CreateCandidate {
      var id: String? = null
      var name: String? = null
      var email: String? = null
      // The loop reads keys in whatever order the JSON gives them and stops at the first
      // selectName result that is not 0, 1 or 2.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only name is required. If its key was missing or held null, name!! throws
      // NullPointerException, while a missing id or email simply stays null.
      return CreateCandidateMutation.CreateCandidate(
          id = id,
          name = name!!,
          email = email
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateCandidateMutation.CreateCandidate,
    ) {
      // Every field is written, including nulls, in the fixed order id, name, email.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
  }

  public object Data: Adapter<CreateCandidateMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("createCandidate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCandidateMutation.Data {
      var createCandidate: CreateCandidateMutation.CreateCandidate? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here leaves createCandidate null without calling CreateCandidate.fromJson
          // at all.
          0 -> createCandidate = CreateCandidate.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreateCandidateMutation.Data(
          createCandidate = createCandidate
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateCandidateMutation.Data,
    ) {
      writer.name("createCandidate")
      CreateCandidate.obj().nullable().toJson(writer, customScalarAdapters,
          value.createCandidate)
    }
  }
}
