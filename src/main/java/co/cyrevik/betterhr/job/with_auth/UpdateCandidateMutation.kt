/*
 * Defines a GraphQL mutation that changes a candidate by id, sending desired_position as one of
 * its optional variables. The runtime takes the text, name and id from the companion, writes
 * variables through the variables adapter, and turns the reply into Data with the response
 * adapter. The updateCandidate field selects id, name and email.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.UpdateCandidateMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.UpdateCandidateMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.UpdateCandidateMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

/**
 * Only id is required. A field left at Optional.Absent counts as not given, which differs from
 * Optional.Present(null).
 */
data class UpdateCandidateMutation(
  val id: String,
  val name: Optional<String?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val phone: Optional<String?> = Optional.Absent,
  val desired_position: Optional<String?> = Optional.Absent
) : Mutation<UpdateCandidateMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateCandidateMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateCandidateMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named "data" of the schema's Mutation type, with the generated
   * selections beneath it that describe the reply's shape.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      "data", co.cyrevik.betterhr.job.with_auth.type.Mutation.type
      ).selections(UpdateCandidateMutationSelections.__root).build()

  public data class Data(
    public val updateCandidate: UpdateCandidate?
  ) : Mutation.Data

  /**
   * name is non-null, so the reply must include it. id and email may come back null.
   */
  public data class UpdateCandidate(
    public val id: String?,
    public val name: String,
    public val email: String?
  )

  public companion object {
    public const val OPERATION_ID: String =
        "446d696da229acdca9f91025eedf1a4602e343754ed34dca7b93692cba203a85"

    public const val OPERATION_NAME: String = "UpdateCandidate"

    /**
     * Built in a getter, so the string is returned on each access rather than stored in a field.
     * The escaped dollar signs stop Kotlin from treating $id and the others as templates.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdateCandidate(\$id: String!, \$name: String, \$email: String, \$phone: String, \$desired_position: String) { updateCandidate(id: \$id, name: \$name, email: \$email, phone: \$phone, desired_position: \$desired_position) { id name email } }"
  }
}
