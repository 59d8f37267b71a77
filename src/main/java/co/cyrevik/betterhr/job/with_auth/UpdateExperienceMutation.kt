/*
 * Describes a GraphQL mutation that updates one experience record, chosen by id, and reads back
 * all of its fields, for use with the Apollo Kotlin client. The data class itself holds the
 * variables, and serializeVariables passes them to a variables adapter. adapter() supplies the
 * response adapter that builds Data and UpdateExperience from the reply. The companion constants
 * provide the operation text, name and id. rootField describes the selection set under the root so
 * the client knows which fields the reply contains.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.UpdateExperienceMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.UpdateExperienceMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.UpdateExperienceMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * id is required, matching String! in the document. Every other variable defaults to
 * Optional.Absent, which leaves it out of the variables JSON. Optional.Present(null) writes an
 * explicit null instead, so title = Optional.Present(null) sends "title": null, while the default
 * sends no title key at all.
 */
public data class UpdateExperienceMutation(
  public val id: String,
  public val candidate_id: Optional<String?> = Optional.Absent,
  public val company_id: Optional<String?> = Optional.Absent,
  public val title: Optional<String?> = Optional.Absent,
  public val location: Optional<String?> = Optional.Absent,
  public val experience_level: Optional<String?> = Optional.Absent,
  public val employment_type: Optional<String?> = Optional.Absent,
  public val start_date: Optional<String?> = Optional.Absent,
  public val end_date: Optional<String?> = Optional.Absent,
  public val is_current_job: Optional<Boolean?> = Optional.Absent,
  public val description: Optional<String?> = Optional.Absent
) : Mutation<UpdateExperienceMutation.Data> {
  /**
   * Returns OPERATION_ID unchanged, so every instance reports the same id whatever its variables.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  @Suppress("UNCHECKED_CAST")
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writing is delegated to the variables adapter with this instance. All variables here are
    // built-in scalars, but the scalar adapters are still passed along to it.
    UpdateExperienceMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads the reply as a JSON object.
   */
  public override fun adapter(): Adapter<Data> = UpdateExperienceMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Mutation type. Its selections come from
   * UpdateExperienceMutationSelections.__root, which lists the fields this operation selects.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = `co`.cyrevik.betterhr.job.with_auth.type.Mutation.type
  ).selections(UpdateExperienceMutationSelections.__root).build()

  /**
   * updateExperience is nullable, so a reply carrying null for that field still parses into a Data
   * with a null value.
   */
  public data class Data(
    public val updateExperience: UpdateExperience?
  ) : Mutation.Data

  /**
   * Mirrors the selection set field for field. id is the only non-null property, so the other
   * fields may arrive as null.
   */
  public data class UpdateExperience(
    public val id: String,
    public val candidate_id: String?,
    public val company_id: String?,
    public val title: String?,
    public val location: String?,
    public val experience_level: String?,
    public val employment_type: String?,
    public val start_date: String?,
    public val end_date: String?,
    public val is_current_job: Boolean?,
    public val description: String?
  )

  public companion object {
    public const val OPERATION_ID: String =
        "e576a6ad1ddccb23c449d4ca517c2ed489c9d09724f4da89e1968feb19b473e4"

    /**
     * The minimized GraphQL document being sent to the server.
     * The un-minimized version is:
     *
     * mutation UpdateExperience($id: String!, $candidate_id: String, $company_id: String, $title:
     *     String, $location: String, $experience_level: String, $employment_type: String,
     *     $start_date: String, $end_date: String, $is_current_job: Boolean, $description: String) {
     *   updateExperience(id: $id, candidate_id: $candidate_id, company_id: $company_id, title:
     *       $title, location: $location, experience_level: $experience_level, employment_type:
     *       $employment_type, start_date: $start_date, end_date: $end_date, is_current_job:
     *       $is_current_job, description: $description) {
     *     id
     *     candidate_id
     *     company_id
     *     title
     *     location
     *     experience_level
     *     employment_type
     *     start_date
     *     end_date
     *     is_current_job
     *     description
     *   }
     * }
     */
    public val OPERATION_DOCUMENT: String =
        "mutation UpdateExperience(${'$'}id: String!, ${'$'}candidate_id: String, ${'$'}company_id: String, ${'$'}title: String, ${'$'}location: String, ${'$'}experience_level: String, ${'$'}employment_type: String, ${'$'}start_date: String, ${'$'}end_date: String, ${'$'}is_current_job: Boolean, ${'$'}description: String) { updateExperience(id: ${'$'}id, candidate_id: ${'$'}candidate_id, company_id: ${'$'}company_id, title: ${'$'}title, location: ${'$'}location, experience_level: ${'$'}experience_level, employment_type: ${'$'}employment_type, start_date: ${'$'}start_date, end_date: ${'$'}end_date, is_current_job: ${'$'}is_current_job, description: ${'$'}description) { id candidate_id company_id title location experience_level employment_type start_date end_date is_current_job description } }"

    /**
     * Equals the operation name declared in OPERATION_DOCUMENT, "mutation UpdateExperience".
     */
    public const val OPERATION_NAME: String = "UpdateExperience"
  }
}
