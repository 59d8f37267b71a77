/*
 * Defines a GraphQL mutation that updates a candidate by id for the Apollo Kotlin runtime. The
 * runtime reads the query text, name and id from the companion constants. It writes the
 * constructor values as variables through the variables adapter, and turns the reply into Data
 * through the response adapter, following the selection tree that rootField supplies.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.UpdateCandidateForProfileMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.UpdateCandidateForProfileMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.UpdateCandidateForProfileMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

/**
 * Only id is required. Each other field defaults to Optional.Absent, which means the variable was
 * not given; Optional.Present(null) instead carries an explicit null.
 */
data class UpdateCandidateForProfileMutation(
  val id: String,
  val name: Optional<String?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val phone: Optional<String?> = Optional.Absent,
  val current_position: Optional<String?> = Optional.Absent,
  val current_company: Optional<String?> = Optional.Absent
) : Mutation<UpdateCandidateForProfileMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateCandidateForProfileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads a JSON object into the same Data type named in
   * the Mutation type argument.
   */
  override fun adapter(): Adapter<Data> = UpdateCandidateForProfileMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      "data", co.cyrevik.betterhr.job.with_auth.type.Mutation.type
      ).selections(UpdateCandidateForProfileMutationSelections.__root).build()

  /**
   * updateCandidate is nullable, so a reply whose result is null still parses into Data.
   */
  public data class Data(
    public val updateCandidate: UpdateCandidate?
  ) : Mutation.Data

  /**
   * Mirrors the selection "id name email". name is non-null here, so the reply must carry it,
   * while id and email may be null.
   */
  public data class UpdateCandidate(
    public val id: String?,
    public val name: String,
    public val email: String?
  )

  public companion object {
    public const val OPERATION_ID: String =
        "e11477294752b12b0f47aa8f977dbd85861815dfb0209ec20361f89e43c95833"

    public const val OPERATION_NAME: String = "UpdateCandidateForProfile"

    /**
     * The dollar signs are escaped so Kotlin does not read $id and the others as string templates.
     * These variables must stay in step with the constructor parameters and the variables adapter.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdateCandidateForProfile(\$id: String!, \$name: String, \$email: String, \$phone: String, \$current_position: String, \$current_company: String) { updateCandidate(id: \$id, name: \$name, email: \$email, phone: \$phone, current_position: \$current_position, current_company: \$current_company) { id name email } }"
  }
}
