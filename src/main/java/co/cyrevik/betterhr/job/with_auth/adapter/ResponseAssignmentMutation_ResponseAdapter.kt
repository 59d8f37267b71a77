/*
 * Converts the JSON data of the candidateResponseAssignment mutation into
 * ResponseAssignmentMutation model objects and back, with one adapter for each level of nesting.
 * Data reads the top-level key and passes its object to CandidateResponseAssignment, which passes
 * each element of its attachments array to Attachment. Every reader loop matches keys through
 * RESPONSE_NAMES, so each index in a when branch must stay in step with the key order in that
 * list. The objects keep no state between calls.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.ResponseAssignmentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object ResponseAssignmentMutation_ResponseAdapter {
  object Data : Adapter<ResponseAssignmentMutation.Data> {
    /**
     * Index 0 is the only branch handled in fromJson, so any other result from selectName ends the
     * read loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("candidateResponseAssignment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResponseAssignmentMutation.Data {
      // Stays null if the key never appears, and the Data constructor accepts that null.
      var candidateResponseAssignment: ResponseAssignmentMutation.CandidateResponseAssignment? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested JSON object with CandidateResponseAssignment, and nullable()
          // turns a JSON null into null without calling that adapter.
          0 -> candidateResponseAssignment = CandidateResponseAssignment.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ResponseAssignmentMutation.Data(
        candidateResponseAssignment = candidateResponseAssignment
      )
    }

    /**
     * Writes only the name/value pair, so the caller must already have opened the enclosing JSON
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResponseAssignmentMutation.Data) {
      writer.name("candidateResponseAssignment")
      CandidateResponseAssignment.obj().nullable().toJson(writer, customScalarAdapters, value.candidateResponseAssignment)
    }
  }

  object CandidateResponseAssignment : Adapter<ResponseAssignmentMutation.CandidateResponseAssignment> {
    /**
     * Order matters: selectName returns a position in this list, so "title" yields 1 and goes to
     * the title branch below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "attachments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResponseAssignmentMutation.CandidateResponseAssignment {
      var id : String? = null
      var title : String? = null
      var attachments : List<ResponseAssignmentMutation.Attachment?>? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read the chain from the outside in: the field may be null, or else a JSON array whose
          // items may each be null, or else an Attachment object. For example, [{"id":"a"}, null]
          // gives a two-item list whose second item is null.
          2 -> attachments = Attachment.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ResponseAssignmentMutation.CandidateResponseAssignment(
        id = id,
        title = title,
        attachments = attachments
      )
    }

    /**
     * Keys are written in a fixed order, and a null field is still written as an explicit JSON
     * null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResponseAssignmentMutation.CandidateResponseAssignment) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("attachments")
      Attachment.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.attachments)
    }
  }

  object Attachment : Adapter<ResponseAssignmentMutation.Attachment> {
    /**
     * Branch indices 0 to 3 below map to these four keys in this order, so reordering the list
     * without the branches would assign values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "path", "folder")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResponseAssignmentMutation.Attachment {
      var id : String? = null
      var name : String? = null
      var path : String? = null
      // A key missing from the JSON object leaves its variable null, and all four values go to the
      // constructor either way.
      var folder : String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> folder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ResponseAssignmentMutation.Attachment(
        id = id,
        name = name,
        path = path,
        folder = folder
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResponseAssignmentMutation.Attachment) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)

      writer.name("folder")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.folder)
    }
  }
}
