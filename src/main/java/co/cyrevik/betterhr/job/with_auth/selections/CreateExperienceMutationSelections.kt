/*
 * Describes the createExperience mutation as Apollo compiled selections. __root names the field
 * and binds its eleven arguments to operation variables of the same names. __createExperience
 * lists the scalar fields read back from the returned Experience. The two lists form a two-level
 * tree: the root field carries the result list as its sub-selection. Both lists are read-only and
 * built once on first access to the object, and there is no nested object selection.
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

public object CreateExperienceMutationSelections {
  /**
   * Result fields of the new Experience. This must be declared before __root, which uses it during
   * initialisation. id is the only field marked non-null (String!). Every other field, including
   * the Boolean is_current_job, may come back null.
   */
  private val __createExperience: List<CompiledSelection> = listOf(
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
   * Root field createExperience, whose result is a nullable Experience. Arguments are listed
   * alphabetically, and each one reads the variable with the same name. position_id is sent, but
   * no position_id field is selected in __createExperience, so it cannot be read from this result.
   * candidate_id and company_id, by contrast, are both sent and selected back.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createExperience",
      type = Experience.type
    ).arguments(listOf(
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
        name = "is_current_job",
        value = CompiledVariable("is_current_job")
      ).build(),
      CompiledArgument.Builder(
        name = "location",
        value = CompiledVariable("location")
      ).build(),
      CompiledArgument.Builder(
        name = "position_id",
        value = CompiledVariable("position_id")
      ).build(),
      CompiledArgument.Builder(
        name = "start_date",
        value = CompiledVariable("start_date")
      ).build(),
      CompiledArgument.Builder(
        name = "title",
        value = CompiledVariable("title")
      ).build()
    )).selections(__createExperience).build()
  )
}
