/*
 * Converts the country update mutation's JSON response to and from UpdateCountryIdMutation objects
 * through three nested adapters: Data holds an optional updateCandidate, which holds an optional
 * country. Reading goes down from Data to UpdateCandidate to Country. Each nested level is wrapped
 * with obj(), which opens and closes the JSON object around it, and with nullable(), which turns a
 * JSON null into a null property. Each fromJson loops on selectName, so keys may arrive in any
 * order. Each toJson writes every key in the fixed order of its RESPONSE_NAMES list.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.UpdateCountryIdMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UpdateCountryIdMutation_ResponseAdapter {
  public object Data : Adapter<UpdateCountryIdMutation.Data> {
    /**
     * Each name's position in this list is the branch number in the when below, so adding a key
     * means adding a branch with the matching index.
     */
    private val RESPONSE_NAMES: List<String> = listOf("updateCandidate")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCountryIdMutation.Data {
      var _updateCandidate: UpdateCountryIdMutation.UpdateCandidate? = null
      // The loop ends when selectName returns a value with no branch, which is how the end of the
      // object shows up here; a key that never appears leaves its variable null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateCandidate =
              UpdateCandidate.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateCountryIdMutation.Data(
        updateCandidate = _updateCandidate
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateCountryIdMutation.Data,
    ) {
      writer.name("updateCandidate")
      // The name is written before the value, so a null updateCandidate comes out as
      // "updateCandidate": null instead of being left out.
      UpdateCandidate.obj().nullable().toJson(writer, customScalarAdapters, value.updateCandidate)
    }
  }

  public object UpdateCandidate : Adapter<UpdateCountryIdMutation.UpdateCandidate> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "email", "country_id",
        "country")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCountryIdMutation.UpdateCandidate {
      var _id: String? = null
      var _name: String? = null
      var _email: String? = null
      var _country_id: String? = null
      var _country: UpdateCountryIdMutation.Country? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // name is the only field here read with the non-null StringAdapter; the other text
          // fields accept JSON null.
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _country_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _country =
              Country.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the name key never appeared, _name!! throws NullPointerException, so a response like
      // {"id":"7","email":null} fails here, while a missing id, email, country_id or country only
      // gives null.
      return UpdateCountryIdMutation.UpdateCandidate(
        id = _id,
        name = _name!!,
        email = _email,
        country_id = _country_id,
        country = _country
      )
    }

    public override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateCountryIdMutation.UpdateCandidate,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("country_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country_id)
      writer.name("country")
      // country is written as a nested object through obj(), or as JSON null when it is null.
      Country.obj().nullable().toJson(writer, customScalarAdapters,
          value.country)
    }
  }

  public object Country : Adapter<UpdateCountryIdMutation.Country> {
    private val RESPONSE_NAMES: List<String> = listOf("name", "country_code")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateCountryIdMutation.Country {
      var _name: String? = null
      var _country_code: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _country_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are optional, so an empty object {} gives Country(name = null, country_code =
      // null).
      return UpdateCountryIdMutation.Country(
        name = _name,
        country_code = _country_code
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateCountryIdMutation.Country,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("country_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country_code)
    }
  }
}
