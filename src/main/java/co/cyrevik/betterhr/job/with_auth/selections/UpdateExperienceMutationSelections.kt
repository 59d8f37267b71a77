/*
 * Describes the updateExperience mutation as fixed Apollo selection data: eleven arguments, each
 * bound to the operation variable of the same name, and the Experience fields selected from the
 * result. Unlike the education variant, the result carries no nested candidate object; it exposes
 * only the plain candidate_id and company_id strings. The private field list is built before the
 * public root that refers to it, because object properties initialise in declaration order.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.Experience
import co.cyrevik.betterhr.job.with_auth.type.GraphQLBoolean
import co.cyrevik.betterhr.job.with_auth.type.GraphQLString

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object UpdateExperienceMutationSelections {
  /**
   * Returned Experience fields. id is the only non-null one, so a result that lacks it does not
   * match this shape. The other ten fields line up one-for-one with the arguments sent, so the
   * caller gets back every value it submitted. is_current_job is the only Boolean; the dates and
   * levels are plain strings.
   */
  private val __updateExperience: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "candidate_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "company_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "location",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "experience_level",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "employment_type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "start_date",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "end_date",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_current_job",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Root selection for the mutation. The argument list is alphabetical, from candidate_id to
   * title, and each argument uses a variable of exactly its own name, so every operation variable
   * must use those names. Adding a field to update means adding both an argument here and, if it
   * should be read back, a field in __updateExperience.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateExperience",
      type = Experience.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "candidate_id",
          value = CompiledVariable("candidate_id")
        ).build(),
        CompiledArgument.Builder(
          name = "company_id",
          value = CompiledVariable("company_id")
        ).build(),
        CompiledArgument.Builder(
          name = "description",
          value = CompiledVariable("description")
        ).build(),
        CompiledArgument.Builder(
          name = "employment_type",
          value = CompiledVariable("employment_type")
        ).build(),
        CompiledArgument.Builder(
          name = "end_date",
          value = CompiledVariable("end_date")
        ).build(),
        CompiledArgument.Builder(
          name = "experience_level",
          value = CompiledVariable("experience_level")
        ).build(),
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build(),
        CompiledArgument.Builder(
          name = "is_current_job",
          value = CompiledVariable("is_current_job")
        ).build(),
        CompiledArgument.Builder(
          name = "location",
          value = CompiledVariable("location")
        ).build(),
        CompiledArgument.Builder(
          name = "start_date",
          value = CompiledVariable("start_date")
        ).build(),
        CompiledArgument.Builder(
          name = "title",
          value = CompiledVariable("title")
        ).build()
      )
    ).selections(
      selections = __updateExperience
    ).build()
  )
}
