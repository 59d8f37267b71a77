/*
 * Defines a GraphQL mutation that creates an experience record from up to eleven optional
 * arguments and reads back the stored record's fields. Apollo writes the arguments to JSON through
 * serializeVariables and sends the document or its id. It then decodes the reply with adapter()
 * into Data. rootField describes the same selection tree for Apollo's cache.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.CreateExperienceMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.CreateExperienceMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.CreateExperienceMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Every argument defaults to Optional.Absent, which Apollo keeps distinct from
 * Optional.Present(null), so callers set only the fields they need.
 */
data class CreateExperienceMutation(
    val position_id: Optional<String?> = Optional.Absent,
    val candidate_id: Optional<String?> = Optional.Absent,
    val company_id: Optional<String?> = Optional.Absent,
    val title: Optional<String?> = Optional.Absent,
    val location: Optional<String?> = Optional.Absent,
    val experience_level: Optional<String?> = Optional.Absent,
    val employment_type: Optional<String?> = Optional.Absent,
    val start_date: Optional<String?> = Optional.Absent,
    val end_date: Optional<String?> = Optional.Absent,
    val is_current_job: Optional<Boolean?> = Optional.Absent,
    val description: Optional<String?> = Optional.Absent
) : Mutation<CreateExperienceMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands this whole instance to the variables adapter, which decides per field whether to write
   * it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateExperienceMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the field-by-field adapter so it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = CreateExperienceMutation_ResponseAdapter.Data.obj()

  /**
   * Starts from the schema's Mutation type under the name "data", with the selections matching the
   * fields in CreateExperience.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.cyrevik.betterhr.job.with_auth.type.Mutation.type
  )
      .selections(CreateExperienceMutationSelections.__root)
      .build()

  /**
   * createExperience is nullable, so a reply with no created record still decodes.
   */
  data class Data(
    val createExperience: CreateExperience?
  ) : Mutation.Data

  /**
   * Only id is non-null, which matches the selection list in OPERATION_DOCUMENT.
   */
  data class CreateExperience(
    val id: String,
    val candidate_id: String?,
    val company_id: String?,
    val title: String?,
    val location: String?,
    val experience_level: String?,
    val employment_type: String?,
    val start_date: String?,
    val end_date: String?,
    val is_current_job: Boolean?,
    val description: String?
  )

  companion object {
    /**
     * Returned by id(), so Apollo can send this in place of the full document, such as for
     * persisted queries.
     */
    const val OPERATION_ID: String =
        "a0c6d0d36fb3e48ccd3756c6b7785ab6f76324d48e931cb89d7081ad9586b568"

    /**
     * The argument and field names here must stay in step with the constructor and the
     * CreateExperience class.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateExperience(\$position_id: String, \$candidate_id: String, \$company_id: String, \$title: String, \$location: String, \$experience_level: String, \$employment_type: String, \$start_date: String, \$end_date: String, \$is_current_job: Boolean, \$description: String) { createExperience(position_id: \$position_id, candidate_id: \$candidate_id, company_id: \$company_id, title: \$title, location: \$location, experience_level: \$experience_level, employment_type: \$employment_type, start_date: \$start_date, end_date: \$end_date, is_current_job: \$is_current_job, description: \$description) { id candidate_id company_id title location experience_level employment_type start_date end_date is_current_job description } }"

    const val OPERATION_NAME: String = "CreateExperience"
  }
}
