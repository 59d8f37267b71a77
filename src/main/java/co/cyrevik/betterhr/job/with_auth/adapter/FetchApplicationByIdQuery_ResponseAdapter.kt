/*
 * Converts the JSON result of FetchApplicationByIdQuery into its Data, Application,
 * ApplicationHistory and File values, and writes those values back to JSON. Data is the entry
 * point: its fromJson passes the "application" value to Application. Application then passes each
 * element of "files" to File and each element of "applicationHistories" to ApplicationHistory.
 * Apollo's obj(), list() and nullable() wrappers handle the object brackets, arrays and JSON nulls
 * around each nested call. Each reader matches keys against its RESPONSE_NAMES, holds the values
 * in local variables and then builds the result, and each writer emits every field name followed
 * by its value.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.FetchApplicationByIdQuery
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

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
object FetchApplicationByIdQuery_ResponseAdapter {
  /**
   * Like the other adapters here, it never calls beginObject or endObject itself. The reader must
   * already be inside the object, and whoever calls toJson must open and close the object around
   * it.
   */
  object Data : Adapter<FetchApplicationByIdQuery.Data> {
    /**
     * A name's position in this list is the number selectName returns, so the order must match the
     * when branches in fromJson: "application" is 0.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "application"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchApplicationByIdQuery.Data {
      var _application: FetchApplicationByIdQuery.Application? = null

      // The loop runs once per matched key and exits on the first selectName result that has no
      // branch. Any key not read before that point stays null in the result.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() brackets the nested object for Application.fromJson, and nullable() turns a JSON
          // null into a null application.
          0 -> _application = Application.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FetchApplicationByIdQuery.Data(
        application = _application
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchApplicationByIdQuery.Data,
    ) {
      writer.name("application")
      // When value.application is null, this writes a JSON null, so the name written just before
      // still gets a value.
      Application.obj().nullable().toJson(writer, customScalarAdapters, value.application)
    }
  }

  object Application : Adapter<FetchApplicationByIdQuery.Application> {
    /**
     * A name's index selects the branch in fromJson, so a key "status" makes selectName return 4,
     * which stores into _status. Reordering or inserting names without renumbering the branches
     * would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "subdomain",
      "reference_job_id",
      "job_title",
      "status",
      "applied_date",
      "current_job_title",
      "current_company",
      "working_since",
      "files",
      "applicationHistories"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchApplicationByIdQuery.Application {
      // Every field starts as null, so a key absent from the response stays null. A key met twice
      // keeps the last value read.
      var _id: String? = null
      var _subdomain: String? = null
      var _reference_job_id: String? = null
      var _job_title: String? = null
      var _status: String? = null
      var _applied_date: String? = null
      var _current_job_title: String? = null
      var _current_company: String? = null
      var _working_since: String? = null
      var _files: List<FetchApplicationByIdQuery.File>? = null
      var _applicationHistories: List<FetchApplicationByIdQuery.ApplicationHistory?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read with the non-null StringAdapter, unlike the other string fields here.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subdomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _reference_job_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _job_title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _applied_date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _current_job_title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _current_company = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _working_since = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each files element is read as a non-null object, while the list itself may be a JSON
          // null.
          9 -> _files = File.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // Both the list and each element may be null, so an array such as [null, {...}] yields a
          // list whose first entry is null.
          10 -> _applicationHistories = ApplicationHistory.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _id!! throws if the response had no "id" key, so a missing id fails the whole parse
      // instead of producing an Application.
      return FetchApplicationByIdQuery.Application(
        id = _id!!,
        subdomain = _subdomain,
        reference_job_id = _reference_job_id,
        job_title = _job_title,
        status = _status,
        applied_date = _applied_date,
        current_job_title = _current_job_title,
        current_company = _current_company,
        working_since = _working_since,
        files = _files,
        applicationHistories = _applicationHistories
      )
    }

    /**
     * Fields are written in the same order as RESPONSE_NAMES, each name followed at once by its
     * value. The nullable adapters write an explicit JSON null instead of leaving the name out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchApplicationByIdQuery.Application,
    ) {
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
      writer.name("files")
      File.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.files)
      writer.name("applicationHistories")
      ApplicationHistory.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.applicationHistories)
    }
  }

  /**
   * Reads one entry of applicationHistories. The object brackets for the entry come from the obj()
   * wrapper used in Application.
   */
  object ApplicationHistory : Adapter<FetchApplicationByIdQuery.ApplicationHistory> {
    /**
     * Indexes 0 to 4 map to the branches of fromJson; "have_assignment", for example, is 3 and
     * fills _have_assignment.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "application_status",
      "application_date",
      "have_assignment",
      "assignment_submitted"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchApplicationByIdQuery.ApplicationHistory {
      var _id: String? = null
      var _application_status: String? = null
      var _application_date: String? = null
      // Both flags use NullableBooleanAdapter, so each ends up true, false or null, with null
      // meaning a JSON null or a missing key.
      var _have_assignment: Boolean? = null
      var _assignment_submitted: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _application_status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _application_date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _have_assignment = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _assignment_submitted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Application, _id!! throws when the entry had no "id" key.
      return FetchApplicationByIdQuery.ApplicationHistory(
        id = _id!!,
        application_status = _application_status,
        application_date = _application_date,
        have_assignment = _have_assignment,
        assignment_submitted = _assignment_submitted
      )
    }

    /**
     * Writes all five fields in RESPONSE_NAMES order, with id through StringAdapter and the rest
     * writing JSON null when unset.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchApplicationByIdQuery.ApplicationHistory,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("application_status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.application_status)
      writer.name("application_date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.application_date)
      writer.name("have_assignment")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.have_assignment)
      writer.name("assignment_submitted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.assignment_submitted)
    }
  }

  /**
   * Reads and writes one attached file. Every field is optional, so no missing key makes its
   * fromJson throw, and an empty object gives a File whose fields are all null.
   */
  object File : Adapter<FetchApplicationByIdQuery.File> {
    /**
     * Indexes 0 to 5 map to the branches of fromJson, so "full_path" at index 4 fills _full_path.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "path",
      "folder",
      "extension",
      "full_path",
      "created_at"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchApplicationByIdQuery.File {
      var _name: String? = null
      var _path: String? = null
      var _folder: String? = null
      var _extension: String? = null
      var _full_path: String? = null
      var _created_at: String? = null

      // Same loop as the other adapters, so keys the response leaves out keep their null starting
      // values.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _folder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _extension = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _full_path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _created_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FetchApplicationByIdQuery.File(
        name = _name,
        path = _path,
        folder = _folder,
        extension = _extension,
        full_path = _full_path,
        created_at = _created_at
      )
    }

    /**
     * Writes all six names in RESPONSE_NAMES order, writing JSON null for each field that is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchApplicationByIdQuery.File,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("folder")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.folder)
      writer.name("extension")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.extension)
      writer.name("full_path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.full_path)
      writer.name("created_at")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.created_at)
    }
  }
}
