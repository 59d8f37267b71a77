/*
 * Turns the JSON response of the candidateResponseOffer mutation into ResponseOfferMutation.Data
 * and back. Data handles the single top-level key and passes its nested object to
 * CandidateResponseOffer, which reads two nullable strings. The numbers in the when branches
 * depend on the position of each key in RESPONSE_NAMES.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.ResponseOfferMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object ResponseOfferMutation_ResponseAdapter {
  object Data : Adapter<ResponseOfferMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("candidateResponseOffer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResponseOfferMutation.Data {
      var candidateResponseOffer: ResponseOfferMutation.CandidateResponseOffer? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null yields null without entering CandidateResponseOffer; otherwise obj() reads
          // the nested object.
          0 -> candidateResponseOffer = CandidateResponseOffer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ResponseOfferMutation.Data(
        candidateResponseOffer = candidateResponseOffer
      )
    }

    /**
     * The caller opens and closes the surrounding object, and this method writes only the key and
     * its value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResponseOfferMutation.Data) {
      writer.name("candidateResponseOffer")
      CandidateResponseOffer.obj().nullable().toJson(writer, customScalarAdapters, value.candidateResponseOffer)
    }
  }

  object CandidateResponseOffer : Adapter<ResponseOfferMutation.CandidateResponseOffer> {
    /**
     * selectName gives 0 for "id" and 1 for "title", matching the branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResponseOfferMutation.CandidateResponseOffer {
      var id : String? = null
      var title : String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either field stays null if its key is missing from the object.
      return ResponseOfferMutation.CandidateResponseOffer(
        id = id,
        title = title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResponseOfferMutation.CandidateResponseOffer) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
