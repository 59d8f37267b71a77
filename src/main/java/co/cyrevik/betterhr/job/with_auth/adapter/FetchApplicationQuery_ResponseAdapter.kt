/*
 * Converts the JSON response of FetchApplicationQuery into its Kotlin data classes and back. Data
 * reads the applications array and passes each element to Application, which fills eleven fields
 * by matching keys against its RESPONSE_NAMES positions, and toJson walks the same path in
 * reverse. Both adapters are stateless objects and share nothing between calls. The field set
 * matches the first eleven names of the ApplicationsWithCompany adapter for
 * FetchApplicationNewQuery, without update time, histories or company details.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.FetchApplicationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * A response adapter for the 'FetchApplicationQuery' operation.
 */
public object FetchApplicationQuery_ResponseAdapter {
  public object Data : Adapter<FetchApplicationQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("applications")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchApplicationQuery.Data {
      var _applications: List<FetchApplicationQuery.Application>? = null

      // Index 0 is the only match, and any other selectName result ends the loop, leaving
      // _applications null if the key was missing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads each element's braces and list() the array, so Application.fromJson sees
          // only one element's fields.
          0 -> _applications = Application.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing applications key makes the !! throw NullPointerException rather than return Data
      // with a null list.
      return FetchApplicationQuery.Data(
          applications = _applications!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchApplicationQuery.Data,
    ) {
      writer.name("applications")
      Application.obj().list().toJson(writer, customScalarAdapters, value.applications)
    }
  }

  public object Application : Adapter<FetchApplicationQuery.Application> {
    /**
     * Each name's position is the when-branch number below; for example assignment_submitted is
     * index 10 and is read into _assignment_submitted.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "subdomain", "reference_job_id", "job_title",
        "status", "applied_date", "current_job_title", "current_company", "working_since",
        "have_assignment", "assignment_submitted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchApplicationQuery.Application {
      // Locals start as null so that absent keys stay null; only id is checked with !! at
      // construction.
      var _id: String? = null
      var _subdomain: String? = null
      var _reference_job_id: String? = null
      var _job_title: String? = null
      var _status: String? = null
      var _applied_date: String? = null
      var _current_job_title: String? = null
      var _current_company: String? = null
      var _working_since: String? = null
      var _have_assignment: Boolean? = null
      var _assignment_submitted: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses StringAdapter rather than NullableStringAdapter, so a JSON null is not read as a
          // valid id.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subdomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _reference_job_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _job_title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _applied_date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _current_job_title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _current_company = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _working_since = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // For these two booleans, a JSON null and a missing key both end up as null.
          9 -> _have_assignment = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> _assignment_submitted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FetchApplicationQuery.Application(
          id = _id!!,
          subdomain = _subdomain,
          reference_job_id = _reference_job_id,
          job_title = _job_title,
          status = _status,
          applied_date = _applied_date,
          current_job_title = _current_job_title,
          current_company = _current_company,
          working_since = _working_since,
          have_assignment = _have_assignment,
          assignment_submitted = _assignment_submitted
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchApplicationQuery.Application,
    ) {
      // Writes all eleven keys in list order, with null values as explicit JSON null, so the
      // output always has the same set of keys.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("subdomain")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subdomain)
      writer.name("reference_job_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference_job_id)
      writer.name("job_title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.job_title)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("applied_date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.applied_date)
      writer.name("current_job_title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.current_job_title)
      writer.name("current_company")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.current_company)
      writer.name("working_since")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.working_since)
      writer.name("have_assignment")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.have_assignment)
      writer.name("assignment_submitted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.assignment_submitted)
    }
  }
}
