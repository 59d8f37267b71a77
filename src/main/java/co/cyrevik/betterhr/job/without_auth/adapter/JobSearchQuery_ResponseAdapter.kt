/*
 * Maps the JSON response of JobSearchQuery onto its Kotlin classes and back across three levels:
 * Data holds a JobLandingJobs wrapper, whose "data" array holds Data1 entries, each with an
 * optional Company. At every level fromJson matches keys by name through that level's
 * RESPONSE_NAMES and passes nested values to the next adapter wrapped with obj(), list() or
 * nullable(). toJson follows the same chain and writes keys in list order. Required fields end in
 * !!, so a response lacking jobLandingJobs, its data array, or any entry's id fails while the
 * result is built.
 */
package co.cyrevik.betterhr.job.without_auth.adapter

import co.cyrevik.betterhr.job.without_auth.JobSearchQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object JobSearchQuery_ResponseAdapter {
  object Data : Adapter<JobSearchQuery.Data> {
    /**
     * The single name sits at index 0, which is the only branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "jobLandingJobs"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchQuery.Data {
      // The top level is a single object rather than an array, and this adapter is not wrapped
      // with nullable(), so the field must hold an object.
      var _jobLandingJobs: JobSearchQuery.JobLandingJobs? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _jobLandingJobs = JobLandingJobs.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without the jobLandingJobs key arrives here with null and throws a
      // NullPointerException.
      return JobSearchQuery.Data(
        jobLandingJobs = _jobLandingJobs!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobSearchQuery.Data
    ) {
      writer.name("jobLandingJobs")
      JobLandingJobs.obj().toJson(writer, customScalarAdapters, value.jobLandingJobs)
    }
  }

  object JobLandingJobs : Adapter<JobSearchQuery.JobLandingJobs> {
    /**
     * The wrapper object has one key, "data", at index 0.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "data"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchQuery.JobLandingJobs {
      var _data: List<JobSearchQuery.Data1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is read by Data1 inside its own object wrapper, and the list keeps
          // the array's order.
          0 -> _data = Data1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty array is accepted and gives an empty list; only a missing "data" key throws.
      return JobSearchQuery.JobLandingJobs(
        data = _data!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobSearchQuery.JobLandingJobs
    ) {
      writer.name("data")
      Data1.obj().list().toJson(writer, customScalarAdapters, value.data)
    }
  }

  object Data1 : Adapter<JobSearchQuery.Data1> {
    /**
     * Thirteen names, from "id" at 0 through "hide_salary" at 12. Each when branch in fromJson
     * uses the same index, so this order and those numbers must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "company_name",
      "company",
      "min_salary",
      "max_salary",
      "state_name",
      "city_name",
      "created_by",
      "currency_code",
      "published_date",
      "total_cv_count",
      "hide_salary"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchQuery.Data1 {
      // All locals start null, and only _id has to be filled before the object is built.
      var _id: String? = null
      var _title: String? = null
      var _company_name: String? = null
      var _company: JobSearchQuery.Company? = null
      var _min_salary: Double? = null
      var _max_salary: Double? = null
      var _state_name: String? = null
      var _city_name: String? = null
      var _created_by: String? = null
      var _currency_code: String? = null
      var _published_date: Any? = null
      var _total_cv_count: Int? = null
      var _hide_salary: Boolean? = null
      while (true) {
        // Keys are matched by name, so input order does not matter: "city_name" returns 7 and
        // fills _city_name wherever it appears, and a repeated key keeps its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _company_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // company may be JSON null; when it is an object, the Company adapter below reads it and
          // keeps only the logo.
          3 -> _company = Company.obj().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _min_salary = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _max_salary = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> _state_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _city_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _created_by = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _currency_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter keeps whatever JSON value it finds, so published_date has no fixed
          // type.
          10 -> _published_date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // The count is read as a nullable Int, so a JSON null leaves it null rather than zero.
          11 -> _total_cv_count =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> _hide_salary = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is forced here. A missing id throws, and because the exception propagates out of
      // the list read, one bad entry fails the whole response.
      return JobSearchQuery.Data1(
        id = _id!!,
        title = _title,
        company_name = _company_name,
        company = _company,
        min_salary = _min_salary,
        max_salary = _max_salary,
        state_name = _state_name,
        city_name = _city_name,
        created_by = _created_by,
        currency_code = _currency_code,
        published_date = _published_date,
        total_cv_count = _total_cv_count,
        hide_salary = _hide_salary
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobSearchQuery.Data1
    ) {
      // Every key is written in RESPONSE_NAMES order, and null values become explicit JSON nulls
      // rather than omitted keys.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("company_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.company_name)
      writer.name("company")
      Company.obj().nullable().toJson(writer, customScalarAdapters, value.company)
      writer.name("min_salary")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.min_salary)
      writer.name("max_salary")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.max_salary)
      writer.name("state_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state_name)
      writer.name("city_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city_name)
      writer.name("created_by")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.created_by)
      writer.name("currency_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency_code)
      writer.name("published_date")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.published_date)
      writer.name("total_cv_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total_cv_count)
      writer.name("hide_salary")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hide_salary)
    }
  }

  object Company : Adapter<JobSearchQuery.Company> {
    val RESPONSE_NAMES: List<String> = listOf(
      "company_logo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchQuery.Company {
      // The only field is optional, so an empty object {} yields a Company whose company_logo is
      // null instead of failing.
      var _company_logo: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _company_logo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JobSearchQuery.Company(
        company_logo = _company_logo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobSearchQuery.Company
    ) {
      writer.name("company_logo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.company_logo)
    }
  }
}
