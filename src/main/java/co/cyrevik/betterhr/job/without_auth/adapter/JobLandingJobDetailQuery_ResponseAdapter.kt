/*
 * Converts the JSON body of a job-detail query into typed Kotlin objects and writes those objects
 * back out, one adapter per object level. Data reads the top-level "jobLandingJob" field and
 * passes it to JobLandingJob, which in turn passes its "company" field to Company. Each fromJson
 * collects fields into nullable locals while reader.selectName matches them, then builds the
 * result and enforces required fields with !!. Each toJson writes every field in the same order as
 * RESPONSE_NAMES. Neither side opens or closes the JSON object itself; the obj() wrapper used at
 * each nesting point does that.
 */
package co.cyrevik.betterhr.job.without_auth.adapter

import co.cyrevik.betterhr.job.without_auth.JobLandingJobDetailQuery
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
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "LocalVariableType", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
/**
 * Groups the three object adapters for this query's response. Data is the entry point, and the
 * others are reached only through its nested obj() calls.
 */
object JobLandingJobDetailQuery_ResponseAdapter {
  /**
   * Top-level adapter for the response data. It holds only the one "jobLandingJob" field.
   */
  object Data : Adapter<JobLandingJobDetailQuery.Data> {
    /**
     * reader.selectName returns a position in this list, and the when branches below match on
     * those positions, so the list order and the branch numbers must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("jobLandingJob")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobLandingJobDetailQuery.Data {
      // Stays null if the JSON object has no "jobLandingJob" name, which makes the !! below throw.
      var jobLandingJob: JobLandingJobDetailQuery.JobLandingJob? = null
      // Each pass handles one matched field. Any result from selectName other than a listed index
      // reaches the else branch and ends the loop.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around JobLandingJob.fromJson, which
          // only reads fields. If the name appears twice, the later value overwrites the earlier
          // one.
          0 -> jobLandingJob = JobLandingJob.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! makes jobLandingJob required: a missing field raises NullPointerException instead
      // of producing a Data with a null job.
      return JobLandingJobDetailQuery.Data(
        jobLandingJob = jobLandingJob!!
      )
    }

    /**
     * Writes only the name and value. The enclosing object's begin and end are written by whatever
     * wraps this adapter, in the same way obj() does for the nested job.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobLandingJobDetailQuery.Data,
    ) {
      writer.name("jobLandingJob")
      JobLandingJob.obj().toJson(writer, customScalarAdapters, value.jobLandingJob)
    }
  }

  /**
   * Reads and writes the job object itself: 35 fields, of which only id is non-null and only
   * company is a nested object.
   */
  object JobLandingJob : Adapter<JobLandingJobDetailQuery.JobLandingJob> {
    /**
     * Positions run from 0 ("id") to 34 ("company"). For example, "title" sits at position 2, so
     * selectName returning 2 sends the value to branch 2 -> title.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "company_id", "title", "department_id",
        "location_id", "country_id", "created_by", "state_id", "city_name", "city_id", "state_name",
        "hiring_date", "published_date", "seniority_level", "employment_type", "workplace_type",
        "office_address", "currency_code", "min_salary", "max_salary", "description", "requirement",
        "benefits_and_perks", "overview", "status", "last3_view_count", "last3_conversation_rate",
        "last3_cv_count", "last1_view_count", "last1_conversation_rate", "last1_cv_count",
        "total_cv_count", "total_view_count", "hide_salary", "company")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobLandingJobDetailQuery.JobLandingJob {
      // Every local starts null, so any field absent from the JSON reaches the constructor as
      // null. Only id is then rejected, by its !!.
      var id: String? = null
      var company_id: String? = null
      var title: String? = null
      var department_id: String? = null
      var location_id: String? = null
      var country_id: String? = null
      var created_by: String? = null
      var state_id: String? = null
      var city_name: String? = null
      var city_id: String? = null
      var state_name: String? = null
      var hiring_date: String? = null
      // Typed Any? and read with NullableAnyAdapter, so whatever JSON value appears here, such as
      // a string, number, list or map, is kept as read rather than turned into a date.
      var published_date: Any? = null
      // The three enum fields and status below go through their own type adapters wrapped in
      // nullable(), so a JSON null becomes null instead of reaching the enum adapter.
      var seniority_level: JobSeniorityLevel? = null
      var employment_type: JobEmploymentType? = null
      var workplace_type: JobWorkplaceType? = null
      var office_address: String? = null
      var currency_code: String? = null
      // Salaries are read as Double. A JSON number such as 1500 arrives as 1500.0.
      var min_salary: Double? = null
      var max_salary: Double? = null
      var description: String? = null
      var requirement: String? = null
      var benefits_and_perks: String? = null
      var overview: String? = null
      var status: JobStatus? = null
      // The view, cv and conversation-rate counters are all read with NullableIntAdapter, so a
      // rate must arrive as a whole number.
      var last3_view_count: Int? = null
      var last3_conversation_rate: Int? = null
      var last3_cv_count: Int? = null
      var last1_view_count: Int? = null
      var last1_conversation_rate: Int? = null
      var last1_cv_count: Int? = null
      var total_cv_count: Int? = null
      var total_view_count: Int? = null
      var hide_salary: Boolean? = null
      var company: JobLandingJobDetailQuery.Company? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // id is the only field here read with the non-null StringAdapter, so a JSON null for it
          // does not quietly become null the way the Nullable adapters allow.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> company_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> department_id = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> location_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> country_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> created_by = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> state_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> city_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> city_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> state_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> hiring_date = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // NullableAnyAdapter passes through the raw JSON value for published_date, matching its
          // Any? local.
          12 -> published_date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          13 -> seniority_level = JobSeniorityLevel_ResponseAdapter
              .nullable().fromJson(reader, customScalarAdapters)
          14 -> employment_type = JobEmploymentType_ResponseAdapter
              .nullable().fromJson(reader, customScalarAdapters)
          15 -> workplace_type = JobWorkplaceType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          16 -> office_address = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          17 -> currency_code = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          18 -> min_salary = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          19 -> max_salary = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          20 -> description = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          21 -> requirement = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          22 -> benefits_and_perks = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          23 -> overview = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          24 -> status = JobStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          25 -> last3_view_count = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          26 -> last3_conversation_rate = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          27 -> last3_cv_count = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          28 -> last1_view_count = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          29 -> last1_conversation_rate = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          30 -> last1_cv_count = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          31 -> total_cv_count = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          32 -> total_view_count = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          33 -> hide_salary = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // Company is both wrapped by obj(), which handles its object braces, and by nullable(),
          // so "company": null yields a null company without calling Company.fromJson.
          34 -> company = Company.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields are passed by name, so the constructor sees the same values whatever order they
      // appeared in within the JSON.
      return JobLandingJobDetailQuery.JobLandingJob(
        id = id!!,
        company_id = company_id,
        title = title,
        department_id = department_id,
        location_id = location_id,
        country_id = country_id,
        created_by = created_by,
        state_id = state_id,
        city_name = city_name,
        city_id = city_id,
        state_name = state_name,
        hiring_date = hiring_date,
        published_date = published_date,
        seniority_level = seniority_level,
        employment_type = employment_type,
        workplace_type = workplace_type,
        office_address = office_address,
        currency_code = currency_code,
        min_salary = min_salary,
        max_salary = max_salary,
        description = description,
        requirement = requirement,
        benefits_and_perks = benefits_and_perks,
        overview = overview,
        status = status,
        last3_view_count = last3_view_count,
        last3_conversation_rate = last3_conversation_rate,
        last3_cv_count = last3_cv_count,
        last1_view_count = last1_view_count,
        last1_conversation_rate = last1_conversation_rate,
        last1_cv_count = last1_cv_count,
        total_cv_count = total_cv_count,
        total_view_count = total_view_count,
        hide_salary = hide_salary,
        company = company
      )
    }

    /**
     * Writes all 35 fields every time, including those whose value is null, in the same order as
     * RESPONSE_NAMES. Output read back by fromJson therefore restores the same values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobLandingJobDetailQuery.JobLandingJob,
    ) {
      // id uses the non-null StringAdapter, in step with the non-null id required by fromJson.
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
      writer.name("published_date")
      // NullableAnyAdapter writes back whatever value published_date holds, such as a string,
      // number, list or map.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.published_date)
      writer.name("seniority_level")
      // The same nullable() wrapping as on the reading side: a null enum is written as JSON null
      // without calling the enum adapter.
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
      // Doubles are written as read, so a salary of 1500 read as 1500.0 is written back as 1500.0.
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.min_salary)
      writer.name("max_salary")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.max_salary)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("requirement")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.requirement)
      writer.name("benefits_and_perks")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.benefits_and_perks)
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
      writer.name("total_cv_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total_cv_count)
      writer.name("total_view_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total_view_count)
      writer.name("hide_salary")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hide_salary)
      writer.name("company")
      // obj() writes the company object's braces around Company.toJson, and nullable() writes JSON
      // null when company is null.
      Company.obj().nullable().toJson(writer, customScalarAdapters, value.company)
    }
  }

  /**
   * Nested company object inside the job, reached only through the job adapter's "company" field.
   */
  object Company : Adapter<JobLandingJobDetailQuery.Company> {
    /**
     * Positions 0 to 4 match the branches below. id, name and subdomain (0 to 2) are required,
     * while the two image fields (3 and 4) may be null.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "subdomain", "company_logo",
        "cover_image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobLandingJobDetailQuery.Company {
      // As in the job adapter, any field absent from the JSON stays null here, and only the three
      // !! below reject that.
      var id: String? = null
      var name: String? = null
      var subdomain: String? = null
      var company_logo: String? = null
      var cover_image: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // id, name and subdomain use the non-null StringAdapter, unlike company_logo and
          // cover_image.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> subdomain = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> company_logo = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> cover_image = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Any of id, name or subdomain still null when the loop ends makes its !! throw. A company
      // object with only an id therefore fails on name.
      return JobLandingJobDetailQuery.Company(
        id = id!!,
        name = name!!,
        subdomain = subdomain!!,
        company_logo = company_logo,
        cover_image = cover_image
      )
    }

    /**
     * Writes the five company fields in list order, and the image fields are written even when
     * null. The object braces come from the obj() wrapper in the job adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobLandingJobDetailQuery.Company,
    ) {
      writer.name("id")
      // Writes the required fields with StringAdapter, matching their non-null reads in fromJson.
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("subdomain")
      StringAdapter.toJson(writer, customScalarAdapters, value.subdomain)
      writer.name("company_logo")
      // The image fields go through NullableStringAdapter, so a null logo or cover is written as
      // JSON null rather than left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.company_logo)
      writer.name("cover_image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cover_image)
    }
  }
}
