/*
 * Converts the JSON response of FetchApplicationNewQuery into its Kotlin data classes and back.
 * Data reads the top-level applicationsWithCompany array and passes each element to
 * ApplicationsWithCompany. That adapter in turn passes each entry of applicationHistories to
 * ApplicationHistory, so reading and writing walk the same three-level tree. Each fromJson
 * collects fields into local nullable variables while selectName matches keys against
 * RESPONSE_NAMES, then builds the data class once the loop ends. The toJson methods write the same
 * keys in a fixed order, and since every adapter is a stateless object, nothing is shared between
 * calls.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.FetchApplicationNewQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * A response adapter for the 'FetchApplicationNewQuery' operation.
 */
public object FetchApplicationNewQuery_ResponseAdapter {
  public object Data : Adapter<FetchApplicationNewQuery.Data> {
    /**
     * The position of each name here is the number selectName returns and the when branches below
     * match, so reordering this list without reordering the branches would store values in the
     * wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("applicationsWithCompany")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchApplicationNewQuery.Data {
      var _applicationsWithCompany: List<FetchApplicationNewQuery.ApplicationsWithCompany>? = null

      // Keys are handled in whatever order the JSON has them, and the loop ends at the first
      // selectName result that is not 0, which leaves the list null if the key was never read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces of each element object and list() the surrounding array, so
          // ApplicationsWithCompany.fromJson only sees the fields inside one element.
          0 -> _applicationsWithCompany = ApplicationsWithCompany.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! makes a missing applicationsWithCompany key fail with NullPointerException instead
      // of producing Data with a null list.
      return FetchApplicationNewQuery.Data(
          applicationsWithCompany = _applicationsWithCompany!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchApplicationNewQuery.Data,
    ) {
      writer.name("applicationsWithCompany")
      // Writes the list through the same obj().list() chain used for reading, so a value parsed
      // here serializes back to the same JSON shape.
      ApplicationsWithCompany.obj().list().toJson(writer, customScalarAdapters, value.applicationsWithCompany)
    }
  }

  public object ApplicationsWithCompany : Adapter<FetchApplicationNewQuery.ApplicationsWithCompany> {
    /**
     * Sixteen names, indexed 0 to 15; for example applicationHistories is index 12 and is handled
     * by branch 12 below, and every other index likewise selects the matching local variable.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "subdomain", "reference_job_id", "job_title",
        "status", "applied_date", "current_job_title", "current_company", "working_since",
        "have_assignment", "assignment_submitted", "updated_at", "applicationHistories",
        "company_name", "company_logo", "company_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchApplicationNewQuery.ApplicationsWithCompany {
      // Each local starts as null, so a key absent from the JSON leaves its field null; only id is
      // later forced to be non-null.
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
      var _updated_at: String? = null
      var _applicationHistories: List<FetchApplicationNewQuery.ApplicationHistory?>? = null
      var _company_name: String? = null
      var _company_logo: String? = null
      var _company_id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses StringAdapter rather than the nullable variant, so a JSON null is not read as
          // a valid value for this required field.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subdomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _reference_job_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _job_title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _applied_date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _current_job_title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _current_company = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _working_since = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // have_assignment and assignment_submitted are read as nullable booleans; a JSON null
          // and an absent key both end up as null, so the two cases cannot be told apart
          // afterwards.
          9 -> _have_assignment = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> _assignment_submitted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> _updated_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The outer nullable() accepts null for the whole array and the inner one accepts null
          // for each element, so [null, {...}] yields a two-item list whose first item is null,
          // and a JSON null yields a null list.
          12 -> _applicationHistories = ApplicationHistory.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          13 -> _company_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _company_logo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _company_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id!! throws NullPointerException when the id key never appeared, while all other fields
      // pass through as null.
      return FetchApplicationNewQuery.ApplicationsWithCompany(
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
          assignment_submitted = _assignment_submitted,
          updated_at = _updated_at,
          applicationHistories = _applicationHistories,
          company_name = _company_name,
          company_logo = _company_logo,
          company_id = _company_id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchApplicationNewQuery.ApplicationsWithCompany,
    ) {
      // Writes all sixteen keys in RESPONSE_NAMES order, including those whose value is null, so
      // missing data comes out as explicit JSON nulls rather than absent keys.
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
      writer.name("updated_at")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updated_at)
      writer.name("applicationHistories")
      // Mirrors the read chain used at index 12, so a null list or null entries are written back
      // as JSON null.
      ApplicationHistory.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.applicationHistories)
      writer.name("company_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.company_name)
      writer.name("company_logo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.company_logo)
      writer.name("company_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.company_id)
    }
  }

  /**
   * Unlike the two adapters above, this one uses only nullable adapters and has no !!, so an entry
   * object with none of its six keys still parses into an instance whose fields are all null.
   */
  public object ApplicationHistory : Adapter<FetchApplicationNewQuery.ApplicationHistory> {
    public val RESPONSE_NAMES: List<String> = listOf("application_id", "application_status",
        "application_date", "application_title", "have_assignment", "assignment_submitted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchApplicationNewQuery.ApplicationHistory {
      var _application_id: String? = null
      var _application_status: String? = null
      var _application_date: String? = null
      var _application_title: String? = null
      var _have_assignment: Boolean? = null
      var _assignment_submitted: Boolean? = null

      // Same loop shape as above: fields may come in any JSON order, and the loop ends at the
      // first selectName result outside 0 to 5.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _application_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _application_status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _application_date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _application_title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _have_assignment = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _assignment_submitted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FetchApplicationNewQuery.ApplicationHistory(
          application_id = _application_id,
          application_status = _application_status,
          application_date = _application_date,
          application_title = _application_title,
          have_assignment = _have_assignment,
          assignment_submitted = _assignment_submitted
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchApplicationNewQuery.ApplicationHistory,
    ) {
      // Writes the six keys in list order, with null values written out as JSON null.
      writer.name("application_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.application_id)
      writer.name("application_status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.application_status)
      writer.name("application_date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.application_date)
      writer.name("application_title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.application_title)
      writer.name("have_assignment")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.have_assignment)
      writer.name("assignment_submitted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.assignment_submitted)
    }
  }
}
