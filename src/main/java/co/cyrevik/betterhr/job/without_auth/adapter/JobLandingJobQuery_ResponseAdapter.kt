/*
 * Converts the JSON response of JobLandingJobQuery to and from its Kotlin model classes, with one
 * Apollo Adapter per level of nesting: Data holds a single jobLandingJob, which JobLandingJob
 * reads field by field and which may in turn hold a Company. Each fromJson loops on
 * reader.selectName against its RESPONSE_NAMES list, stores each value in a local var, and builds
 * the model once the loop ends. Each toJson writes the same names in list order. Nested adapters
 * are reached through obj(), which opens and closes the nested JSON object, and nullable(), which
 * maps a JSON null to a Kotlin null and back; the adapter objects keep no state between calls.
 */
package co.cyrevik.betterhr.job.without_auth.adapter

import co.cyrevik.betterhr.job.without_auth.JobLandingJobQuery
import co.cyrevik.betterhr.job.without_auth.type.JobEmploymentType
import co.cyrevik.betterhr.job.without_auth.type.JobSeniorityLevel
import co.cyrevik.betterhr.job.without_auth.type.JobStatus
import co.cyrevik.betterhr.job.without_auth.type.JobWorkplaceType
import co.cyrevik.betterhr.job.without_auth.type.adapter.JobEmploymentType_ResponseAdapter
import co.cyrevik.betterhr.job.without_auth.type.adapter.JobSeniorityLevel_ResponseAdapter
import co.cyrevik.betterhr.job.without_auth.type.adapter.JobStatus_ResponseAdapter
import co.cyrevik.betterhr.job.without_auth.type.adapter.JobWorkplaceType_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Silences the Kotlin warnings about shadowed names and unused lambda parameters for all three
 * nested adapters.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object JobLandingJobQuery_ResponseAdapter {
  /**
   * Reads and writes the top level of the response, whose only key is jobLandingJob.
   */
  public object Data : Adapter<JobLandingJobQuery.Data> {
    /**
     * The position of each name is the number matched in the when below, so reordering this list
     * without the branches would route values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("jobLandingJob")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobLandingJobQuery.Data {
      // Stays null until the key is seen; a later duplicate of the key overwrites the earlier
      // value.
      var _jobLandingJob: JobLandingJobQuery.JobLandingJob? = null

      // Each pass handles one key, and any selectName result without its own branch ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike company further down, this is not wrapped in nullable(), so the field is read
          // as a required object.
          0 -> _jobLandingJob = JobLandingJob.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws a NullPointerException when jobLandingJob never appeared in the response, so
      // a missing key fails the whole parse instead of yielding a partial Data.
      return JobLandingJobQuery.Data(
        jobLandingJob = _jobLandingJob!!
      )
    }

    /**
     * Writes only the key and the nested object; opening and closing the surrounding object is
     * left to the caller, as the obj() wrapper does for the nested adapters.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobLandingJobQuery.Data,
    ) {
      writer.name("jobLandingJob")
      // obj() supplies the braces around the fields that JobLandingJob.toJson writes.
      JobLandingJob.obj().toJson(writer, customScalarAdapters, value.jobLandingJob)
    }
  }

  /**
   * Maps one job record with thirty-one keys; only id is required, and every other field may be
   * absent or null.
   */
  public object JobLandingJob : Adapter<JobLandingJobQuery.JobLandingJob> {
    /**
     * Index i of this list matches branch i in fromJson, so "status" is 23 and "company" is 30,
     * and names and branches must be edited together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "company_id", "title", "department_id",
        "location_id", "country_id", "created_by", "state_id", "city_name", "city_id", "state_name",
        "hiring_date", "seniority_level", "employment_type", "workplace_type", "office_address",
        "currency_code", "min_salary", "max_salary", "description", "requirement",
        "benefits_and_perks", "overview", "status", "last3_view_count", "last3_conversation_rate",
        "last3_cv_count", "last1_view_count", "last1_conversation_rate", "last1_cv_count", "company")

    /**
     * Each recognised key fills its own local whatever its position in the response, and the model
     * is built only after the loop.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobLandingJobQuery.JobLandingJob {
      // All locals start as null, so any key absent from the response leaves its field null in the
      // result.
      var _id: String? = null
      var _company_id: String? = null
      var _title: String? = null
      var _department_id: String? = null
      var _location_id: String? = null
      var _country_id: String? = null
      var _created_by: String? = null
      var _state_id: String? = null
      var _city_name: String? = null
      var _city_id: String? = null
      var _state_name: String? = null
      var _hiring_date: String? = null
      // The three enum fields and status below are decoded by their own type adapters through
      // nullable(), which returns null for a JSON null before the enum adapter is called.
      var _seniority_level: JobSeniorityLevel? = null
      var _employment_type: JobEmploymentType? = null
      var _workplace_type: JobWorkplaceType? = null
      var _office_address: String? = null
      var _currency_code: String? = null
      // Salaries are read as doubles, and the counts and rates further down as integers.
      var _min_salary: Double? = null
      var _max_salary: Double? = null
      var _description: String? = null
      var _requirement: String? = null
      var _benefits_and_perks: String? = null
      var _overview: String? = null
      var _status: JobStatus? = null
      var _last3_view_count: Int? = null
      var _last3_conversation_rate: Int? = null
      var _last3_cv_count: Int? = null
      var _last1_view_count: Int? = null
      var _last1_conversation_rate: Int? = null
      var _last1_cv_count: Int? = null
      // Stays null both when the key is missing and when the server sends null, since its branch
      // uses nullable().
      var _company: JobLandingJobQuery.Company? = null

      // A key matched twice is read twice, and the second value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses the non-null StringAdapter, unlike every other string here, which matches the
          // id!! check when the model is built.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _company_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _department_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _location_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _country_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _created_by = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _state_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _city_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _city_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _state_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _hiring_date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _seniority_level =
              JobSeniorityLevel_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          13 -> _employment_type =
              JobEmploymentType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          14 -> _workplace_type =
              JobWorkplaceType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          15 -> _office_address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> _currency_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> _min_salary = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          18 -> _max_salary = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          19 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> _requirement = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          21 -> _benefits_and_perks =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          22 -> _overview = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          23 -> _status =
              JobStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          24 -> _last3_view_count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          25 -> _last3_conversation_rate =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          26 -> _last3_cv_count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          27 -> _last1_view_count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          28 -> _last1_conversation_rate =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          29 -> _last1_cv_count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Company is wrapped twice: obj() for the nested braces and nullable() so a null company
          // becomes null without entering Company.fromJson.
          30 -> _company = Company.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is forced with !!; a response without id throws a NullPointerException here, while
      // every other missing key passes through as null.
      return JobLandingJobQuery.JobLandingJob(
        id = _id!!,
        company_id = _company_id,
        title = _title,
        department_id = _department_id,
        location_id = _location_id,
        country_id = _country_id,
        created_by = _created_by,
        state_id = _state_id,
        city_name = _city_name,
        city_id = _city_id,
        state_name = _state_name,
        hiring_date = _hiring_date,
        seniority_level = _seniority_level,
        employment_type = _employment_type,
        workplace_type = _workplace_type,
        office_address = _office_address,
        currency_code = _currency_code,
        min_salary = _min_salary,
        max_salary = _max_salary,
        description = _description,
        requirement = _requirement,
        benefits_and_perks = _benefits_and_perks,
        overview = _overview,
        status = _status,
        last3_view_count = _last3_view_count,
        last3_conversation_rate = _last3_conversation_rate,
        last3_cv_count = _last3_cv_count,
        last1_view_count = _last1_view_count,
        last1_conversation_rate = _last1_conversation_rate,
        last1_cv_count = _last1_cv_count,
        company = _company
      )
    }

    /**
     * Writes all thirty-one keys in RESPONSE_NAMES order and includes null fields as JSON null
     * instead of omitting them.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobLandingJobQuery.JobLandingJob,
    ) {
      // id is written with StringAdapter because the model's id is non-null.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("company_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.company_id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("department_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.department_id)
      writer.name("location_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.location_id)
      writer.name("country_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country_id)
      writer.name("created_by")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.created_by)
      writer.name("state_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state_id)
      writer.name("city_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city_name)
      writer.name("city_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city_id)
      writer.name("state_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state_name)
      writer.name("hiring_date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hiring_date)
      writer.name("seniority_level")
      // The enum values go through the same nullable wrappers as in fromJson, so a null level is
      // written as JSON null.
      JobSeniorityLevel_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.seniority_level)
      writer.name("employment_type")
      JobEmploymentType_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.employment_type)
      writer.name("workplace_type")
      JobWorkplaceType_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.workplace_type)
      writer.name("office_address")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.office_address)
      writer.name("currency_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency_code)
      writer.name("min_salary")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.min_salary)
      writer.name("max_salary")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.max_salary)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("requirement")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.requirement)
      writer.name("benefits_and_perks")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.benefits_and_perks)
      writer.name("overview")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.overview)
      writer.name("status")
      JobStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)
      writer.name("last3_view_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.last3_view_count)
      writer.name("last3_conversation_rate")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.last3_conversation_rate)
      writer.name("last3_cv_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.last3_cv_count)
      writer.name("last1_view_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.last1_view_count)
      writer.name("last1_conversation_rate")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.last1_conversation_rate)
      writer.name("last1_cv_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.last1_cv_count)
      writer.name("company")
      // A null company is written as JSON null; otherwise obj() wraps its three fields in an
      // object.
      Company.obj().nullable().toJson(writer, customScalarAdapters, value.company)
    }
  }

  /**
   * Maps the nested company object, in which id and name are required and company_logo may be
   * null.
   */
  public object Company : Adapter<JobLandingJobQuery.Company> {
    /**
     * Positions 0, 1 and 2 here feed the branches with the same numbers below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "company_logo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobLandingJobQuery.Company {
      var _id: String? = null
      var _name: String? = null
      var _company_logo: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both id and name use the non-null StringAdapter, and the !! checks below throw a
          // NullPointerException if either key is missing.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _company_logo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Because the result is built after the loop, the three keys can be read in any order.
      return JobLandingJobQuery.Company(
        id = _id!!,
        name = _name!!,
        company_logo = _company_logo
      )
    }

    /**
     * Emits the three keys in the same order as RESPONSE_NAMES and leaves the braces to the obj()
     * wrapper used by the caller.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobLandingJobQuery.Company,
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
