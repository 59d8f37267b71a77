/*
 * Converts the JSON response of the job-landing query into JobLandingJobsQuery model objects and
 * back. Data reads the root and hands the "jobLandingJobs" object to JobLandingJobs.
 * JobLandingJobs in turn reads a list of Data1 entries and an optional PaginatorInfo, and each
 * Data1 may carry a nested Company. Every adapter follows the same pattern: a RESPONSE_NAMES list
 * whose positions are the indices matched in fromJson, nullable locals filled as names are found,
 * and a final constructor call where required fields are forced non-null. toJson writes the same
 * fields in the same order, including nulls.
 */
package co.cyrevik.betterhr.job.without_auth.adapter

import co.cyrevik.betterhr.job.without_auth.JobLandingJobsQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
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

public object JobLandingJobsQuery_ResponseAdapter {
  public object Company : Adapter<JobLandingJobsQuery.Company> {
    /**
     * Field names in the order fromJson expects; a name's position here is the number its when
     * branch matches, so adding a field means appending the name and a branch with that index.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "company_logo",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobLandingJobsQuery.Company {
      var company_logo: String? = null

      // Reads fields until selectName returns an index with no branch, which ends the loop through
      // else; a key that never arrives leaves company_logo null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> company_logo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JobLandingJobsQuery.Company(
        company_logo = company_logo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobLandingJobsQuery.Company
    ) {
      // The key is written even when company_logo is null, so the output always contains the
      // field, as an explicit JSON null in that case.
      writer.name("company_logo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.company_logo)
    }
  }

  /**
   * Only id is required here; every other field may be missing or null in the JSON and simply
   * stays null.
   */
  public object Data1 : Adapter<JobLandingJobsQuery.Data1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "company_name",
      "company",
      "created_by",
      "state_name",
      "city_name",
      "currency_code",
      "min_salary",
      "max_salary",
      "published_date",
      "hide_salary",
      "total_cv_count",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobLandingJobsQuery.Data1 {
      // All locals start null so a key the response omits stays null; only id is checked once the
      // loop ends.
      var id: String? = null
      var title: String? = null
      var company_name: String? = null
      var company: JobLandingJobsQuery.Company? = null
      var created_by: String? = null
      var state_name: String? = null
      var city_name: String? = null
      var currency_code: String? = null
      var min_salary: Double? = null
      var max_salary: Double? = null
      var published_date: Any? = null
      var hide_salary: Boolean? = null
      var total_cv_count: Int? = null

      while(true) {
        // Branch numbers must line up with RESPONSE_NAMES: "city_name" sits at position 6, so
        // branch 6 fills city_name, and reordering the list without renumbering would put values
        // into the wrong variables.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> company_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The nested company goes through Company's adapter, wrapped by obj(), which opens and
          // closes the JSON object around it, and by nullable(), which yields null for a JSON null
          // instead of calling into Company.
          3 -> company = Company.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> created_by = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> state_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> city_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> currency_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> min_salary = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> max_salary = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // published_date is read with an untyped adapter, so whatever JSON value arrives is
          // stored as is in an Any?.
          10 -> published_date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          11 -> hide_salary = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> total_cv_count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is the one field forced non-null; if the response never supplied "id", the !! throws a
      // NullPointerException here and the whole parse fails.
      return JobLandingJobsQuery.Data1(
        id = id!!,
        title = title,
        company_name = company_name,
        company = company,
        created_by = created_by,
        state_name = state_name,
        city_name = city_name,
        currency_code = currency_code,
        min_salary = min_salary,
        max_salary = max_salary,
        published_date = published_date,
        hide_salary = hide_salary,
        total_cv_count = total_cv_count
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobLandingJobsQuery.Data1
    ) {
      // Keys are written in the same order as RESPONSE_NAMES, and each is written even when its
      // value is null.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("company_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.company_name)
      writer.name("company")
      // Mirror of the read path: a null company is written as JSON null, otherwise as a nested
      // object.
      Company.obj().nullable().toJson(writer, customScalarAdapters, value.company)
      writer.name("created_by")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.created_by)
      writer.name("state_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state_name)
      writer.name("city_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city_name)
      writer.name("currency_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency_code)
      writer.name("min_salary")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.min_salary)
      writer.name("max_salary")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.max_salary)
      writer.name("published_date")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.published_date)
      writer.name("hide_salary")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hide_salary)
      writer.name("total_cv_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total_cv_count)
    }
  }

  public object JobLandingJobs : Adapter<JobLandingJobsQuery.JobLandingJobs> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "data",
      "paginatorInfo",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobLandingJobsQuery.JobLandingJobs {
      var data: List<JobLandingJobsQuery.Data1>? = null
      var paginatorInfo: JobLandingJobsQuery.PaginatorInfo? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // data is a JSON array whose elements are each read as a Data1 object; unlike
          // paginatorInfo it has no nullable() wrap, so it is treated as required.
          0 -> data = Data1.obj().list().fromJson(reader, customScalarAdapters)
          1 -> paginatorInfo = PaginatorInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // data must have been found or the !! throws; paginatorInfo may stay null when its key is
      // missing or null.
      return JobLandingJobsQuery.JobLandingJobs(
        data = data!!,
        paginatorInfo = paginatorInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobLandingJobsQuery.JobLandingJobs
    ) {
      writer.name("data")
      Data1.obj().list().toJson(writer, customScalarAdapters, value.data)
      writer.name("paginatorInfo")
      PaginatorInfo.obj().nullable().toJson(writer, customScalarAdapters, value.paginatorInfo)
    }
  }

  public object PaginatorInfo : Adapter<JobLandingJobsQuery.PaginatorInfo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "total",
      "per_page",
      "has_page",
      "current_page",
    )

    /**
     * All four pagination fields use non-null adapters and are forced with !!, so a paginatorInfo
     * object missing any of them fails to parse.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobLandingJobsQuery.PaginatorInfo {
      var total: Int? = null
      var per_page: Int? = null
      var has_page: Boolean? = null
      var current_page: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> per_page = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> has_page = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> current_page = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, an object with total, per_page and has_page but no current_page leaves
      // current_page null, and its !! throws a NullPointerException.
      return JobLandingJobsQuery.PaginatorInfo(
        total = total!!,
        per_page = per_page!!,
        has_page = has_page!!,
        current_page = current_page!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobLandingJobsQuery.PaginatorInfo
    ) {
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("per_page")
      IntAdapter.toJson(writer, customScalarAdapters, value.per_page)
      writer.name("has_page")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.has_page)
      writer.name("current_page")
      IntAdapter.toJson(writer, customScalarAdapters, value.current_page)
    }
  }

  /**
   * Root of the response: only jobLandingJobs is read, and it is required.
   */
  public object Data : Adapter<JobLandingJobsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "jobLandingJobs",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobLandingJobsQuery.Data {
      var jobLandingJobs: JobLandingJobsQuery.JobLandingJobs? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Not wrapped in nullable(), so jobLandingJobs is expected to be a JSON object rather
          // than null.
          0 -> jobLandingJobs = JobLandingJobs.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response has no "jobLandingJobs" key, the local is still null and the !! throws.
      return JobLandingJobsQuery.Data(
        jobLandingJobs = jobLandingJobs!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobLandingJobsQuery.Data
    ) {
      // Writes the root's single field, handing the nested object to JobLandingJobs through obj().
      writer.name("jobLandingJobs")
      JobLandingJobs.obj().toJson(writer, customScalarAdapters,
          value.jobLandingJobs)
    }
  }
}
