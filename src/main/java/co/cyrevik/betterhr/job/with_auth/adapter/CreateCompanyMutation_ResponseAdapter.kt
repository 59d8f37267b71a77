/*
 * Converts the JSON response of the createCompany mutation to and from CreateCompanyMutation.Data,
 * whose only nested record is CreateCompany with a single id. Data.fromJson reads the
 * createCompany key and hands its object to CreateCompany through obj().nullable(). That wrapper
 * supplies the begin/end object calls and maps a JSON null to a null field. Both toJson methods
 * emit only name/value pairs, so the caller must provide the enclosing object.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.CreateCompanyMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object CreateCompanyMutation_ResponseAdapter {
  public object CreateCompany: Adapter<CreateCompanyMutation.CreateCompany> {
    /**
     * "id" sits at index 0, which is the only branch fromJson handles.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCompanyMutation.CreateCompany {
      var id: String? = null
      // Any selectName result other than 0 ends the loop. An object without an "id" key therefore
      // yields a CreateCompany with id null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field here is forced non-null, so building the record never throws for missing keys.
      return CreateCompanyMutation.CreateCompany(
          id = id
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateCompanyMutation.CreateCompany,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object Data: Adapter<CreateCompanyMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("createCompany")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCompanyMutation.Data {
      var createCompany: CreateCompanyMutation.CreateCompany? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for createCompany yields a null field rather than an empty CreateCompany.
          0 -> createCompany = CreateCompany.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreateCompanyMutation.Data(
          createCompany = createCompany
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateCompanyMutation.Data,
    ) {
      // The key is always written; a null createCompany comes out as a JSON null through the
      // nullable() wrapper.
      writer.name("createCompany")
      CreateCompany.obj().nullable().toJson(writer, customScalarAdapters,
          value.createCompany)
    }
  }
}
