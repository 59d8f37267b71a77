/*
 * Converts the JSON response of FetchNotificationByIdQuery to and from its Kotlin model using two
 * nested adapters. Data reads and writes the single "notification" entry and hands that object to
 * Notification, which fills sixteen nullable string fields. Each fromJson walks the current object
 * key by key through reader.selectName, so keys may arrive in any order, while each toJson writes
 * keys in one fixed order. In this file the Notification adapter is reached only through obj(),
 * which opens and closes the surrounding JSON object; its own methods never do that.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.FetchNotificationByIdQuery
import com.apollographql.apollo3.annotations.ApolloInternal
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// Response adapters
@OptIn(ApolloInternal::class)
public object FetchNotificationByIdQuery_ResponseAdapter {
  @OptIn(ApolloInternal::class)
  public object Data : Adapter<FetchNotificationByIdQuery.Data> {
    /**
     * The position of each name in this list is the index selectName returns for it, so the list
     * must line up with the numbered branches in fromJson below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("notification")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchNotificationByIdQuery.Data {
      // Starts null so that a response without a "notification" key can be detected after the
      // loop.
      var _notification: FetchNotificationByIdQuery.Notification? = null

      // Repeats until selectName gives a result outside the listed indices. A key that occurs
      // twice simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the Notification adapter so that the nested JSON object is opened before
          // its fields are read and closed afterwards.
          0 -> _notification = Notification.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! turns a missing "notification" key into a NullPointerException instead of building
      // a Data with no notification.
      return FetchNotificationByIdQuery.Data(
        notification = _notification!!
      )
    }

    /**
     * Writes only the name/value pair, so the caller must already have opened the enclosing JSON
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchNotificationByIdQuery.Data,
    ) {
      writer.name("notification")
      Notification.obj().toJson(writer, customScalarAdapters, value.notification)
    }
  }

  @OptIn(ApolloInternal::class)
  public object Notification : Adapter<FetchNotificationByIdQuery.Notification> {
    /**
     * Sixteen keys, indices 0 to 15. For example, "title" sits at position 5, so selectName
     * returns 5 for it and branch 5 stores the value in _title.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "candidate_id",
      "reference_id",
      "reference_application_id",
      "job_id",
      "title",
      "status",
      "sender_name",
      "sender_position",
      "updated_at",
      "render_view",
      "sub_domain",
      "interview_type",
      "offer_link",
      "interview_link",
      "noti_type"
    )

    /**
     * Every field begins as null. It stays null when its key is absent or holds JSON null, so a
     * partial object still yields a Notification.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchNotificationByIdQuery.Notification {
      var _id: String? = null
      var _candidate_id: String? = null
      var _reference_id: String? = null
      var _reference_application_id: String? = null
      var _job_id: String? = null
      var _title: String? = null
      var _status: String? = null
      var _sender_name: String? = null
      var _sender_position: String? = null
      var _updated_at: String? = null
      var _render_view: String? = null
      var _sub_domain: String? = null
      var _interview_type: String? = null
      var _offer_link: String? = null
      var _interview_link: String? = null
      var _noti_type: String? = null

      // Each branch reads one value with NullableStringAdapter, which accepts a string or JSON
      // null. The branch numbers mirror RESPONSE_NAMES, so inserting a name into that list without
      // renumbering the branches would store values in the wrong fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _candidate_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _reference_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _reference_application_id = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> _job_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _sender_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _sender_position = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          9 -> _updated_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _render_view = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _sub_domain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _interview_type = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          13 -> _offer_link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _interview_link = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          15 -> _noti_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Named arguments pass each collected value straight through, with no defaults or checks.
      return FetchNotificationByIdQuery.Notification(
        id = _id,
        candidate_id = _candidate_id,
        reference_id = _reference_id,
        reference_application_id = _reference_application_id,
        job_id = _job_id,
        title = _title,
        status = _status,
        sender_name = _sender_name,
        sender_position = _sender_position,
        updated_at = _updated_at,
        render_view = _render_view,
        sub_domain = _sub_domain,
        interview_type = _interview_type,
        offer_link = _offer_link,
        interview_link = _interview_link,
        noti_type = _noti_type
      )
    }

    /**
     * Emits all sixteen keys in RESPONSE_NAMES order and writes JSON null for null properties
     * rather than leaving the key out. A round trip through fromJson therefore restores the same
     * values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchNotificationByIdQuery.Notification,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("candidate_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.candidate_id)
      writer.name("reference_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference_id)
      writer.name("reference_application_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.reference_application_id)
      writer.name("job_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.job_id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("sender_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sender_name)
      writer.name("sender_position")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sender_position)
      writer.name("updated_at")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updated_at)
      writer.name("render_view")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.render_view)
      writer.name("sub_domain")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sub_domain)
      writer.name("interview_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.interview_type)
      writer.name("offer_link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.offer_link)
      writer.name("interview_link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.interview_link)
      writer.name("noti_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.noti_type)
    }
  }
}
