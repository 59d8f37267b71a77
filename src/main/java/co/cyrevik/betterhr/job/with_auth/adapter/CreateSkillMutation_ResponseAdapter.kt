/*
 * Maps the createSkill mutation's JSON response to CreateSkillMutation's Kotlin types and back.
 * Reading starts in Data, which picks out "createSkill" and passes its value to CreateSkill
 * wrapped in obj().nullable(). That wrapper opens and closes the nested object around CreateSkill,
 * and a JSON null yields a null createSkill. CreateSkill then fills "id" and "name" from nullable
 * strings.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.CreateSkillMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "CAST_NEVER_SUCCEEDS",
    "UNUSED_PARAMETER")
object CreateSkillMutation_ResponseAdapter {
  @Suppress("MemberVisibilityCanBePrivate")
  object Data : Adapter<CreateSkillMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createSkill")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateSkillMutation.Data {
      var _createSkill: CreateSkillMutation.CreateSkill? = null
      // Loops until selectName returns a result with no branch; only index 0, "createSkill", is
      // stored.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createSkill = CreateSkill.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateSkillMutation.Data(
        createSkill = _createSkill)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateSkillMutation.Data
    ) {
      writer.name("createSkill")
      CreateSkill.obj().nullable().toJson(writer, customScalarAdapters, value.createSkill)
    }
  }

  @Suppress("MemberVisibilityCanBePrivate")
  object CreateSkill : Adapter<CreateSkillMutation.CreateSkill> {
    /**
     * Indices 0 and 1 in this list select the id and name branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateSkillMutation.CreateSkill {
      var _id: String? = null
      var _name: String? = null
      // Each key found overwrites its variable, so {"id":null,"name":"Kotlin"} gives id=null and
      // name="Kotlin"; neither field is required.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateSkillMutation.CreateSkill(
        id = _id,
        name = _name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateSkillMutation.CreateSkill
    ) {
      // Only name/value pairs are written here; the enclosing braces come from the obj() wrapper
      // used by Data.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
