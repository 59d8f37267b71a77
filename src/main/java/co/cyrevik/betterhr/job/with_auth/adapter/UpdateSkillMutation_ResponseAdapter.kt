/*
 * Converts the JSON response of the skill-update mutation into UpdateSkillMutation model objects
 * and back. Data reads the top-level updateSkill object and passes it to UpdateSkill, which reads
 * an id, a name and a list of Candidate objects, each holding a name. Parsing collects fields into
 * local variables until the reader yields no listed name, then builds the model. Candidate lists
 * and candidate names are required, and their absence makes !! throw, while the other fields may
 * be null.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.UpdateSkillMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UpdateSkillMutation_ResponseAdapter {

  public object Data : Adapter<UpdateSkillMutation.Data> {
    /**
     * The index of each name here is the branch number used in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "updateSkill"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateSkillMutation.Data {
      var _updateSkill: UpdateSkillMutation.UpdateSkill? = null

      // The loop ends once selectName returns an index with no branch. If updateSkill never
      // appears, Data holds null.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object, and nullable() lets a JSON null through.
          0 -> _updateSkill = UpdateSkill.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateSkillMutation.Data(
        updateSkill = _updateSkill
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateSkillMutation.Data,
    ) {
      writer.name("updateSkill")
      UpdateSkill.obj().nullable().toJson(writer, customScalarAdapters, value.updateSkill)
    }
  }

  public object Candidate : Adapter<UpdateSkillMutation.Candidate> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateSkillMutation.Candidate {
      var _name: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-null string reader, unlike the NullableStringAdapter used for
          // the id and name of UpdateSkill.
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the object had no name, _name stays null and !! throws NullPointerException.
      return UpdateSkillMutation.Candidate(
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateSkillMutation.Candidate,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object UpdateSkill : Adapter<UpdateSkillMutation.UpdateSkill> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "candidate"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateSkillMutation.UpdateSkill {
      var _id: String? = null
      var _name: String? = null
      var _candidate: List<UpdateSkillMutation.Candidate>? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list() parses a JSON array element by element through Candidate, and an empty array
          // gives an empty list.
          2 -> _candidate = Candidate.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example {"id":"9","name":"SQL","candidate":[{"name":"x"}]} builds id "9", name "SQL"
      // and one Candidate named "x". Without candidate, !! throws.
      return UpdateSkillMutation.UpdateSkill(
        id = _id,
        name = _name,
        candidate = _candidate!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateSkillMutation.UpdateSkill,
    ) {
      // Fields are written in RESPONSE_NAMES order, with null id or name still written under their
      // keys.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("candidate")
      // Each list element is written as its own JSON object through obj().
      Candidate.obj().list().toJson(writer, customScalarAdapters, value.candidate)
    }
  }
}
