/*
 * Converts the JSON response of JobLandingCollectionCompanyJobQuery into its data classes and back
 * again, with one nested adapter object for each level of the result. Data holds one
 * JobLandingCollectionCompanyJob, which holds a list of Job entries, and each Job may hold a
 * Company. Reading starts at Data.fromJson and goes down through the obj(), list() and nullable()
 * wrappers into the next adapter, so every level runs the same name-selection loop. In each
 * adapter, the RESPONSE_NAMES list and the when branches are tied together by index, and toJson
 * writes the same keys back in the order of that list.
 */
package co.cyrevik.betterhr.job.without_auth.adapter

import co.cyrevik.betterhr.job.without_auth.JobLandingCollectionCompanyJobQuery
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

/**
 * Keeps no mutable state; the only field in each nested object is a fixed RESPONSE_NAMES list, so
 * one shared instance serves every parse and every write.
 */
object JobLandingCollectionCompanyJobQuery_ResponseAdapter {
  object Data : Adapter<JobLandingCollectionCompanyJobQuery.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobLandingCollectionCompanyJobQuery.Data {
      // Stays null until the matching key has been read, which lets the null check on return
      // detect a response that never carried the field.
      var _jobLandingCollectionCompanyJob: JobLandingCollectionCompanyJobQuery.JobLandingCollectionCompanyJob?
          =
          null
      while (true) {
        // selectName gives the position of the current key in RESPONSE_NAMES, and any result that
        // is not a listed index ends the loop, so the loop runs once per recognised key in the
        // object.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() enters and leaves the nested JSON object around the child adapter, so
          // JobLandingCollectionCompanyJob.fromJson itself only sees that object's keys.
          0 -> _jobLandingCollectionCompanyJob =
              JobLandingCollectionCompanyJob.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The field is non-null in Data, so a response without this key fails here with a
      // NullPointerException rather than producing a partial result.
      return JobLandingCollectionCompanyJobQuery.Data(_jobLandingCollectionCompanyJob!!)
    }

    /**
     * Writes only name/value pairs and never opens or closes the enclosing object; the caller must
     * do that, and obj() does it for nested levels.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobLandingCollectionCompanyJobQuery.Data,
    ) {
      writer.name("jobLandingCollectionCompanyJob")
      JobLandingCollectionCompanyJob.obj().toJson(writer, customScalarAdapters,
          value.jobLandingCollectionCompanyJob)
    }

    /**
     * The when branch numbers in fromJson are indices into this list, so inserting or reordering a
     * name means renumbering those branches to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("jobLandingCollectionCompanyJob")
  }

  object JobLandingCollectionCompanyJob : Adapter<JobLandingCollectionCompanyJobQuery.JobLandingCollectionCompanyJob> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobLandingCollectionCompanyJobQuery.JobLandingCollectionCompanyJob {
      // All four fields are required, so each starts as null and is checked with !! once the loop
      // ends.
      var _collectionId: String? = null
      var _companyId: String? = null
      var _jobOpeningCount: Int? = null
      var _jobs: List<JobLandingCollectionCompanyJobQuery.Job>? = null
      while (true) {
        // For example, the key "job_opening_count" is at index 2, goes to branch 2, and is read by
        // IntAdapter, which expects a JSON number.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _collectionId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _companyId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _jobOpeningCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // Reads a JSON array in which each element passes through obj() into Job.fromJson, so an
          // empty array yields an empty list and not null.
          3 -> _jobs = Job.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing collection_id, company_id, job_opening_count or jobs key makes the matching !!
      // throw, and the whole parse fails.
      return JobLandingCollectionCompanyJobQuery.JobLandingCollectionCompanyJob(_collectionId!!,
          _companyId!!, _jobOpeningCount!!, _jobs!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobLandingCollectionCompanyJobQuery.JobLandingCollectionCompanyJob,
    ) {
      // Uses the same snake_case keys as RESPONSE_NAMES, so output from toJson can be read back by
      // fromJson without loss.
      writer.name("collection_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.collection_id)
      writer.name("company_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.company_id)
      writer.name("job_opening_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.job_opening_count)
      writer.name("jobs")
      Job.obj().list().toJson(writer, customScalarAdapters, value.jobs)
    }

    /**
     * Four names mapped to branches 0 to 3 in fromJson; the list order also fixes the order in
     * which toJson writes the keys.
     */
    public val RESPONSE_NAMES: List<String> = listOf("collection_id", "company_id",
        "job_opening_count", "jobs")
  }

  object Job : Adapter<JobLandingCollectionCompanyJobQuery.Job> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobLandingCollectionCompanyJobQuery.Job {
      // Typed as Any? and read with NullableAnyAdapter, so the JSON value is kept as it arrives,
      // whether string, number, map, list or null, with no date parsing.
      var _published_date: Any? = null
      // id is the only field of Job that is required; every other field uses a nullable adapter
      // and stays null when its key is absent or null.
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
      var _seniority_level: JobSeniorityLevel? = null
      var _employment_type: JobEmploymentType? = null
      var _workplace_type: JobWorkplaceType? = null
      var _office_address: String? = null
      var _currency_code: String? = null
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
      var _company_name: String? = null
      var _hide_salary: Boolean? = null
      var _company: JobLandingCollectionCompanyJobQuery.Company? = null
      while (true) {
        // There are 34 branches, 0 to 33, one for each entry in RESPONSE_NAMES, and each branch
        // number must stay equal to that name's index.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _published_date = NullableAnyAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _company_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _department_id = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> _location_id = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> _country_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _created_by = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _state_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _city_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _city_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _state_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _hiring_date =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() returns null for a JSON null and passes any other value to the enum's own
          // response adapter.
          13 -> _seniority_level =
              JobSeniorityLevel_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          14 -> _employment_type =
              JobEmploymentType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          15 -> _workplace_type =
              JobWorkplaceType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          16 -> _office_address =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> _currency_code =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Salaries are read as Double, so a JSON integer such as 5000 comes back as 5000.0.
          18 -> _min_salary = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          19 -> _max_salary = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          20 -> _description = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          21 -> _requirement = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          22 -> _benefits_and_perks =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          23 -> _overview = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          24 -> _status = JobStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // The last3 and last1 counters are all nullable Ints; a fractional JSON number here
          // would not fit an Int.
          25 -> _last3_view_count = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          26 -> _last3_conversation_rate = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          27 -> _last3_cv_count = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          28 -> _last1_view_count = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          29 -> _last1_conversation_rate = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          30 -> _last1_cv_count = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          31 -> _company_name = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          32 -> _hide_salary = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // A JSON null gives a null Company, and otherwise obj() reads the nested object through
          // Company.fromJson.
          33 -> _company = Company.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are passed by position, so their order must follow the parameter order of
      // JobLandingCollectionCompanyJobQuery.Job; swapping two values of the same type would
      // compile but put data in the wrong field.
      return JobLandingCollectionCompanyJobQuery.Job(_published_date, _id!!, _company_id, _title,
          _department_id, _location_id, _country_id, _created_by, _state_id, _city_name, _city_id,
          _state_name, _hiring_date, _seniority_level, _employment_type, _workplace_type,
          _office_address, _currency_code, _min_salary, _max_salary, _description, _requirement,
          _benefits_and_perks, _overview, _status, _last3_view_count, _last3_conversation_rate,
          _last3_cv_count, _last1_view_count, _last1_conversation_rate, _last1_cv_count,
          _company_name, _hide_salary, _company)
    }

    /**
     * Writes all 34 keys in RESPONSE_NAMES order, and writes null values explicitly instead of
     * leaving their keys out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobLandingCollectionCompanyJobQuery.Job,
    ) {
      writer.name("published_date")
      // A value held as Any? is written back by NullableAnyAdapter according to its runtime type,
      // so a map or list read earlier comes out as nested JSON.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.published_date)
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
      // Nullable enum fields are written through the same wrapped adapters used for reading, which
      // keeps the round trip symmetric.
      JobSeniorityLevel_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.seniority_level)
      writer.name("employment_type")
      JobEmploymentType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.employment_type)
      writer.name("workplace_type")
      JobWorkplaceType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.workplace_type)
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
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.benefits_and_perks)
      writer.name("overview")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.overview)
      writer.name("status")
      JobStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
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
      writer.name("company_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.company_name)
      writer.name("hide_salary")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hide_salary)
      writer.name("company")
      // When company is null, nullable() writes a JSON null; otherwise obj() opens an object and
      // Company.toJson fills in company_logo.
      Company.obj().nullable().toJson(writer, customScalarAdapters,
          value.company)
    }

    /**
     * Names 0 to 33; the indices here, the when branches in fromJson and the write order in toJson
     * all have to stay aligned.
     */
    public val RESPONSE_NAMES: List<String> = listOf("published_date", "id", "company_id", "title",
        "department_id", "location_id", "country_id", "created_by", "state_id", "city_name",
        "city_id", "state_name", "hiring_date", "seniority_level", "employment_type",
        "workplace_type", "office_address", "currency_code", "min_salary", "max_salary",
        "description", "requirement", "benefits_and_perks", "overview", "status",
        "last3_view_count", "last3_conversation_rate", "last3_cv_count", "last1_view_count",
        "last1_conversation_rate", "last1_cv_count", "company_name", "hide_salary", "company")
  }

  object Company : Adapter<JobLandingCollectionCompanyJobQuery.Company> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobLandingCollectionCompanyJobQuery.Company {
      // The only field, and it is nullable, so an empty JSON object gives a Company whose
      // company_logo is null.
      var _company_logo: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _company_logo = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Never throws for a missing key, because nothing in Company is required.
      return JobLandingCollectionCompanyJobQuery.Company(_company_logo)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobLandingCollectionCompanyJobQuery.Company,
    ) {
      // Writes company_logo even when it is null, so the key is always present in the output.
      writer.name("company_logo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.company_logo)
    }

    /**
     * A single name, so selectName gives 0 for company_logo, and any other result stops the read.
     */
    public val RESPONSE_NAMES: List<String> = listOf("company_logo")
  }
}
