/*
 * Converts the JSON response of FetchInboxNewQuery to and from its Kotlin data classes. Data reads
 * the single top-level array and hands each element to NotificationsWithCompany, with obj()
 * handling the object braces and list() the array. NotificationsWithCompany matches keys against
 * its RESPONSE_NAMES table to fill fourteen nullable strings, then builds the object once the loop
 * ends. toJson follows the same path in reverse and writes every field, null or not.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.FetchInboxNewQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * [Adapter]s for [FetchInboxNewQuery] [Operation.Data].
 */
public object FetchInboxNewQuery_ResponseAdapter {
  /**
   * [Adapter] for [FetchInboxNewQuery.Data].
   */
  public object Data : Adapter<FetchInboxNewQuery.Data> {
    /**
     * The index of each name here is the branch number used in fromJson, so reordering this list
     * without renumbering the when branches would put values into the wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("notificationsWithCompany")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchInboxNewQuery.Data {
      // Starts null so that a response missing the key is caught by the !! below.
      var _notificationsWithCompany: List<FetchInboxNewQuery.NotificationsWithCompany>? = null
      while (true) {
        // selectName yields the position of the next key within RESPONSE_NAMES; any result outside
        // the table falls to else and stops the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _notificationsWithCompany =
              NotificationsWithCompany.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The !! throws a NullPointerException when the key never appeared; for
      // {"notificationsWithCompany": []} the result holds an empty list, which passes.
      return FetchInboxNewQuery.Data(
        notificationsWithCompany = _notificationsWithCompany!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchInboxNewQuery.Data,
    ) {
      // Assumes the caller has already opened the enclosing object on the writer; only the field
      // name and the array are written here.
      writer.name("notificationsWithCompany") 
      NotificationsWithCompany.obj().list().toJson(writer, customScalarAdapters,
          value.notificationsWithCompany)
    }
  }

  /**
   * [Adapter] for [FetchInboxNewQuery.NotificationsWithCompany].
   */
  public object NotificationsWithCompany : Adapter<FetchInboxNewQuery.NotificationsWithCompany> {
    /**
     * Positions here must match the numbered branches in fromJson: index 9 is sender_position and
     * index 13 is company_name.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "candidate_id", "reference_id", "job_id",
        "title", "status", "noti_type", "updated_at", "sender_name", "sender_position",
        "reference_application_id", "offer_link", "company_logo", "company_name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchInboxNewQuery.NotificationsWithCompany {
      // Every field starts null and stays null unless its key is read, so absent keys and explicit
      // JSON nulls both end up as null.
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
        // If a key appears twice, the later value overwrites the earlier one, because each branch
        // simply reassigns its variable.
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
      // No field is required: {"id":"7","title":"Offer"} gives id "7", title "Offer" and the other
      // twelve fields null.
      return FetchInboxNewQuery.NotificationsWithCompany(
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
      `value`: FetchInboxNewQuery.NotificationsWithCompany,
    ) {
      // Writes all fourteen keys in table order, emitting JSON null for null properties instead of
      // skipping them, so the output always has the full key set.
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
}
