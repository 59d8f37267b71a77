/*
 * Converts the JSON response of JobLandingSectionsQuery into its Kotlin data classes and back,
 * with one Apollo Adapter per object type. Reading starts at Data, which reads the
 * jobLandingSections array through JobLandingSection. Each section hands its nested collection,
 * jobs, collection companies and searches to the Collection, Job, CollectionCompany and
 * CollectionSearch adapters, and Job and CollectionCompany use Company and Company1 for their
 * nested company. Each fromJson matches the current object's field names against that adapter's
 * RESPONSE_NAMES, keeps each value in a local var, and builds the result once the object runs out
 * of names. Each toJson writes every field in RESPONSE_NAMES order, nulls included, but writes no
 * braces; every nested use goes through obj(), which adds them.
 */
package co.cyrevik.betterhr.job.without_auth.adapter

import co.cyrevik.betterhr.job.without_auth.JobLandingSectionsQuery
import co.cyrevik.betterhr.job.without_auth.type.CollectionType
import co.cyrevik.betterhr.job.without_auth.type.JobEmploymentType
import co.cyrevik.betterhr.job.without_auth.type.JobPostStyle
import co.cyrevik.betterhr.job.without_auth.type.JobSeniorityLevel
import co.cyrevik.betterhr.job.without_auth.type.JobStatus
import co.cyrevik.betterhr.job.without_auth.type.JobWorkplaceType
import co.cyrevik.betterhr.job.without_auth.type.adapter.CollectionType_ResponseAdapter
import co.cyrevik.betterhr.job.without_auth.type.adapter.JobEmploymentType_ResponseAdapter
import co.cyrevik.betterhr.job.without_auth.type.adapter.JobPostStyle_ResponseAdapter
import co.cyrevik.betterhr.job.without_auth.type.adapter.JobSeniorityLevel_ResponseAdapter
import co.cyrevik.betterhr.job.without_auth.type.adapter.JobStatus_ResponseAdapter
import co.cyrevik.betterhr.job.without_auth.type.adapter.JobWorkplaceType_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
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
 * Groups the per-type adapters so they can refer to one another by simple name. The outer object
 * holds no state. Each nested object keeps only its fixed RESPONSE_NAMES list, so one adapter
 * instance is reused for every object of its type in a response.
 */
object JobLandingSectionsQuery_ResponseAdapter {

  // ----------------- Collection ----------------- //
  object Collection : Adapter<JobLandingSectionsQuery.Collection> {
    /**
     * Fields may arrive in any order, because each one lands in its own local var. id, name and
     * created_at are asserted with !! after the loop, so a response missing any of them throws a
     * NullPointerException instead of producing a partial Collection. type may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobLandingSectionsQuery.Collection {
      var _id: String? = null
      var _name: String? = null
      var _created_at: String? = null
      var _type: CollectionType? = null

      // selectName gives the position of the next field name in RESPONSE_NAMES. Apollo's
      // JsonReader skips names not in the list and returns -1 at the end of the object, which
      // lands in else and stops the loop. For {"id":"7","extra":1,"name":"A"}, the reader returns
      // 0 for id, skips extra, returns 1 for name, then returns -1.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each branch number is a position in RESPONSE_NAMES: 0 is "id", 1 is "name", 2 is
          // "created_at" and 3 is "type". Reordering the list without renumbering these branches
          // would store values in the wrong fields.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _created_at = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a Kotlin null without calling
          // CollectionType_ResponseAdapter. A non-null value is converted by that adapter.
          3 -> _type = CollectionType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If a key appears twice in the JSON, the later value wins, because the var is simply
      // reassigned. created_at is kept as the raw string from the response, with no date parsing.
      return JobLandingSectionsQuery.Collection(
        id = _id!!,
        name = _name!!,
        created_at = _created_at!!,
        type = _type
      )
    }

    /**
     * Writes the four keys in the same order as RESPONSE_NAMES. A null type is written as an
     * explicit JSON null rather than being left out, so every written Collection carries all four
     * keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobLandingSectionsQuery.Collection) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("created_at")
      StringAdapter.toJson(writer, customScalarAdapters, value.created_at)
      writer.name("type")
      CollectionType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    }

    /**
     * The order of this list is the contract for the when branches in fromJson. A new field needs
     * its name appended here, a branch with the next index, a local var, a constructor argument
     * and a matching pair of lines in toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "created_at", "type")
  }

  // ----------------- CollectionCompany ----------------- //
  object CollectionCompany : Adapter<JobLandingSectionsQuery.CollectionCompany> {
    /**
     * Every field here goes through a nullable adapter and none is asserted with !!. An empty
     * object {} therefore yields a CollectionCompany whose eleven fields are all null, and no
     * missing key makes this parse fail.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobLandingSectionsQuery.CollectionCompany {
      var _id: String? = null
      var _collection_id: String? = null
      var _state_name: String? = null
      var _job_opening_count: Int? = null
      var _last3_view_count: Int? = null
      var _last3_conversation_rate: Int? = null
      var _last3_cv_count: Int? = null
      var _last1_view_count: Int? = null
      var _last1_conversation_rate: Int? = null
      var _last1_cv_count: Int? = null
      // The nested company uses the Company1 type and adapter, not Company, even though the two
      // have the same three fields. A change to the shape of one does not carry over to the other.
      var _company: JobLandingSectionsQuery.Company1? = null

      // The loop ends on the -1 from selectName at the object's end; names not among the eleven in
      // RESPONSE_NAMES are skipped.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _collection_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _state_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _job_opening_count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _last3_view_count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _last3_conversation_rate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _last3_cv_count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _last1_view_count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _last1_conversation_rate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _last1_cv_count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj() consumes the nested object's braces and passes its fields to Company1.fromJson.
          // nullable() passes a JSON null straight through as null. A non-null company without id
          // or name still fails the whole parse, because of the !! checks inside Company1.
          10 -> _company = Company1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every value is passed on as read. A key missing from the JSON and a key sent as null both
      // become null here, so the result cannot tell them apart.
      return JobLandingSectionsQuery.CollectionCompany(
        id = _id,
        collection_id = _collection_id,
        state_name = _state_name,
        job_opening_count = _job_opening_count,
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
     * Always writes all eleven keys, with JSON null for each absent value, so the output can have
     * more keys than the JSON that was read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobLandingSectionsQuery.CollectionCompany) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("collection_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.collection_id)
      writer.name("state_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state_name)
      writer.name("job_opening_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.job_opening_count)
      writer.name("last3_view_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.last3_view_count)
      writer.name("last3_conversation_rate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.last3_conversation_rate)
      writer.name("last3_cv_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.last3_cv_count)
      writer.name("last1_view_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.last1_view_count)
      writer.name("last1_conversation_rate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.last1_conversation_rate)
      writer.name("last1_cv_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.last1_cv_count)
      writer.name("company")
      Company1.obj().nullable().toJson(writer, customScalarAdapters, value.company)
    }

    /**
     * Eleven names, at positions 0 to 10. "company" sits at position 10, which matches branch 10
     * in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "collection_id", "state_name", "job_opening_count", "last3_view_count", "last3_conversation_rate", "last3_cv_count", "last1_view_count", "last1_conversation_rate", "last1_cv_count", "company")
  }

  // ----------------- CollectionSearch ----------------- //
  object CollectionSearch : Adapter<JobLandingSectionsQuery.CollectionSearch> {
    /**
     * All four fields are optional. This order is a nullable Int, unlike JobLandingSection.order,
     * which is required. An empty object gives a CollectionSearch with all fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobLandingSectionsQuery.CollectionSearch {
      var _id: String? = null
      var _search_term: String? = null
      var _icon: String? = null
      var _order: Int? = null

      // The loop collects up to four known fields and stops at the object's end.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _search_term = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Nothing is checked here, so a missing search_term simply gives null.
      return JobLandingSectionsQuery.CollectionSearch(
        id = _id,
        search_term = _search_term,
        icon = _icon,
        order = _order
      )
    }

    /**
     * Writes id, search_term, icon and order in list order, with null values written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobLandingSectionsQuery.CollectionSearch) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("search_term")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.search_term)
      writer.name("icon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
      writer.name("order")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.order)
    }

    /**
     * Branch indexes 0 to 3 in fromJson follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "search_term", "icon", "order")
  }

  // ----------------- Company ----------------- //
  object Company : Adapter<JobLandingSectionsQuery.Company> {
    /**
     * Used only for Job.company. id and name are required and asserted after the loop, while
     * company_logo may be missing or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobLandingSectionsQuery.Company {
      var _id: String? = null
      var _name: String? = null
      var _company_logo: String? = null

      // Reads the fields until selectName signals the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _company_logo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A company object without id or name throws a NullPointerException here. That exception
      // propagates out of Job.fromJson, so one bad nested company fails its whole job, and through
      // it the whole response.
      return JobLandingSectionsQuery.Company(
        id = _id!!,
        name = _name!!,
        company_logo = _company_logo
      )
    }

    /**
     * The adapter for id and name differs from the one for company_logo: StringAdapter for the two
     * required fields, NullableStringAdapter for the optional logo. This keeps the written types
     * in line with the nullability of the fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobLandingSectionsQuery.Company) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("company_logo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.company_logo)
    }

    /**
     * Branch indexes 0 to 2 follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "company_logo")
  }

  // ----------------- Company1 ----------------- //
  object Company1 : Adapter<JobLandingSectionsQuery.Company1> {
    /**
     * Used only for CollectionCompany.company. It is a separate adapter because it produces the
     * separate Company1 type. Its parsing rules match Company: id and name are required and
     * company_logo is optional.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobLandingSectionsQuery.Company1 {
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
      // A missing id or name throws a NullPointerException, which aborts the CollectionCompany
      // that contains it.
      return JobLandingSectionsQuery.Company1(
        id = _id!!,
        name = _name!!,
        company_logo = _company_logo
      )
    }

    /**
     * Writes id, name and company_logo in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobLandingSectionsQuery.Company1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("company_logo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.company_logo)
    }

    /**
     * Must stay aligned with the when branches above, just like Company's list.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "company_logo")
  }

  // ----------------- Data ----------------- //
  object Data : Adapter<JobLandingSectionsQuery.Data> {
    /**
     * Root of the response. Its only field, jobLandingSections, is required, so a data object
     * without it throws a NullPointerException at the !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobLandingSectionsQuery.Data {
      var _jobLandingSections: List<JobLandingSectionsQuery.JobLandingSection>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and runs the obj()-wrapped JobLandingSection adapter on each
          // element, keeping the array order. There is no nullable() wrapper on the list or on its
          // elements. An empty array gives an empty list.
          0 -> _jobLandingSections = JobLandingSection.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A present but empty array passes the !! check, so zero sections is a valid result. Only a
      // missing key fails.
      return JobLandingSectionsQuery.Data(
        jobLandingSections = _jobLandingSections!!
      )
    }

    /**
     * The section list is written through the same obj().list() chain used to read it, so each
     * section comes out as a JSON object inside an array.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobLandingSectionsQuery.Data) {
      writer.name("jobLandingSections")
      JobLandingSection.obj().list().toJson(writer, customScalarAdapters, value.jobLandingSections)
    }

    /**
     * Has a single entry, so any other key at this level is skipped by selectName.
     */
    val RESPONSE_NAMES: List<String> = listOf("jobLandingSections")
  }

  // ----------------- Job ----------------- //
  object Job : Adapter<JobLandingSectionsQuery.Job> {
    /**
     * Job has 32 fields, but only id is required. Every other field uses a nullable adapter and
     * may be missing or null without failing the parse.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobLandingSectionsQuery.Job {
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
      var _company: JobLandingSectionsQuery.Company? = null
      var _hide_salary: Boolean? = null

      // Collects the known fields in whatever order the response sends them and stops at the
      // object's end. A job object of any size is read in a single pass.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is the only field read with the non-null StringAdapter, which matches the single !!
          // assertion in the constructor call below.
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
          // The three job attribute enums are converted by their own response adapters. A JSON
          // null skips conversion and stays null.
          12 -> _seniority_level = JobSeniorityLevel_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          13 -> _employment_type = JobEmploymentType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          14 -> _workplace_type = JobWorkplaceType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          15 -> _office_address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> _currency_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // min_salary and max_salary are read independently as nullable Doubles. Either one, both
          // or neither may be present, and the two are not compared with each other.
          17 -> _min_salary = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          18 -> _max_salary = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          19 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> _requirement = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          21 -> _benefits_and_perks = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          22 -> _overview = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          23 -> _status = JobStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          24 -> _last3_view_count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          25 -> _last3_conversation_rate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          26 -> _last3_cv_count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          27 -> _last1_view_count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          28 -> _last1_conversation_rate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          29 -> _last1_cv_count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // A job's nested company uses Company, not Company1. A non-null company without id or
          // name makes this whole job fail to parse.
          30 -> _company = Company.obj().nullable().fromJson(reader, customScalarAdapters)
          // A nullable Boolean keeps three states: true, false, or null when the key is missing or
          // sent as null.
          31 -> _hide_salary = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is asserted with !!, so a job object with just {"id":"5"} becomes a Job with 31
      // null fields.
      return JobLandingSectionsQuery.Job(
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
        company = _company,
        hide_salary = _hide_salary
      )
    }

    /**
     * Writes all 32 keys in RESPONSE_NAMES order, so the output always holds every field, with
     * JSON null for absent values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobLandingSectionsQuery.Job) {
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
      JobSeniorityLevel_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.seniority_level)
      writer.name("employment_type")
      JobEmploymentType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.employment_type)
      writer.name("workplace_type")
      JobWorkplaceType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.workplace_type)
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
      JobStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("last3_view_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.last3_view_count)
      writer.name("last3_conversation_rate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.last3_conversation_rate)
      writer.name("last3_cv_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.last3_cv_count)
      writer.name("last1_view_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.last1_view_count)
      writer.name("last1_conversation_rate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.last1_conversation_rate)
      writer.name("last1_cv_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.last1_cv_count)
      writer.name("company")
      Company.obj().nullable().toJson(writer, customScalarAdapters, value.company)
      writer.name("hide_salary")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hide_salary)
    }

    /**
     * Thirty-two names at positions 0 to 31. For example, "company" is at position 30 and
     * "hide_salary" at 31, matching the last two branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "company_id", "title", "department_id", "location_id", "country_id", "created_by", "state_id", "city_name", "city_id", "state_name", "hiring_date", "seniority_level", "employment_type", "workplace_type", "office_address", "currency_code", "min_salary", "max_salary", "description", "requirement", "benefits_and_perks", "overview", "status", "last3_view_count", "last3_conversation_rate", "last3_cv_count", "last1_view_count", "last1_conversation_rate", "last1_cv_count", "company", "hide_salary")
  }

  // ----------------- JobLandingSection ----------------- //
  object JobLandingSection : Adapter<JobLandingSectionsQuery.JobLandingSection> {
    /**
     * title and order are required, the other eight fields are optional. Each of the three list
     * fields is read only when its key is present.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobLandingSectionsQuery.JobLandingSection {
      var _title: String? = null
      var _platform: String? = null
      var _collection_type: CollectionType? = null
      var _post_style: JobPostStyle? = null
      var _order: Int? = null
      var _collection: JobLandingSectionsQuery.Collection? = null
      var _data_count: Int? = null
      var _jobs: List<JobLandingSectionsQuery.Job>? = null
      var _collectionCompanies: List<JobLandingSectionsQuery.CollectionCompany>? = null
      var _collectionSearches: List<JobLandingSectionsQuery.CollectionSearch>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // title uses the non-null StringAdapter and is asserted with !! when the section is
          // built.
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _platform = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _collection_type = CollectionType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _post_style = JobPostStyle_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // order uses the non-null IntAdapter, while data_count at index 6 uses the nullable one.
          // A missing order key fails the section's !! check.
          4 -> _order = IntAdapter.fromJson(reader, customScalarAdapters)
          // The nested collection is delegated to the Collection adapter through obj(), so a
          // non-null collection must carry id, name and created_at.
          5 -> _collection = Collection.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _data_count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // nullable() wraps list(), so only the array as a whole may be null. A JSON null or a
          // missing key gives null, while [] gives an empty list, and the two cases stay distinct.
          // Each job element is parsed by the Job adapter.
          7 -> _jobs = Job.obj().list().nullable().fromJson(reader, customScalarAdapters)
          8 -> _collectionCompanies = CollectionCompany.obj().list().nullable().fromJson(reader, customScalarAdapters)
          9 -> _collectionSearches = CollectionSearch.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing title or order throws a NullPointerException here. Because every section is read
      // inside Data's list, one bad section fails the whole response.
      return JobLandingSectionsQuery.JobLandingSection(
        title = _title!!,
        platform = _platform,
        collection_type = _collection_type,
        post_style = _post_style,
        order = _order!!,
        collection = _collection,
        data_count = _data_count,
        jobs = _jobs,
        collectionCompanies = _collectionCompanies,
        collectionSearches = _collectionSearches
      )
    }

    /**
     * Writes all ten keys in RESPONSE_NAMES order. The three nested lists go through the same
     * obj().list().nullable() chains used when reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobLandingSectionsQuery.JobLandingSection) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("platform")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.platform)
      writer.name("collection_type")
      CollectionType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.collection_type)
      writer.name("post_style")
      JobPostStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.post_style)
      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, value.order)
      writer.name("collection")
      Collection.obj().nullable().toJson(writer, customScalarAdapters, value.collection)
      writer.name("data_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.data_count)
      writer.name("jobs")
      Job.obj().list().nullable().toJson(writer, customScalarAdapters, value.jobs)
      writer.name("collectionCompanies")
      CollectionCompany.obj().list().nullable().toJson(writer, customScalarAdapters, value.collectionCompanies)
      writer.name("collectionSearches")
      CollectionSearch.obj().list().nullable().toJson(writer, customScalarAdapters, value.collectionSearches)
    }

    /**
     * Ten names at positions 0 to 9. For example, "jobs" is at position 7 and "collectionSearches"
     * at 9, matching the branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "platform", "collection_type", "post_style", "order", "collection", "data_count", "jobs", "collectionCompanies", "collectionSearches")
  }
}
