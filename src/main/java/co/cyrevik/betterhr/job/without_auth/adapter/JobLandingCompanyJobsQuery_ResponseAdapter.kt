/*
 * Converts the JSON response of JobLandingCompanyJobsQuery to and from its Kotlin model classes,
 * with one Apollo Adapter per nested object. Reading starts at Data, which hands the
 * jobLandingCompanyJobs object to JobLandingCompanyJobs. That adapter reads the data array element
 * by element through Data1, and the optional paginatorInfo through PaginatorInfo; Data1 in turn
 * reads its optional company through Company. Each fromJson collects keys into local nullables in
 * whatever order the JSON gives them, then builds the model and forces the required values with
 * !!. Each toJson writes the same keys back in the fixed order of its RESPONSE_NAMES list.
 */
package co.cyrevik.betterhr.job.without_auth.adapter

import co.cyrevik.betterhr.job.without_auth.JobLandingCompanyJobsQuery
import co.cyrevik.betterhr.job.without_auth.type.JobEmploymentType
import co.cyrevik.betterhr.job.without_auth.type.JobSeniorityLevel
import co.cyrevik.betterhr.job.without_auth.type.JobStatus
import co.cyrevik.betterhr.job.without_auth.type.JobWorkplaceType
import co.cyrevik.betterhr.job.without_auth.type.adapter.JobEmploymentType_ResponseAdapter
import co.cyrevik.betterhr.job.without_auth.type.adapter.JobSeniorityLevel_ResponseAdapter
import co.cyrevik.betterhr.job.without_auth.type.adapter.JobStatus_ResponseAdapter
import co.cyrevik.betterhr.job.without_auth.type.adapter.JobWorkplaceType_ResponseAdapter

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

/**
 * The nested adapters keep no mutable state, only fixed key lists, so the same instances can serve
 * any number of reads and writes.
 */
object JobLandingCompanyJobsQuery_ResponseAdapter {

  /**
   * @nodoc
   */
  object Data : Adapter<JobLandingCompanyJobsQuery.Data> {
    /**
     * Reads the keys of an object that is already open; it never calls beginObject or endObject
     * itself, so the caller must handle the surrounding braces.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobLandingCompanyJobsQuery.Data {
      // Stays null until the key is seen; if the response lacks jobLandingCompanyJobs, the !!
      // below throws NullPointerException instead of producing a partial Data.
      var __jobLandingCompanyJobs: JobLandingCompanyJobsQuery.JobLandingCompanyJobs? = null
      while (true) {
        // selectName gives the position of the current key in RESPONSE_NAMES, so case 0 means
        // "jobLandingCompanyJobs"; any other result ends the loop, which is how the end of the
        // object's keys is detected.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the nested object's braces around JobLandingCompanyJobs.fromJson, which
          // itself reads only keys. If the key appears twice, the later value overwrites the
          // earlier one.
          0 -> __jobLandingCompanyJobs = JobLandingCompanyJobs.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return JobLandingCompanyJobsQuery.Data(
        jobLandingCompanyJobs = __jobLandingCompanyJobs!!
      )
    }

    /**
     * Writes only the name/value pair; as with fromJson, the enclosing braces are left to the
     * caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobLandingCompanyJobsQuery.Data,
    ) {
      writer.name("jobLandingCompanyJobs")
      // obj() opens and closes the nested object around the field writes done by
      // JobLandingCompanyJobs.toJson.
      JobLandingCompanyJobs.obj().toJson(writer, customScalarAdapters, value.jobLandingCompanyJobs)
    }

    /**
     * Positions in this list are the case numbers in fromJson, so reordering or inserting a name
     * without renumbering the when branches would route values into the wrong variable.
     */
    val RESPONSE_NAMES: List<String> = listOf("jobLandingCompanyJobs")
  }

  /**
   * @nodoc
   */
  object JobLandingCompanyJobs : Adapter<JobLandingCompanyJobsQuery.JobLandingCompanyJobs> {
    /**
     * Keys are matched by name, not position. For example, {"paginatorInfo": null, "data": [...]}
     * reads correctly although the keys arrive out of list order: they select index 1 and then 0.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobLandingCompanyJobsQuery.JobLandingCompanyJobs {
      var __data: List<JobLandingCompanyJobsQuery.Data1>? = null
      var __paginatorInfo: JobLandingCompanyJobsQuery.PaginatorInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies Data1, through obj(), to each element. There is
          // no nullable() wrapper, so a JSON null for data is not accepted.
          0 -> __data = Data1.obj().list().fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a Kotlin null, so a response without pagination
          // still yields a result. Only when an object is present are its four fields required.
          1 ->
              __paginatorInfo = PaginatorInfo.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // data is forced with !!, so a missing data key throws, while a missing paginatorInfo key
      // simply leaves it null.
      return JobLandingCompanyJobsQuery.JobLandingCompanyJobs(
        `data` = __data!!,
        paginatorInfo = __paginatorInfo
      )
    }

    /**
     * Always writes both keys; for an absent paginatorInfo, the nullable() adapter writes null
     * instead of omitting the key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobLandingCompanyJobsQuery.JobLandingCompanyJobs,
    ) {
      writer.name("data")
      // list().toJson writes a JSON array, with each element wrapped in braces by obj() and filled
      // by Data1.toJson.
      Data1.obj().list().toJson(writer, customScalarAdapters, value.data)
      writer.name("paginatorInfo")
      PaginatorInfo.obj().nullable().toJson(writer, customScalarAdapters, value.paginatorInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf("data", "paginatorInfo")
  }

  /**
   * @nodoc
   */
  object Data1 : Adapter<JobLandingCompanyJobsQuery.Data1> {
    /**
     * Each array element becomes one Data1. Only id is required; the other 32 fields fall back to
     * null when their key is missing or holds JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobLandingCompanyJobsQuery.Data1 {
      var _id: String? = null
      var _company_id: String? = null
      var _company_name: String? = null
      var _title: String? = null
      var _department_id: String? = null
      var _location_id: String? = null
      var _created_by: String? = null
      // Kept as Any? because NullableAnyAdapter reads the value untyped; callers get whatever the
      // reader produced here, not a parsed date.
      var _published_date: Any? = null
      var _state_id: String? = null
      var _state_name: String? = null
      var _city_id: String? = null
      var _city_name: String? = null
      var _hiring_date: String? = null
      var _seniority_level: JobSeniorityLevel? = null
      var _employment_type: JobEmploymentType? = null
      var _workplace_type: JobWorkplaceType? = null
      var _office_address: String? = null
      var _currency_code: String? = null
      // Salaries are read as Double, so a JSON integer such as 500000 arrives as 500000.0.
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
      var _company: JobLandingCompanyJobsQuery.Company? = null
      var _hide_salary: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses StringAdapter instead of NullableStringAdapter and is forced with !! below, so
          // it is the one field of Data1 that must be present.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _company_id = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _company_name = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _department_id = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> _location_id = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> _created_by = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          7 -> _published_date = NullableAnyAdapter.fromJson(reader,
              customScalarAdapters)
          8 -> _state_id = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          9 -> _state_name = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          10 -> _city_id = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          11 -> _city_name = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          12 -> _hiring_date = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // The seniority, employment and workplace values are read through their own type
          // adapters, each wrapped in nullable() so that a JSON null gives null.
          13 -> _seniority_level = JobSeniorityLevel_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          14 -> _employment_type = JobEmploymentType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          15 -> _workplace_type = JobWorkplaceType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          16 -> _office_address = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          17 -> _currency_code = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // Example: the key "min_salary" sits at position 18 of RESPONSE_NAMES, so selectName
          // returns 18 and its number goes to _min_salary; "max_salary" at 19 goes to _max_salary.
          18 -> _min_salary = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          19 -> _max_salary = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          20 -> _description = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          21 -> _requirement = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          22 -> _benefits_and_perks = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          23 -> _overview = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          24 -> _status = JobStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // Indexes 25 to 30 follow the order of RESPONSE_NAMES: the three last3 fields come
          // first, then the three last1 fields.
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
          // Company goes through obj() for its braces and through nullable(), so a JSON null
          // company stays null.
          31 -> _company = Company.obj().nullable().fromJson(reader, customScalarAdapters)
          32 -> _hide_salary = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Every field other than id is passed through as read, nulls included. A missing id key
      // throws NullPointerException here, only after the whole element has been consumed.
      return JobLandingCompanyJobsQuery.Data1(
        id = _id!!,
        company_id = _company_id,
        company_name = _company_name,
        title = _title,
        department_id = _department_id,
        location_id = _location_id,
        created_by = _created_by,
        published_date = _published_date,
        state_id = _state_id,
        state_name = _state_name,
        city_id = _city_id,
        city_name = _city_name,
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
        company = _company,
        hide_salary = _hide_salary
      )
    }

    /**
     * Writes all 33 keys in RESPONSE_NAMES order and writes null values explicitly, so the output
     * always has every key, even ones the input lacked.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobLandingCompanyJobsQuery.Data1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("company_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.company_id)
      writer.name("company_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.company_name)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("department_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.department_id)
      writer.name("location_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.location_id)
      writer.name("created_by")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.created_by)
      writer.name("published_date")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.published_date)
      writer.name("state_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state_id)
      writer.name("state_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state_name)
      writer.name("city_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city_id)
      writer.name("city_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city_name)
      writer.name("hiring_date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hiring_date)
      writer.name("seniority_level")
      // Enum values are written through the same per-type adapters that fromJson uses to read
      // them.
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
      // Mirrors the read path: nullable() writes null for a missing company; otherwise obj() wraps
      // Company's keys in braces.
      Company.obj().nullable().toJson(writer, customScalarAdapters, value.company)
      writer.name("hide_salary")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hide_salary)
    }

    /**
     * The when branches in fromJson depend on these positions; for example, "company" is at 31 and
     * "hide_salary" at 32. Adding a field means appending its name here and adding a matching
     * branch, constructor argument and toJson pair.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id", "company_id", "company_name", "title", "department_id", "location_id", "created_by",
        "published_date", "state_id", "state_name", "city_id", "city_name", "hiring_date",
        "seniority_level", "employment_type", "workplace_type", "office_address", "currency_code",
        "min_salary", "max_salary", "description", "requirement", "benefits_and_perks", "overview",
        "status", "last3_view_count", "last3_conversation_rate", "last3_cv_count",
        "last1_view_count", "last1_conversation_rate", "last1_cv_count", "company", "hide_salary")
  }

  /**
   * @nodoc
   */
  object Company : Adapter<JobLandingCompanyJobsQuery.Company> {
    /**
     * Company has a single field, and a missing company_logo key just leaves it null. The object
     * itself may still be null one level up, through the nullable() wrapper in Data1.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobLandingCompanyJobsQuery.Company {
      var _company_logo: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _company_logo = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return JobLandingCompanyJobsQuery.Company(
        company_logo = _company_logo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobLandingCompanyJobsQuery.Company,
    ) {
      writer.name("company_logo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.company_logo)
    }

    val RESPONSE_NAMES: List<String> = listOf("company_logo")
  }

  /**
   * @nodoc
   */
  object PaginatorInfo : Adapter<JobLandingCompanyJobsQuery.PaginatorInfo> {
    /**
     * All four pagination fields are required. Each uses a non-null adapter and is forced with !!,
     * so a paginatorInfo object lacking, say, current_page throws NullPointerException, even
     * though paginatorInfo itself may be null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobLandingCompanyJobsQuery.PaginatorInfo {
      var _total: Int? = null
      var _per_page: Int? = null
      var _has_page: Boolean? = null
      var _current_page: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _total = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _per_page = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _has_page = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _current_page = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"current_page": 1, "total": 42, "per_page": 10, "has_page": true} yields
      // PaginatorInfo(total=42, per_page=10, has_page=true, current_page=1); the key order in the
      // JSON does not matter.
      return JobLandingCompanyJobsQuery.PaginatorInfo(
        total = _total!!,
        per_page = _per_page!!,
        has_page = _has_page!!,
        current_page = _current_page!!
      )
    }

    /**
     * Writes the four fields in list order with no null handling, since none of them can be null
     * in the model.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobLandingCompanyJobsQuery.PaginatorInfo,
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

    /**
     * Indexes 0 to 3 here match the four when branches in fromJson, so the list and the branches
     * must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("total", "per_page", "has_page",
        "current_page")
  }
}
