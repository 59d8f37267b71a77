/*
 * Converts the deleteCandidate mutation's response, a single nullable boolean, to and from
 * DeleteCandidateMutation.Data, reading and writing the "deleteCandidate" key with
 * NullableBooleanAdapter.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.DeleteCandidateMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "CAST_NEVER_SUCCEEDS",
    "UNUSED_PARAMETER")
object DeleteCandidateMutation_ResponseAdapter {
  @Suppress("MemberVisibilityCanBePrivate")
  object Data : Adapter<DeleteCandidateMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteCandidate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteCandidateMutation.Data {
      var _deleteCandidate: Boolean? = null
      // Only case 0 is kept, and any other selectName result ends the loop, so a response without
      // the key gives deleteCandidate=null rather than false.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteCandidate = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteCandidateMutation.Data(
        deleteCandidate = _deleteCandidate)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteCandidateMutation.Data
    ) {
      // The key is written even when the value is null, producing "deleteCandidate":null.
      writer.name("deleteCandidate")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deleteCandidate)
    }
  }
}
