/*
 * Converts the countries query's response between JSON and model objects. Data reads the
 * jobLandingCountries array and decodes each element with the JobLandingCountry adapter, wrapped
 * by obj() for the element's braces and by list() for the array; toJson follows the same chain
 * outward. Every country field is required, so the country decoder collects values by key and
 * rejects any object that is missing one.
 */
package co.cyrevik.betterhr.job.without_auth.adapter

import co.cyrevik.betterhr.job.without_auth.JobLandingCountriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments",
"NestedLambdaShadowedImplicitParameter", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
"RemoveRedundantQualifierName", "UNUSED_VARIABLE")
object JobLandingCountriesQuery_ResponseAdapter {
  object JobLandingCountry : Adapter<JobLandingCountriesQuery.JobLandingCountry> {
    /**
     * The indices of these names drive the when branches below. For example, a JSON object whose
     * first key is "flag" makes selectName return 2, which stores the value in flag whatever the
     * key order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "flag",
      "country_code",
      "currency_code"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobLandingCountriesQuery.JobLandingCountry {
      var id: String? = null
      var name: String? = null
      var flag: String? = null
      var country_code: String? = null
      var currency_code: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> flag = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> country_code = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> currency_code = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five fields are required. A country lacking, say, currency_code throws
      // NullPointerException and aborts decoding of the whole list.
      return JobLandingCountriesQuery.JobLandingCountry(
        id = id!!,
        name = name!!,
        flag = flag!!,
        country_code = country_code!!,
        currency_code = currency_code!!
      )
    }

    /**
     * Writes the fields only, without braces; obj() in the Data adapter adds them for each
     * element.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobLandingCountriesQuery.JobLandingCountry,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("flag")
      StringAdapter.toJson(writer, customScalarAdapters, value.flag)
      writer.name("country_code")
      StringAdapter.toJson(writer, customScalarAdapters, value.country_code)
      writer.name("currency_code")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency_code)
    }
  }

  object Data : Adapter<JobLandingCountriesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "jobLandingCountries"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobLandingCountriesQuery.Data {
      var jobLandingCountries: List<JobLandingCountriesQuery.JobLandingCountry>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An empty JSON array yields an empty list, and a three-element array calls the country
          // decoder three times, in array order.
          0 -> jobLandingCountries = JobLandingCountry.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing jobLandingCountries key fails here instead of producing an empty list.
      return JobLandingCountriesQuery.Data(
        jobLandingCountries = jobLandingCountries!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobLandingCountriesQuery.Data,
    ) {
      writer.name("jobLandingCountries")
      // list() emits the JSON array brackets and one object per country, in list order.
      JobLandingCountry.obj().list().toJson(writer, customScalarAdapters, value.jobLandingCountries)
    }
  }
}
