/*
 * Converts the JSON response of the language-update mutation into UpdateLanguageMutation model
 * objects and back. Data reads the top-level updateLanguage field and hands it to UpdateLanguage,
 * which in turn reads a list of Candidate objects, so parsing passes through three nested
 * adapters. Each fromJson gathers fields into local variables while the reader yields listed
 * names, then builds the model. Each toJson writes the same fields in a fixed order. The adapters
 * keep no state besides their name lists.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.UpdateLanguageMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UpdateLanguageMutation_ResponseAdapter {

  public object Data : Adapter<UpdateLanguageMutation.Data> {
    /**
     * Positions in this list are the indices matched in the when of fromJson, so reordering names
     * without reordering the branches would send values to the wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "updateLanguage"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateLanguageMutation.Data {
      var _updateLanguage: UpdateLanguageMutation.UpdateLanguage? = null

      // Names are read until selectName stops returning a listed index. A field that never appears
      // leaves its variable null, so a response without updateLanguage still yields a Data whose
      // updateLanguage is null.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around the inner adapter, and nullable()
          // lets a JSON null through as null.
          0 -> _updateLanguage = UpdateLanguage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateLanguageMutation.Data(
        updateLanguage = _updateLanguage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateLanguageMutation.Data,
    ) {
      writer.name("updateLanguage")
      UpdateLanguage.obj().nullable().toJson(writer, customScalarAdapters, value.updateLanguage)
    }
  }

  public object Candidate : Adapter<UpdateLanguageMutation.Candidate> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateLanguageMutation.Candidate {
      var _name: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name is required: if the object lacked it, _name stays null and !! throws
      // NullPointerException instead of returning a Candidate.
      return UpdateLanguageMutation.Candidate(
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateLanguageMutation.Candidate,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object UpdateLanguage : Adapter<UpdateLanguageMutation.UpdateLanguage> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "proficiency_level",
      "candidate"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateLanguageMutation.UpdateLanguage {
      var _id: String? = null
      var _name: String? = null
      var _proficiency_level: String? = null
      var _candidate: List<UpdateLanguageMutation.Candidate>? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _proficiency_level = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and parses each element as a Candidate object, and an empty
          // array gives an empty list.
          3 -> _candidate = Candidate.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, name and proficiency_level may stay null, but candidate must have appeared. For
      // example {"id":"7","candidate":[]} builds id "7", a null name and level, and an empty list,
      // while leaving out candidate makes !! throw.
      return UpdateLanguageMutation.UpdateLanguage(
        id = _id,
        name = _name,
        proficiency_level = _proficiency_level,
        candidate = _candidate!!
      )
    }

    /**
     * All four keys are written in RESPONSE_NAMES order, with null values written out, so the
     * output always carries every key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateLanguageMutation.UpdateLanguage,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("proficiency_level")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.proficiency_level)
      writer.name("candidate")
      Candidate.obj().list().toJson(writer, customScalarAdapters, value.candidate)
    }
  }
}
