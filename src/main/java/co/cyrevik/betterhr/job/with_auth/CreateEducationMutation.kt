/*
 * Defines a GraphQL mutation, for the Apollo client, that creates an education record and reads
 * back the stored fields together with the linked candidate names. The constructor's ten Optional
 * properties are the operation's variables. serializeVariables passes them to the variables
 * adapter to be written as JSON. document() supplies the mutation text, and adapter() turns the
 * response into Data, CreateEducation and Candidate.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.CreateEducationMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.CreateEducationMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.CreateEducationMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Every variable defaults to Optional.Absent, so a caller sets only the fields it has;
 * Optional.Present(null) is a separate case that carries an explicit null.
 */
data class CreateEducationMutation(
  val country_name: Optional<String?> = Optional.Absent,
  val institution: Optional<String?> = Optional.Absent,
  val education_level: Optional<String?> = Optional.Absent,
  val degree: Optional<String?> = Optional.Absent,
  val field_of_study: Optional<String?> = Optional.Absent,
  val start_date: Optional<String?> = Optional.Absent,
  val end_date: Optional<String?> = Optional.Absent,
  val is_current_study: Optional<Boolean?> = Optional.Absent,
  val description: Optional<String?> = Optional.Absent,
  val candidate_id: Optional<String?> = Optional.Absent,
) : Mutation<CreateEducationMutation.Data> {

  /**
   * createEducation is nullable, so Data can hold null here when no record comes back.
   */
  data class Data(
    val createEducation: CreateEducation?,
  ) : Mutation.Data

  /**
   * The fields mirror the selection set in OPERATION_DOCUMENT; country_name and candidate are the
   * only non-nullable properties.
   */
  data class CreateEducation(
    val id: String?,
    val country_name: String,
    val institution: String?,
    val education_level: String?,
    val degree: String?,
    val field_of_study: String?,
    val start_date: String?,
    val end_date: String?,
    val is_current_study: Boolean?,
    val description: String?,
    val candidate: List<Candidate>,
  )

  /**
   * Only name is selected for each candidate, matching candidate { name } in the document.
   */
  data class Candidate(
    val name: String,
  )

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = CreateEducationMutation_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = CreateEducationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Describes the data root as the schema's Mutation type with the generated selections, so it
   * must stay in step with the document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.cyrevik.betterhr.job.with_auth.type.Mutation.type
  )
  .selections(CreateEducationMutationSelections.__root)
  .build()

  companion object {
    const val OPERATION_ID: String = "cd9267295444e4891a944df4a1f27516ed9284ad006135d2b2f595c1eceb51c0"

    // The getter rebuilds the string on each access; ${'$'} emits a literal dollar sign so Kotlin
    // does not read $country_name as interpolation.
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateEducation(${'$'}country_name: String, ${'$'}institution: String, ${'$'}education_level: String, ${'$'}degree: String, ${'$'}field_of_study: String, ${'$'}start_date: String, ${'$'}end_date: String, ${'$'}is_current_study: Boolean, ${'$'}description: String, ${'$'}candidate_id: String) { createEducation(country_name: ${'$'}country_name, institution: ${'$'}institution, education_level: ${'$'}education_level, degree: ${'$'}degree, field_of_study: ${'$'}field_of_study, start_date: ${'$'}start_date, end_date: ${'$'}end_date, is_current_study: ${'$'}is_current_study, description: ${'$'}description, candidate_id: ${'$'}candidate_id) { id country_name institution education_level degree field_of_study start_date end_date is_current_study description candidate { name } } }"

    const val OPERATION_NAME: String = "CreateEducation"
  }
}
