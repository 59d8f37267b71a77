/*
 * Converts the JSON response of the update-application mutation into
 * UpdateApplicationMutation.Data and back. The top-level updateApplication object is optional and
 * is read through obj() and nullable(). Once that object is present, its id is required. fromJson
 * reads id with StringAdapter and asserts it non-null when building the object. toJson mirrors
 * this, writing a possibly null object whose id is a non-null string.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.UpdateApplicationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UpdateApplicationMutation_ResponseAdapter {
  public object Data: Adapter<UpdateApplicationMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updateApplication")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateApplicationMutation.Data {
      var _updateApplication: UpdateApplicationMutation.UpdateApplication? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing key leaves _updateApplication null, and Data accepts that
          // value.
          0 -> _updateApplication = UpdateApplication.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else ->
            return UpdateApplicationMutation.Data(
              updateApplication = _updateApplication
            )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateApplicationMutation.Data
    ) {
      writer.name("updateApplication")
      UpdateApplication.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateApplication)
    }
  }

  public object UpdateApplication: Adapter<UpdateApplicationMutation.UpdateApplication> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateApplicationMutation.UpdateApplication {
      var id: String? = null
      while (true) {
        // If the object ends without an id key, id is still null and the !! in the else branch
        // throws NullPointerException, so an empty object {} fails to parse.
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is used rather than NullableStringAdapter because id is non-nullable in
          // UpdateApplication, so a JSON null here is not accepted.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> return UpdateApplicationMutation.UpdateApplication(
              id = id!!
            )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateApplicationMutation.UpdateApplication
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
