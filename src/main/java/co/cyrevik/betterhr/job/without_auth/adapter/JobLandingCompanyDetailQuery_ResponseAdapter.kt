/*
 * Converts the JSON response of the job landing company detail query to and from Kotlin objects
 * with Apollo's streaming JsonReader and JsonWriter. Data reads the single top-level field and
 * passes its nested object to the JobLandingCompany adapter, wrapped by obj(). Both readers loop
 * on selectName, which gives the index of a matched key in RESPONSE_NAMES. Any result outside the
 * listed cases ends the loop. Writers emit the fields in the same order as RESPONSE_NAMES.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_PARAMETER", "ClassName", "REDUNDANT_PROJECTION", "DEPRECATION")

package co.cyrevik.betterhr.job.without_auth.adapter

import co.cyrevik.betterhr.job.without_auth.JobLandingCompanyDetailQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object JobLandingCompanyDetailQuery_ResponseAdapter {
  object Data: Adapter<JobLandingCompanyDetailQuery.Data> {
    /**
     * Each name's position in this list is its case number in fromJson's when, so reordering the
     * list means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("jobLandingCompany")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobLandingCompanyDetailQuery.Data {
      // This stays null unless the key is read. The !! at the return then throws if the response
      // lacked jobLandingCompany.
      var _jobLandingCompany: JobLandingCompanyDetailQuery.JobLandingCompany? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so that the inner JSON object is opened and closed
          // around its fields.
          0 -> _jobLandingCompany =
              JobLandingCompany.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JobLandingCompanyDetailQuery.Data(
        jobLandingCompany = _jobLandingCompany!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobLandingCompanyDetailQuery.Data
    ) {
      // Only the name and value are written here. Any enclosing object braces are left to the
      // caller.
      writer.name("jobLandingCompany")
      JobLandingCompany.obj().toJson(writer, customScalarAdapters, value.jobLandingCompany)
    }
  }

  object JobLandingCompany: Adapter<JobLandingCompanyDetailQuery.JobLandingCompany> {
    /**
     * Positions match the branches 0 to 8 in fromJson. For example, "jobs_count" at index 6 is
     * read with NullableIntAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "subdomain", "name", "description",
        "company_mail", "company_link", "jobs_count", "company_logo", "cover_image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobLandingCompanyDetailQuery.JobLandingCompany {
      // Every field starts as null. Keys absent from the response keep that null until the
      // constructor call below.
      var _id: String? = null
      var _subdomain: String? = null
      var _name: String? = null
      var _description: String? = null
      var _company_mail: String? = null
      var _company_link: String? = null
      var _jobs_count: Int? = null
      var _company_logo: String? = null
      var _cover_image: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The three required fields (id, subdomain, name) use StringAdapter. The six optional
          // ones use the nullable adapters.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subdomain = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _company_mail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _company_link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _jobs_count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _company_logo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _cover_image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on id, subdomain and name throws if any of those keys never appeared. The other six
      // fields pass through as null.
      return JobLandingCompanyDetailQuery.JobLandingCompany(
        id = _id!!,
        subdomain = _subdomain!!,
        name = _name!!,
        description = _description,
        company_mail = _company_mail,
        company_link = _company_link,
        jobs_count = _jobs_count,
        company_logo = _company_logo,
        cover_image = _cover_image
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobLandingCompanyDetailQuery.JobLandingCompany
    ) {
      // Every field is written, in RESPONSE_NAMES order, so output read back by fromJson hits the
      // branches in sequence.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("subdomain")
      StringAdapter.toJson(writer, customScalarAdapters, value.subdomain)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      // Null optional values are still written as named entries through the nullable adapters
      // rather than being left out.
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("company_mail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.company_mail)

      writer.name("company_link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.company_link)

      // jobs_count is the only integer field. Every other field is a string.
      writer.name("jobs_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.jobs_count)

      writer.name("company_logo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.company_logo)

      writer.name("cover_image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cover_image)
    }
  }
}
