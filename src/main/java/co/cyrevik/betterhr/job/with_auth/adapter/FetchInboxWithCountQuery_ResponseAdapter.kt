/*
 * Converts the JSON response of FetchInboxWithCountQuery to and from Kotlin objects through three
 * nested adapters. Data reads the top-level notificationsWithCount object and delegates it to
 * NotificationsWithCount, which reads a total_count string and a data array whose elements go to
 * Data1. Data1 fills fourteen nullable string fields keyed by its RESPONSE_NAMES table. Below the
 * top level, the data array and each of its elements may be null. Serialization follows the same
 * nesting and writes every field, including nulls.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.FetchInboxWithCountQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * [Adapter]s for [FetchInboxWithCountQuery] [Operation.Data].
 */
public object FetchInboxWithCountQuery_ResponseAdapter {
  /**
   * [Adapter] for [FetchInboxWithCountQuery.Data1].
   */
  public object Data1 : Adapter<FetchInboxWithCountQuery.Data1> {
    /**
     * Each name's index is the branch number in fromJson, so this list and the when branches must
     * change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "candidate_id", "reference_id", "job_id",
        "title", "status", "noti_type", "updated_at", "sender_name", "sender_position",
        "reference_application_id", "offer_link", "company_logo", "company_name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchInboxWithCountQuery.Data1 {
      // All fields start null and remain null unless their key is read, so a missing key and a
      // JSON null give the same result.
      var _id: String? = null
      var _candidate_id: String? = null
      var _reference_id: String? = null
      var _job_id: String? = null
      var _title: String? = null
      var _status: String? = null
      var _noti_type: String? = null
      var _updated_at: String? = null
      var _sender_name: String? = null
      var _sender_position: String? = null
      var _reference_application_id: String? = null
      var _offer_link: String? = null
      var _company_logo: String? = null
      var _company_name: String? = null
      while (true) {
        // selectName gives the next key's index in RESPONSE_NAMES; any other result falls to else
        // and ends the loop, and a repeated key overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _candidate_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _reference_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _job_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _noti_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _updated_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _sender_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _sender_position =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _reference_application_id =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _offer_link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _company_logo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _company_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Nothing is required here, so {"id":"5"} yields a Data1 with id "5" and thirteen null
      // fields.
      return FetchInboxWithCountQuery.Data1(
        id = _id,
        candidate_id = _candidate_id,
        reference_id = _reference_id,
        job_id = _job_id,
        title = _title,
        status = _status,
        noti_type = _noti_type,
        updated_at = _updated_at,
        sender_name = _sender_name,
        sender_position = _sender_position,
        reference_application_id = _reference_application_id,
        offer_link = _offer_link,
        company_logo = _company_logo,
        company_name = _company_name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchInboxWithCountQuery.Data1,
    ) {
      // Writes all fourteen keys in table order with JSON null for null values, assuming the
      // caller has already opened the object.
      writer.name("id") 
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("candidate_id") 
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.candidate_id)
      writer.name("reference_id") 
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference_id)
      writer.name("job_id") 
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.job_id)
      writer.name("title") 
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("status") 
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("noti_type") 
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.noti_type)
      writer.name("updated_at") 
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updated_at)
      writer.name("sender_name") 
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sender_name)
      writer.name("sender_position") 
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sender_position)
      writer.name("reference_application_id") 
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.reference_application_id)
      writer.name("offer_link") 
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.offer_link)
      writer.name("company_logo") 
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.company_logo)
      writer.name("company_name") 
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.company_name)
    }
  }

  /**
   * [Adapter] for [FetchInboxWithCountQuery.NotificationsWithCount].
   */
  public object NotificationsWithCount : Adapter<FetchInboxWithCountQuery.NotificationsWithCount> {
    /**
     * Index 0 is total_count and index 1 is data, matching the branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("total_count", "data")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchInboxWithCountQuery.NotificationsWithCount {
      // total_count is held and read as a string through NullableStringAdapter, not as a number.
      var _total_count: String? = null
      var _data: List<FetchInboxWithCountQuery.Data1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _total_count = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The chain reads from the inside out: obj() handles the braces of one element,
          // nullable() lets that element be null, list() reads the array, and the outer nullable()
          // lets data itself be null. For example, "data": [null, {"id":"1"}] gives a two-entry
          // list whose first entry is null.
          1 -> _data = Data1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields may stay null, so an empty object {} yields total_count and data both null.
      return FetchInboxWithCountQuery.NotificationsWithCount(
        total_count = _total_count,
        data = _data
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchInboxWithCountQuery.NotificationsWithCount,
    ) {
      writer.name("total_count") 
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.total_count)
      writer.name("data") 
      // Uses the same chain as fromJson, so a null data property is written as JSON null and null
      // entries inside the list are written as nulls.
      Data1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.data)
    }
  }

  /**
   * [Adapter] for [FetchInboxWithCountQuery.Data].
   */
  public object Data : Adapter<FetchInboxWithCountQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("notificationsWithCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchInboxWithCountQuery.Data {
      // The !! below makes this the one required field: if notificationsWithCount never appears,
      // building Data throws a NullPointerException.
      var _notificationsWithCount: FetchInboxWithCountQuery.NotificationsWithCount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() is not made nullable here, unlike the elements of the data array, so the value
          // must be a JSON object.
          0 -> _notificationsWithCount = NotificationsWithCount.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return FetchInboxWithCountQuery.Data(
        notificationsWithCount = _notificationsWithCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchInboxWithCountQuery.Data,
    ) {
      // Assumes an open object on the writer and emits the nested value through obj(), which
      // writes the braces around the fields of NotificationsWithCount.
      writer.name("notificationsWithCount") 
      NotificationsWithCount.obj().toJson(writer, customScalarAdapters, value.notificationsWithCount)
    }
  }
}
