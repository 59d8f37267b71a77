/*
 * Writes the ResponseOfferMutation variables into the request JSON. Each Optional variable is
 * written only when it is Optional.Present, so leaving one absent omits its key. subdomain is a
 * plain String that is always written, and it comes last.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.ResponseOfferMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

internal object ResponseOfferMutation_VariablesAdapter : Adapter<ResponseOfferMutation> {
  /**
   * Variables are only sent, so reading them always fails with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResponseOfferMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResponseOfferMutation) {
    // Present(null) still writes "id": null, which differs from leaving the key out.
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.note is Optional.Present) {
      writer.name("note")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.note)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.status)
    }
    if (value.response_date is Optional.Present) {
      writer.name("response_date")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.response_date)
    }
    if (value.attachment is Optional.Present) {
      writer.name("attachment")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.attachment)
    }
    // There is no Present check here, because subdomain is a required variable and StringAdapter
    // takes a non-null String.
    writer.name("subdomain")
    StringAdapter.toJson(writer, customScalarAdapters, value.subdomain)
  }
}
