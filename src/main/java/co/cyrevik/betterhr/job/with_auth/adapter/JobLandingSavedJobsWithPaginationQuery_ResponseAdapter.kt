/*
 * Converts the JSON response of the saved-jobs query into JobLandingSavedJobsWithPaginationQuery
 * model objects and back. Reading starts at Data, which passes the saveJobsWithCompany object to
 * SaveJobsWithCompany. That adapter reads its data array element by element through Data1, each
 * Data1 reads its job through Job, and each Job reads its company through Company. Every fromJson
 * follows one pattern: a nullable local per field, a loop that maps selectName indexes to those
 * locals, and a constructor call where required fields are forced with !!. Every toJson writes its
 * field names in RESPONSE_NAMES order and leaves the object braces to the caller, which for nested
 * objects is the obj() wrapper.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.JobLandingSavedJobsWithPaginationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantVisibilityModifier", "RedundantExplicitType")
internal object JobLandingSavedJobsWithPaginationQuery_ResponseAdapter {
  /**
   * Reads and writes the company nested inside each job. Only __typename is required; every other
   * field may be null or absent.
   */
  object Company: Adapter<JobLandingSavedJobsWithPaginationQuery.Company> {
    /**
     * A name's position in this list is the index selectName returns, so the when branches below
     * depend on this order. Moving "name" from 2 to 3 without renumbering the branches would put
     * its value into company_logo.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "subdomain", "name", "company_logo", "timezone",
        "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobLandingSavedJobsWithPaginationQuery.Company {
      var id: String? = null
      var subdomain: String? = null
      var name: String? = null
      var company_logo: String? = null
      var timezone: String? = null
      var __typename: String? = null

      // Loops over the object's keys. Each recognised key's index picks the adapter and the local
      // to fill, and any other result from selectName ends the loop. A key that never appears
      // leaves its local at null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subdomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> company_logo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> timezone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Nullable fields pass through as read. __typename!! throws NullPointerException when the
      // response carried no __typename.
      return JobLandingSavedJobsWithPaginationQuery.Company(
        id = id,
        subdomain = subdomain,
        name = name,
        company_logo = company_logo,
        timezone = timezone,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobLandingSavedJobsWithPaginationQuery.Company,
    ) {
      // Writes only name/value pairs, with no beginObject or endObject, so the caller must already
      // have opened the object. Each field name is written unconditionally, even when its value is
      // null.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("subdomain")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subdomain)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("company_logo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.company_logo)
      writer.name("timezone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timezone)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Reads one saved-job entry. Its id, candidate_id and job_id may be null, but the nested job is
   * required.
   */
  object Data1: Adapter<JobLandingSavedJobsWithPaginationQuery.Data1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "candidate_id", "job_id", "job")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobLandingSavedJobsWithPaginationQuery.Data1 {
      var id: String? = null
      var candidate_id: String? = null
      var job_id: String? = null
      var job: JobLandingSavedJobsWithPaginationQuery.Job? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> candidate_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> job_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The nested job is read through Job.obj() rather than Job directly, because
          // Job.fromJson itself only reads keys.
          3 -> job = Job.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // job!! throws if the entry had no job key. That failure ends this fromJson call and, unless
      // caught, the calls that led to it from SaveJobsWithCompany and Data.
      return JobLandingSavedJobsWithPaginationQuery.Data1(
        id = id,
        candidate_id = candidate_id,
        job_id = job_id,
        job = job!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobLandingSavedJobsWithPaginationQuery.Data1,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("candidate_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.candidate_id)
      writer.name("job_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.job_id)
      writer.name("job")
      Job.obj().toJson(writer, customScalarAdapters, value.job)
    }
  }

  /**
   * Wraps the list of saved-job entries under the single key "data". The list itself is required.
   */
  object SaveJobsWithCompany: Adapter<JobLandingSavedJobsWithPaginationQuery.SaveJobsWithCompany> {
    val RESPONSE_NAMES: List<String> = listOf("data")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobLandingSavedJobsWithPaginationQuery.SaveJobsWithCompany {
      var data: List<JobLandingSavedJobsWithPaginationQuery.Data1>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies Data1.obj() to each element. An empty array
          // gives an empty list, while a missing key leaves data null so that data!! below throws.
          0 -> data = Data1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobLandingSavedJobsWithPaginationQuery.SaveJobsWithCompany(
        data = data!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobLandingSavedJobsWithPaginationQuery.SaveJobsWithCompany,
    ) {
      writer.name("data")
      Data1.obj().nullable().list().toJson(writer, customScalarAdapters, value.data)
    }
  }

  /**
   * Reads a job posting. id, company_id and company are required; title, location, employment
   * type, address, currency, salary range and published date are optional.
   */
  object Job: Adapter<JobLandingSavedJobsWithPaginationQuery.Job> {
    val RESPONSE_NAMES: List<String> = listOf("id", "company_id", "title", "hide_salary",
        "state_name", "city_name", "employment_type", "office_address", "currency_code", "min_salary",
        "max_salary", "published_date", "company")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobLandingSavedJobsWithPaginationQuery.Job {
      var id: String? = null
      var company_id: String? = null
      var title: String? = null
      var hide_salary: Boolean? = null
      var state_name: String? = null
      var city_name: String? = null
      var employment_type: String? = null
      var office_address: String? = null
      var currency_code: String? = null
      var min_salary: Double? = null
      var max_salary: Double? = null
      var published_date: String? = null
      var company: JobLandingSavedJobsWithPaginationQuery.Company? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id and company_id use StringAdapter rather than the nullable variant, matching the !!
          // applied to them in the constructor call.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> company_id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> hide_salary = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> state_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> city_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> employment_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> office_address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> currency_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Salaries are read as Doubles, so a whole-number salary such as 1500 in the JSON
          // arrives as 1500.0.
          9 -> min_salary = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> max_salary = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          11 -> published_date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> company = Company.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Arguments are evaluated in order, so a response missing both id and company throws at id!!
      // first.
      return JobLandingSavedJobsWithPaginationQuery.Job(
        id = id!!,
        company_id = company_id!!,
        title = title,
        hide_salary = hide_salary,
        state_name = state_name,
        city_name = city_name,
        employment_type = employment_type,
        office_address = office_address,
        currency_code = currency_code,
        min_salary = min_salary,
        max_salary = max_salary,
        published_date = published_date,
        company = company!!
      )
    }

    /**
     * Writes all thirteen fields in RESPONSE_NAMES order, with company nested through
     * Company.obj().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobLandingSavedJobsWithPaginationQuery.Job,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("company_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.company_id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("hide_salary")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hide_salary)
      writer.name("state_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state_name)
      writer.name("city_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city_name)
      writer.name("employment_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.employment_type)
      writer.name("office_address")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.office_address)
      writer.name("currency_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency_code)
      writer.name("min_salary")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.min_salary)
      writer.name("max_salary")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.max_salary)
      writer.name("published_date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.published_date)
      writer.name("company")
      Company.obj().toJson(writer, customScalarAdapters, value.company)
    }
  }

  /**
   * Root of the response. It expects the single key saveJobsWithCompany and throws
   * NullPointerException at saveJobsWithCompany!! if that key is absent.
   */
  object Data: Adapter<JobLandingSavedJobsWithPaginationQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("saveJobsWithCompany")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobLandingSavedJobsWithPaginationQuery.Data {
      var saveJobsWithCompany: JobLandingSavedJobsWithPaginationQuery.SaveJobsWithCompany? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> saveJobsWithCompany =
              SaveJobsWithCompany.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobLandingSavedJobsWithPaginationQuery.Data(
        saveJobsWithCompany = saveJobsWithCompany!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobLandingSavedJobsWithPaginationQuery.Data,
    ) {
      writer.name("saveJobsWithCompany")
      SaveJobsWithCompany.obj().toJson(writer, customScalarAdapters,
          value.saveJobsWithCompany)
    }
  }
}
