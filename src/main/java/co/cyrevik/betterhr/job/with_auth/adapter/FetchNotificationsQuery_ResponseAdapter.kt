/*
 * Converts the JSON response of FetchNotificationsQuery to and from its Kotlin model. Data reads
 * the "notifications" array and passes it to Notification wrapped in list() and obj(), so each
 * array element is read as one object with eleven nullable string fields. Reading goes key by key
 * through selectName and accepts keys in any order, while writing emits them in the fixed
 * RESPONSE_NAMES order. The same per-element adapter serves both directions, so a change to its
 * field list affects parsing and serialization together.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.FetchNotificationsQuery
import com.apollographql.apollo3.annotations.ApolloInternal
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

// Response adapters
@OptIn(ApolloInternal::class)
public object FetchNotificationsQuery_ResponseAdapter {
  @OptIn(ApolloInternal::class)
  public object Data : Adapter<FetchNotificationsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("notifications")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchNotificationsQuery.Data {
      // Stays null unless the key is read, and the !! below depends on that.
      var _notifications: List<FetchNotificationsQuery.Notification>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and obj() reads each element as an object, so an empty array
          // gives an empty list rather than null.
          0 -> _notifications = Notification.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // A response without "notifications" makes !! throw a NullPointerException.
      return FetchNotificationsQuery.Data(
        notifications = _notifications!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchNotificationsQuery.Data,
    ) {
      // The list is written as a JSON array, and obj() frames each element as an object.
      writer.name("notifications")
      Notification.obj().list().toJson(writer, customScalarAdapters, value.notifications)
    }
  }

  @OptIn(ApolloInternal::class)
  public object Notification : Adapter<FetchNotificationsQuery.Notification> {
    /**
     * Indices run from 0 to 10 in this order, which differs from the order in
     * FetchNotificationByIdQuery. For example, "noti_type" is index 6 here, so the branch numbers
     * in fromJson must follow this list and not the other file's.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "candidate_id",
      "reference_id",
      "job_id",
      "title",
      "status",
      "noti_type",
      "updated_at",
      "sender_name",
      "sender_position",
      "reference_application_id"
    )

    /**
     * Collects the eleven values in local variables so that keys can arrive in any order. An
     * absent key leaves its variable null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchNotificationsQuery.Notification {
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

      // A key seen twice keeps its last value, because each branch just reassigns.
      while (true) {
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
          9 -> _sender_position = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          10 -> _reference_application_id =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All fields are nullable, so no missing field causes an error here.
      return FetchNotificationsQuery.Notification(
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
        reference_application_id = _reference_application_id
      )
    }

    /**
     * Writes every key in RESPONSE_NAMES order, including keys whose value is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchNotificationsQuery.Notification,
    ) {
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
    }
  }
}
