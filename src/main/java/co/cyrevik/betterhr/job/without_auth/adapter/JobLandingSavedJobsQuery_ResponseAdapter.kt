/*
 * Turns the JSON response of JobLandingSavedJobsQuery into its Kotlin data classes and back.
 * Data.fromJson reads the top-level array and hands each element to JobLandingJobList, which hands
 * its nested company object to Company; toJson walks the same chain in the same order. Each
 * fromJson matches keys by name through RESPONSE_NAMES, so key order in the input does not matter,
 * while toJson writes keys in list order. Fields read with a non-null adapter are required and end
 * in !!, so a response missing one fails while the result is being built.
 */
package co.cyrevik.betterhr.job.without_auth.adapter

import co.cyrevik.betterhr.job.without_auth.JobLandingSavedJobsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object JobLandingSavedJobsQuery_ResponseAdapter {
  object Data : Adapter<JobLandingSavedJobsQuery.Data> {
    /**
     * A key's position in this list is the index selectName returns for it, and the when branches
     * below depend on that order, so adding or reordering a name means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "jobLandingJobList"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobLandingSavedJobsQuery.Data {
      // Starts null so that a response lacking the key can be detected; the !! below turns that
      // case into a NullPointerException rather than an empty list.
      var _jobLandingJobList: List<JobLandingSavedJobsQuery.JobLandingJobList>? = null
      while (true) {
        // The obj() wrapper used by callers opens and closes the surrounding JSON object, so this
        // loop only walks names; any result other than 0 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies JobLandingJobList.obj() to each element, so the
          // resulting list keeps the array's order.
          0 -> _jobLandingJobList =
              JobLandingJobList.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JobLandingSavedJobsQuery.Data(
        jobLandingJobList = _jobLandingJobList!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobLandingSavedJobsQuery.Data
    ) {
      // Nested values are written through the same adapters that fromJson uses, so output from
      // this method can be read back by fromJson.
      writer.name("jobLandingJobList")
      JobLandingJobList.obj().list().toJson(writer, customScalarAdapters,
          value.jobLandingJobList)
    }
  }

  object JobLandingJobList : Adapter<JobLandingSavedJobsQuery.JobLandingJobList> {
    /**
     * "id" is index 0, "company" is 1, and so on up to "hide_salary" at 10; these indexes must
     * match the branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "company",
      "title",
      "created_by",
      "state_name",
      "hiring_date",
      "min_salary",
      "max_salary",
      "currency_code",
      "published_date",
      "hide_salary"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobLandingSavedJobsQuery.JobLandingJobList {
      // Every local starts null. Only id is required; the others stay null when their key is
      // absent or holds JSON null.
      var _id: String? = null
      var _company: JobLandingSavedJobsQuery.Company? = null
      var _title: String? = null
      var _created_by: String? = null
      var _state_name: String? = null
      var _hiring_date: String? = null
      var _min_salary: Double? = null
      var _max_salary: Double? = null
      var _currency_code: String? = null
      var _published_date: Any? = null
      var _hide_salary: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A key "title" yields index 2 and lands in _title wherever it sits in the object; if a
          // key appears twice, the later value overwrites the earlier one.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets company be JSON null; when it is an object, Company.fromJson must find
          // both id and name or it throws.
          1 -> _company = Company.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _created_by = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _state_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _hiring_date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _min_salary = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> _max_salary = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> _currency_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter keeps whatever JSON value it finds, such as a string, number, map
          // or list, so published_date has no fixed type.
          9 -> _published_date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          10 -> _hide_salary =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is forced with !!, so a job with no id key throws here, after its whole object has
      // already been consumed.
      return JobLandingSavedJobsQuery.JobLandingJobList(
        id = _id!!,
        company = _company,
        title = _title,
        created_by = _created_by,
        state_name = _state_name,
        hiring_date = _hiring_date,
        min_salary = _min_salary,
        max_salary = _max_salary,
        currency_code = _currency_code,
        published_date = _published_date,
        hide_salary = _hide_salary
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobLandingSavedJobsQuery.JobLandingJobList
    ) {
      // Keys are written in RESPONSE_NAMES order, and null fields are written as explicit JSON
      // null rather than skipped.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("company")
      Company.obj().nullable().toJson(writer, customScalarAdapters, value.company)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("created_by")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.created_by)
      writer.name("state_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state_name)
      writer.name("hiring_date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hiring_date)
      writer.name("min_salary")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.min_salary)
      writer.name("max_salary")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.max_salary)
      writer.name("currency_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency_code)
      writer.name("published_date")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.published_date)
      writer.name("hide_salary")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hide_salary)
    }
  }

  object Company : Adapter<JobLandingSavedJobsQuery.Company> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "company_logo"
    )

    /**
     * id and name are both required, so a company object missing either key throws at the !!
     * calls, even though company itself may be null one level up.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobLandingSavedJobsQuery.Company {
      var _id: String? = null
      var _name: String? = null
      var _company_logo: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _company_logo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JobLandingSavedJobsQuery.Company(
        id = _id!!,
        name = _name!!,
        company_logo = _company_logo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobLandingSavedJobsQuery.Company
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("company_logo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.company_logo)
    }
  }
}
