/*
 * Converts the JSON response of JobLandingCollectionCompaniesQuery to its Kotlin classes and back.
 * Data reads the single top key and hands it to JobLandingCollectionCompanies, which reads an
 * array of Data1 entries and an optional PaginatorInfo; each Data1 can hold a Company. Every
 * fromJson stores values in local nullable variables while names arrive in any order, then builds
 * the object, using !! on the fields the class requires. Every toJson writes its names in a fixed
 * order and leaves the enclosing braces to its caller.
 */
package co.cyrevik.betterhr.job.without_auth.adapter

import co.cyrevik.betterhr.job.without_auth.JobLandingCollectionCompaniesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes the response of JobLandingCollectionCompaniesQuery. Each nested object below
 * handles one level of the JSON, and they call one another through obj().
 */
public object JobLandingCollectionCompaniesQuery_ResponseAdapter {
  public object Data : Adapter<JobLandingCollectionCompaniesQuery.Data> {
    /**
     * The position of each name in this list is the number selectName returns for it, so
     * reordering the list would send values to the wrong when branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "jobLandingCollectionCompanies"
    )

    /**
     * Reads names until selectName gives a number with no branch, then builds Data from what was
     * seen; if the same name appears twice, the later value overwrites the earlier one.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobLandingCollectionCompaniesQuery.Data {
      var _jobLandingCollectionCompanies: JobLandingCollectionCompaniesQuery.JobLandingCollectionCompanies? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // obj() opens and closes the nested JSON object around the inner fromJson, so the
            // inner adapter only deals with the names inside it.
            _jobLandingCollectionCompanies =
                JobLandingCollectionCompanies.obj().fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // This field is required, so a response without jobLandingCollectionCompanies fails here
      // with a NullPointerException instead of producing a Data.
      return JobLandingCollectionCompaniesQuery.Data(
          jobLandingCollectionCompanies = _jobLandingCollectionCompanies!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobLandingCollectionCompaniesQuery.Data
    ) {
      // Only the name and value are written here; the surrounding object is opened and closed by
      // whoever calls this toJson.
      writer.name("jobLandingCollectionCompanies")
      JobLandingCollectionCompanies.obj().toJson(writer, customScalarAdapters, value.jobLandingCollectionCompanies)
    }
  }

  public object JobLandingCollectionCompanies :
      Adapter<JobLandingCollectionCompaniesQuery.JobLandingCollectionCompanies> {
    /**
     * Index 0 is "data" and index 1 is "paginatorInfo", matching the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "data",
      "paginatorInfo"
    )

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobLandingCollectionCompaniesQuery.JobLandingCollectionCompanies {
      // Both start as null, so after the loop a null shows either a missing name or, for
      // paginatorInfo, an explicit JSON null.
      var _data: List<JobLandingCollectionCompaniesQuery.Data1>? = null
      var _paginatorInfo: JobLandingCollectionCompaniesQuery.PaginatorInfo? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // list() reads a JSON array and passes each element through Data1, which obj() wraps
            // in its own object.
            _data =
                Data1.obj().list().fromJson(reader, customScalarAdapters)
          }
          1 -> {
            // nullable() lets a JSON null become a Kotlin null, so paginatorInfo is null both when
            // the value is null and when the name is absent.
            _paginatorInfo =
                PaginatorInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // If "data" never appeared, _data is still null and !! throws; paginatorInfo needs no check.
      return JobLandingCollectionCompaniesQuery.JobLandingCollectionCompanies(
          data = _data!!,
          paginatorInfo = _paginatorInfo
      )
    }

    public override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobLandingCollectionCompaniesQuery.JobLandingCollectionCompanies) {
      // Both names are always written, so a null paginatorInfo comes out as "paginatorInfo": null
      // rather than being left out.
      writer.name("data")
      Data1.obj().list().toJson(writer, customScalarAdapters, value.data)
      writer.name("paginatorInfo")
      PaginatorInfo.obj().nullable().toJson(writer, customScalarAdapters, value.paginatorInfo)
    }
  }

  public object Data1 : Adapter<JobLandingCollectionCompaniesQuery.Data1> {
    /**
     * Eleven names map to indices 0 to 10; for example "last1_cv_count" is 9 and "company" is 10.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "collection_id",
      "state_name",
      "job_opening_count",
      "last3_view_count",
      "last3_conversation_rate",
      "last3_cv_count",
      "last1_view_count",
      "last1_conversation_rate",
      "last1_cv_count",
      "company"
    )

    /**
     * None of these fields is required, so even an entry with no recognized names still builds a
     * Data1 whose fields are all null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobLandingCollectionCompaniesQuery.Data1 {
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
      var _company: JobLandingCollectionCompaniesQuery.Company? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // NullableStringAdapter and NullableIntAdapter accept a JSON null and store it as
            // null.
            _id = NullableStringAdapter.fromJson(reader,
                customScalarAdapters)
          }
          1 -> {
            _collection_id =
                NullableStringAdapter.fromJson(reader,
                customScalarAdapters)
          }
          2 -> {
            _state_name =
                NullableStringAdapter.fromJson(reader,
                customScalarAdapters)
          }
          3 -> {
            _job_opening_count =
                NullableIntAdapter.fromJson(reader,
                customScalarAdapters)
          }
          4 -> {
            _last3_view_count =
                NullableIntAdapter.fromJson(reader,
                customScalarAdapters)
          }
          5 -> {
            _last3_conversation_rate =
                NullableIntAdapter.fromJson(reader,
                customScalarAdapters)
          }
          6 -> {
            _last3_cv_count =
                NullableIntAdapter.fromJson(reader,
                customScalarAdapters)
          }
          7 -> {
            _last1_view_count =
                NullableIntAdapter.fromJson(reader,
                customScalarAdapters)
          }
          8 -> {
            _last1_conversation_rate =
                NullableIntAdapter.fromJson(reader,
                customScalarAdapters)
          }
          9 -> {
            _last1_cv_count =
                NullableIntAdapter.fromJson(reader,
                customScalarAdapters)
          }
          10 -> {
            // The company object may be null; when present, Company reads it and applies its own
            // required-field checks.
            _company =
                Company.obj().nullable().fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // No !! is used here, so a missing value never stops the entry from being built.
      return JobLandingCollectionCompaniesQuery.Data1(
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

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobLandingCollectionCompaniesQuery.Data1
    ) {
      // All eleven names are written in list order, and null fields are written as JSON null.
      writer.name("id")
      NullableStringAdapter.toJson(writer,
          customScalarAdapters, value.id)
      writer.name("collection_id")
      NullableStringAdapter.toJson(writer,
          customScalarAdapters, value.collection_id)
      writer.name("state_name")
      NullableStringAdapter.toJson(writer,
          customScalarAdapters, value.state_name)
      writer.name("job_opening_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.job_opening_count)
      writer.name("last3_view_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.last3_view_count)
      writer.name("last3_conversation_rate")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.last3_conversation_rate)
      writer.name("last3_cv_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.last3_cv_count)
      writer.name("last1_view_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.last1_view_count)
      writer.name("last1_conversation_rate")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.last1_conversation_rate)
      writer.name("last1_cv_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.last1_cv_count)
      writer.name("company")
      Company.obj().nullable().toJson(writer, customScalarAdapters, value.company)
    }
  }

  /**
   * Company requires id, name and subdomain, while company_logo may be null.
   */
  public object Company : Adapter<JobLandingCollectionCompaniesQuery.Company> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "subdomain",
      "company_logo"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobLandingCollectionCompaniesQuery.Company {
      var _id: String? = null
      var _name: String? = null
      var _subdomain: String? = null
      var _company_logo: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // StringAdapter, unlike NullableStringAdapter, never yields null, so a JSON null in
            // id, name or subdomain is not accepted.
            _id = StringAdapter.fromJson(reader,
                customScalarAdapters)
          }
          1 -> {
            _name = StringAdapter.fromJson(reader,
                customScalarAdapters)
          }
          2 -> {
            _subdomain = StringAdapter.fromJson(reader,
                customScalarAdapters)
          }
          3 -> {
            _company_logo =
                NullableStringAdapter.fromJson(reader,
                customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // If any of the three required names is missing, the matching !! throws; for example, a
      // company with only id and name fails on subdomain.
      return JobLandingCollectionCompaniesQuery.Company(
          id = _id!!,
          name = _name!!,
          subdomain = _subdomain!!,
          company_logo = _company_logo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobLandingCollectionCompaniesQuery.Company
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.name)
      writer.name("subdomain")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.subdomain)
      writer.name("company_logo")
      NullableStringAdapter.toJson(writer,
          customScalarAdapters, value.company_logo)
    }
  }

  /**
   * Every pagination field is required; only the whole PaginatorInfo object may be null, as seen
   * in JobLandingCollectionCompanies.
   */
  public object PaginatorInfo : Adapter<JobLandingCollectionCompaniesQuery.PaginatorInfo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "total",
      "per_page",
      "has_page",
      "current_page"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobLandingCollectionCompaniesQuery.PaginatorInfo {
      var _total: Int? = null
      var _per_page: Int? = null
      var _has_page: Boolean? = null
      var _current_page: Int? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _total = IntAdapter.fromJson(reader,
                customScalarAdapters)
          }
          1 -> {
            _per_page = IntAdapter.fromJson(reader,
                customScalarAdapters)
          }
          2 -> {
            // has_page is read as a JSON boolean, while the other three fields are read as
            // integers.
            _has_page = BooleanAdapter.fromJson(reader,
                customScalarAdapters)
          }
          3 -> {
            _current_page = IntAdapter.fromJson(reader,
                customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // For example, {"total":40,"per_page":10,"current_page":2} has no has_page, so _has_page!!
      // throws even though the other three values were read.
      return JobLandingCollectionCompaniesQuery.PaginatorInfo(
          total = _total!!,
          per_page = _per_page!!,
          has_page = _has_page!!,
          current_page = _current_page!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobLandingCollectionCompaniesQuery.PaginatorInfo
    ) {
      // The four names are written in the same order as RESPONSE_NAMES.
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.total)
      writer.name("per_page")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.per_page)
      writer.name("has_page")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.has_page)
      writer.name("current_page")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.current_page)
    }
  }
}
