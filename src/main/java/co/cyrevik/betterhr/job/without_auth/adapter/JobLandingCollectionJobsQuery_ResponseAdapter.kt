/*
 * Converts the JSON response of JobLandingCollectionJobsQuery into its Kotlin model classes and
 * back, using Apollo's Adapter interface. The Data adapter reads the top-level field and passes
 * the nested object to JobLandingCollectionJobs. That adapter reads a list of Data1 job entries
 * plus an optional PaginatorInfo, and each Data1 may hold a nested Company. Every fromJson follows
 * the same pattern: nullable locals, a loop driven by reader.selectName against that adapter's
 * RESPONSE_NAMES, then a constructor call that asserts the required fields with !!. Each toJson
 * writes the same keys in the same order as its RESPONSE_NAMES and uses the same per-field
 * adapters, so its output can be read back by fromJson.
 */
package co.cyrevik.betterhr.job.without_auth.adapter

import co.cyrevik.betterhr.job.without_auth.JobLandingCollectionJobsQuery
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
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Groups one adapter per model type of the query. The nested adapters refer to each other by name:
 * Data1 delegates to Company, and JobLandingCollectionJobs delegates to Data1 and PaginatorInfo.
 */
object JobLandingCollectionJobsQuery_ResponseAdapter {
  /**
   * Reads and writes the root of the response, which carries the single field
   * jobLandingCollectionJobs.
   */
  object Data : Adapter<JobLandingCollectionJobsQuery.Data> {
    /**
     * Expects the reader to be positioned inside the root object already. It does not open or
     * close that object itself, unlike the nested reads that go through obj().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobLandingCollectionJobsQuery.Data {
      // Stays null until the key is seen, so a response without it fails at the !! below.
      var _jobLandingCollectionJobs: JobLandingCollectionJobsQuery.JobLandingCollectionJobs? = null
      while (true) {
        // selectName returns the index of the next key found in RESPONSE_NAMES, so branch numbers
        // must match list positions. Keys not in the list are passed over by the reader, and any
        // result without a branch, including the end of the object, ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so the JSON object is opened before
          // JobLandingCollectionJobs.fromJson runs and closed after it.
          0 -> _jobLandingCollectionJobs = JobLandingCollectionJobs.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The field is treated as required: if the key never appeared, the !! throws
      // NullPointerException.
      return JobLandingCollectionJobsQuery.Data(
        jobLandingCollectionJobs = _jobLandingCollectionJobs!!
      )
    }

    /**
     * Writes only the field name and its value. As in fromJson, the enclosing object is expected
     * to have been begun by the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobLandingCollectionJobsQuery.Data,
    ) {
      writer.name("jobLandingCollectionJobs")
      JobLandingCollectionJobs.obj().toJson(writer, customScalarAdapters, value.jobLandingCollectionJobs)
    }

    /**
     * Key order defines the indices returned by selectName in fromJson. Reordering this list
     * without renumbering the when branches would route values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("jobLandingCollectionJobs")
  }

  /**
   * Reads one page of jobs: a required list of Data1 entries and optional pagination data.
   */
  object JobLandingCollectionJobs : Adapter<JobLandingCollectionJobsQuery.JobLandingCollectionJobs> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobLandingCollectionJobsQuery.JobLandingCollectionJobs {
      // A JSON array with zero entries gives an empty list, which passes the !! check; only a
      // missing key fails.
      var _data: List<JobLandingCollectionJobsQuery.Data1>? = null
      var _paginatorInfo: JobLandingCollectionJobsQuery.PaginatorInfo? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the wrapped object adapter to each element, so
          // every element must be an object shaped like Data1.
          0 -> _data = Data1.obj().list().fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into Kotlin null. A missing key leaves the same null, so
          // the two cases cannot be told apart after reading.
          1 -> _paginatorInfo = PaginatorInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // paginatorInfo is passed without !!, so a page with no pagination block is accepted.
      return JobLandingCollectionJobsQuery.JobLandingCollectionJobs(
        data = _data!!,
        paginatorInfo = _paginatorInfo
      )
    }

    /**
     * Writes data before paginatorInfo, matching the order of RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobLandingCollectionJobsQuery.JobLandingCollectionJobs,
    ) {
      writer.name("data")
      Data1.obj().list().toJson(writer, customScalarAdapters, value.data)

      // A null paginatorInfo is written as an explicit JSON null rather than left out, so the key
      // is always present in the output.
      writer.name("paginatorInfo")
      PaginatorInfo.obj().nullable().toJson(writer, customScalarAdapters, value.paginatorInfo)
    }

    /**
     * Index 0 reads data and index 1 reads paginatorInfo; the when branches in fromJson depend on
     * this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("data", "paginatorInfo")
  }

  /**
   * Maps one job entry. Its 34 keys are read by position through RESPONSE_NAMES. Only id is
   * required; every other field may be absent or null.
   */
  object Data1 : Adapter<JobLandingCollectionJobsQuery.Data1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobLandingCollectionJobsQuery.Data1 {
      // camelCase locals collect values while reading and are passed to the snake_case constructor
      // parameters in the return. Adding a field therefore means updating the local, the when
      // branch, the constructor argument, toJson and RESPONSE_NAMES together.
      var _id: String? = null
      var _companyId: String? = null
      var _title: String? = null
      var _departmentId: String? = null
      var _locationId: String? = null
      var _countryId: String? = null
      var _createdBy: String? = null
      var _stateId: String? = null
      var _cityName: String? = null
      var _cityId: String? = null
      var _stateName: String? = null
      var _hiringDate: String? = null
      // The three enum fields use the generated enum response adapters wrapped in nullable(), so a
      // JSON null gives null here.
      var _seniorityLevel: JobSeniorityLevel? = null
      var _employmentType: JobEmploymentType? = null
      var _workplaceType: JobWorkplaceType? = null
      var _officeAddress: String? = null
      var _currencyCode: String? = null
      var _minSalary: Double? = null
      var _maxSalary: Double? = null
      var _description: String? = null
      var _requirement: String? = null
      var _benefitsAndPerks: String? = null
      var _overview: String? = null
      var _status: JobStatus? = null
      // Declared as Any? because published_date is read through NullableAnyAdapter, which yields
      // an untyped value rather than a String. Callers have to inspect its runtime type before
      // use.
      var _publishedDate: Any? = null
      // Counts and rates are all read as nullable Ints, so a missing counter is null, not 0.
      var _last3ViewCount: Int? = null
      var _last3ConversationRate: Int? = null
      var _last3CvCount: Int? = null
      var _totalCvCount: Int? = null
      var _last1ViewCount: Int? = null
      var _last1ConversationRate: Int? = null
      var _last1CvCount: Int? = null
      var _company: JobLandingCollectionJobsQuery.Company? = null
      var _hideSalary: Boolean? = null
      // If a key occurs twice in one object, the later value overwrites the earlier one, because
      // each branch simply reassigns its local.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses StringAdapter rather than NullableStringAdapter, so a JSON null for id fails
          // while reading instead of reaching the !! check.
          0 -> _id = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _companyId = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _departmentId = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _locationId = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _countryId = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _createdBy = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _stateId = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _cityName = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _cityId = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _stateName = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _hiringDate = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _seniorityLevel = JobSeniorityLevel_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          13 -> _employmentType = JobEmploymentType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          14 -> _workplaceType = JobWorkplaceType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          15 -> _officeAddress = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> _currencyCode = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> _minSalary = com.apollographql.apollo3.api.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          18 -> _maxSalary = com.apollographql.apollo3.api.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          19 -> _description = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> _requirement = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          21 -> _benefitsAndPerks = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          22 -> _overview = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          23 -> _status = JobStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          24 -> _publishedDate = com.apollographql.apollo3.api.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          25 -> _last3ViewCount = com.apollographql.apollo3.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          26 -> _last3ConversationRate = com.apollographql.apollo3.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          27 -> _last3CvCount = com.apollographql.apollo3.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          28 -> _totalCvCount = com.apollographql.apollo3.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          29 -> _last1ViewCount = com.apollographql.apollo3.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          30 -> _last1ConversationRate = com.apollographql.apollo3.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          31 -> _last1CvCount = com.apollographql.apollo3.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Company is a nested object, so obj() opens and closes it around Company.fromJson.
          // nullable() lets a job have no company at all.
          32 -> _company = Company.obj().nullable().fromJson(reader, customScalarAdapters)
          33 -> _hideSalary = com.apollographql.apollo3.api.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: the entry {"id":"7","title":null} yields id "7" and title null, and every other
      // field stays null. Without the id key, the !! here throws NullPointerException.
      return JobLandingCollectionJobsQuery.Data1(
        id = _id!!,
        company_id = _companyId,
        title = _title,
        department_id = _departmentId,
        location_id = _locationId,
        country_id = _countryId,
        created_by = _createdBy,
        state_id = _stateId,
        city_name = _cityName,
        city_id = _cityId,
        state_name = _stateName,
        hiring_date = _hiringDate,
        seniority_level = _seniorityLevel,
        employment_type = _employmentType,
        workplace_type = _workplaceType,
        office_address = _officeAddress,
        currency_code = _currencyCode,
        min_salary = _minSalary,
        max_salary = _maxSalary,
        description = _description,
        requirement = _requirement,
        benefits_and_perks = _benefitsAndPerks,
        overview = _overview,
        status = _status,
        published_date = _publishedDate,
        last3_view_count = _last3ViewCount,
        last3_conversation_rate = _last3ConversationRate,
        last3_cv_count = _last3CvCount,
        total_cv_count = _totalCvCount,
        last1_view_count = _last1ViewCount,
        last1_conversation_rate = _last1ConversationRate,
        last1_cv_count = _last1CvCount,
        company = _company,
        hide_salary = _hideSalary
      )
    }

    /**
     * Writes every field of the job, nulls included, in RESPONSE_NAMES order. Each field uses the
     * same adapter as in fromJson, so the result parses back to an equal set of values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobLandingCollectionJobsQuery.Data1,
    ) {
      // Keys written here are the snake_case JSON names, not the camelCase local names used in
      // fromJson.
      writer.name("id")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("company_id")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.company_id)

      writer.name("title")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("department_id")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.department_id)

      writer.name("location_id")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.location_id)

      writer.name("country_id")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.country_id)

      writer.name("created_by")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.created_by)

      writer.name("state_id")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.state_id)

      writer.name("city_name")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.city_name)

      writer.name("city_id")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.city_id)

      writer.name("state_name")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.state_name)

      writer.name("hiring_date")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.hiring_date)

      writer.name("seniority_level")
      // Enum values go through the same generated adapters as when reading, so reading and writing
      // share one mapping.
      JobSeniorityLevel_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.seniority_level)

      writer.name("employment_type")
      JobEmploymentType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.employment_type)

      writer.name("workplace_type")
      JobWorkplaceType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.workplace_type)

      writer.name("office_address")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.office_address)

      writer.name("currency_code")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency_code)

      writer.name("min_salary")
      com.apollographql.apollo3.api.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.min_salary)

      writer.name("max_salary")
      com.apollographql.apollo3.api.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.max_salary)

      writer.name("description")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("requirement")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.requirement)

      writer.name("benefits_and_perks")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.benefits_and_perks)

      writer.name("overview")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.overview)

      writer.name("status")
      JobStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

      writer.name("published_date")
      // The untyped published_date is written back through NullableAnyAdapter, which serialises
      // whatever value fromJson produced.
      com.apollographql.apollo3.api.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.published_date)

      writer.name("last3_view_count")
      com.apollographql.apollo3.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.last3_view_count)

      writer.name("last3_conversation_rate")
      com.apollographql.apollo3.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.last3_conversation_rate)

      writer.name("last3_cv_count")
      com.apollographql.apollo3.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.last3_cv_count)

      writer.name("total_cv_count")
      com.apollographql.apollo3.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.total_cv_count)

      writer.name("last1_view_count")
      com.apollographql.apollo3.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.last1_view_count)

      writer.name("last1_conversation_rate")
      com.apollographql.apollo3.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.last1_conversation_rate)

      writer.name("last1_cv_count")
      com.apollographql.apollo3.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.last1_cv_count)

      writer.name("company")
      // A null company is written as JSON null; a present one is wrapped in an object by obj().
      Company.obj().nullable().toJson(writer, customScalarAdapters, value.company)

      writer.name("hide_salary")
      com.apollographql.apollo3.api.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hide_salary)
    }

    /**
     * Index i in this list must match branch i in fromJson. For example, "company" is at position
     * 32, which is the branch that reads Company.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "company_id", "title", "department_id",
        "location_id", "country_id", "created_by", "state_id", "city_name", "city_id", "state_name",
        "hiring_date", "seniority_level", "employment_type", "workplace_type", "office_address",
        "currency_code", "min_salary", "max_salary", "description", "requirement",
        "benefits_and_perks", "overview", "status", "published_date", "last3_view_count",
        "last3_conversation_rate", "last3_cv_count", "total_cv_count", "last1_view_count",
        "last1_conversation_rate", "last1_cv_count", "company", "hide_salary")
  }

  /**
   * Reads the employer attached to a job. id, subdomain and name are required; the other six
   * fields are optional.
   */
  object Company : Adapter<JobLandingCollectionJobsQuery.Company> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobLandingCollectionJobsQuery.Company {
      // Locals start as null, so any key absent from the object stays null and is checked only in
      // the return.
      var _id: String? = null
      var _subdomain: String? = null
      var _countryId: String? = null
      var _name: String? = null
      var _description: String? = null
      var _companyMail: String? = null
      var _companyLink: String? = null
      var _companyLogo: String? = null
      var _coverImage: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The three required keys use StringAdapter, so a JSON null for any of them fails while
          // reading. A missing key fails at the !! in the return.
          0 -> _id = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subdomain = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _countryId = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _name = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _description = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _companyMail = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _companyLink = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _companyLogo = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _coverImage = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"id":"1","name":"A"} without subdomain leaves _subdomain null, and the !! on it
      // throws. The exception propagates out of Data1.fromJson and the enclosing reads, so the
      // whole response fails.
      return JobLandingCollectionJobsQuery.Company(
        id = _id!!,
        subdomain = _subdomain!!,
        country_id = _countryId,
        name = _name!!,
        description = _description,
        company_mail = _companyMail,
        company_link = _companyLink,
        company_logo = _companyLogo,
        cover_image = _coverImage
      )
    }

    /**
     * Mirrors fromJson key for key. Required fields go through StringAdapter, which writes
     * non-null Strings only.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobLandingCollectionJobsQuery.Company,
    ) {
      writer.name("id")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("subdomain")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.subdomain)

      writer.name("country_id")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.country_id)

      writer.name("name")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("description")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("company_mail")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.company_mail)

      writer.name("company_link")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.company_link)

      writer.name("company_logo")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.company_logo)

      writer.name("cover_image")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.cover_image)
    }

    /**
     * Position 0 to 8 here matches the when branches in fromJson one to one.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "subdomain", "country_id", "name",
        "description", "company_mail", "company_link", "company_logo", "cover_image")
  }

  /**
   * Reads pagination data. Unlike the other nested objects, all four fields are required.
   */
  object PaginatorInfo : Adapter<JobLandingCollectionJobsQuery.PaginatorInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobLandingCollectionJobsQuery.PaginatorInfo {
      var _total: Int? = null
      var _perPage: Int? = null
      var _hasPage: Boolean? = null
      var _currentPage: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter and BooleanAdapter are the non-null variants, so a JSON null in any of
          // these fields fails while reading instead of producing null.
          0 -> _total = com.apollographql.apollo3.api.IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _perPage = com.apollographql.apollo3.api.IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hasPage = com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _currentPage = com.apollographql.apollo3.api.IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"total":45,"per_page":20,"has_page":true,"current_page":3} fills all four
      // values. If current_page is left out, its !! throws, even though paginatorInfo itself is
      // optional in the parent.
      return JobLandingCollectionJobsQuery.PaginatorInfo(
        total = _total!!,
        per_page = _perPage!!,
        has_page = _hasPage!!,
        current_page = _currentPage!!
      )
    }

    /**
     * Writes all four values. None of them is nullable, so no JSON null is ever produced here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobLandingCollectionJobsQuery.PaginatorInfo,
    ) {
      writer.name("total")
      com.apollographql.apollo3.api.IntAdapter.toJson(writer, customScalarAdapters, value.total)

      writer.name("per_page")
      com.apollographql.apollo3.api.IntAdapter.toJson(writer, customScalarAdapters, value.per_page)

      writer.name("has_page")
      com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.has_page)

      writer.name("current_page")
      com.apollographql.apollo3.api.IntAdapter.toJson(writer, customScalarAdapters, value.current_page)
    }

    /**
     * This order fixes indices 0 to 3, which the when branches in fromJson rely on.
     */
    val RESPONSE_NAMES: List<String> = listOf("total", "per_page", "has_page", "current_page")
  }
}
