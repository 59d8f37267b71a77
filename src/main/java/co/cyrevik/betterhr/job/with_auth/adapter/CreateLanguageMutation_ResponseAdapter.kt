/*
 * Converts the JSON response of CreateLanguageMutation into nested models and back. Data holds an
 * optional createLanguage object, which holds three nullable strings and a required list of
 * Candidate objects, each with a required name. Reading runs top-down: Data delegates to
 * CreateLanguage and CreateLanguage delegates to Candidate, each through obj(), so the wrapper
 * handles the object braces. Unlike the nullable strings, candidate and name are non-null in the
 * models, so fromJson enforces them with !! and throws when either key is missing.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.CreateLanguageMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object CreateLanguageMutation_ResponseAdapter {
  public object Candidate : Adapter<CreateLanguageMutation.Candidate> {
    /**
     * Only one key is listed, so selectName returning 0 means name and any other result ends the
     * loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateLanguageMutation.Candidate {
      var name: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter expects a non-null string, unlike the NullableStringAdapter used for the
          // other fields in this response.
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the response omits name, name!! throws NullPointerException, so a Candidate is never
      // built without a name.
      return CreateLanguageMutation.Candidate(
        name = name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateLanguageMutation.Candidate,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object CreateLanguage : Adapter<CreateLanguageMutation.CreateLanguage> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "proficiency_level", "candidate")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateLanguageMutation.CreateLanguage {
      var id: String? = null
      var name: String? = null
      var proficiency_level: String? = null
      // The loop must set this value. list() reads a JSON array and builds one Candidate per
      // element through obj().
      var candidate: List<CreateLanguageMutation.Candidate>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> proficiency_level = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // Elements use obj() without nullable(), so each array entry is read as an object. For
          // example, [{"name":"A"},{"name":"B"}] yields two Candidates.
          3 -> candidate = Candidate.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // candidate!! throws when the candidate key is missing, while id, name and proficiency_level
      // may stay null.
      return CreateLanguageMutation.CreateLanguage(
        id = id,
        name = name,
        proficiency_level = proficiency_level,
        candidate = candidate!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateLanguageMutation.CreateLanguage,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("proficiency_level")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.proficiency_level)
      writer.name("candidate")
      // Writes the list as a JSON array, with each Candidate passed as an object through the
      // nullable wrapper. An empty list yields [].
      Candidate.obj().nullable().list().toJson(writer, customScalarAdapters,
          value.candidate)
    }
  }

  public object Data : Adapter<CreateLanguageMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("createLanguage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateLanguageMutation.Data {
      var createLanguage_: co.cyrevik.betterhr.job.with_auth.CreateLanguageMutation.CreateLanguage? =
          null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj().nullable() turns a JSON null createLanguage into a null field rather than an
          // error.
          0 -> createLanguage_ = CreateLanguage.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return CreateLanguageMutation.Data(
        createLanguage = createLanguage_
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateLanguageMutation.Data,
    ) {
      writer.name("createLanguage")
      CreateLanguage.obj().nullable().toJson(writer, customScalarAdapters,
          value.createLanguage)
    }
  }
}
