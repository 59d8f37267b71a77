/*
 * Describes the createEducation mutation as Apollo compiled selections: the field it calls, the
 * operation variables that feed its ten arguments, and the fields read back from the returned
 * Education and from its candidate users. The lists nest from the bottom up. __candidate is
 * plugged into the candidate field of __createEducation, which becomes the sub-selection of the
 * single root field in __root. The object holds only read-only lists, built once on first access,
 * so it shares no changing state.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.Education
import co.cyrevik.betterhr.job.with_auth.type.GraphQLBoolean
import co.cyrevik.betterhr.job.with_auth.type.GraphQLString
import co.cyrevik.betterhr.job.with_auth.type.User
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object CreateEducationMutationSelections {
  /**
   * Sub-selection applied to each user inside candidate. Only name is read, and it is typed
   * String!, so every user entry is expected to carry a name.
   */
  private val __candidate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Fields read from the Education that createEducation returns. This must stay above __root,
   * because object properties initialise top to bottom and __root reads it while being built.
   * Among the scalars only country_name is non-null. candidate reads from the inside out:
   * User.type.notNull() gives User!, list() gives [User!], and the outer notNull() gives [User!]!.
   */
  private val __createEducation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "country_name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "institution",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "education_level",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "degree",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "field_of_study",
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
      name = "is_current_study",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "candidate",
      type = User.type.notNull().list().notNull()
    ).selections(__candidate).build()
  )

  /**
   * The single root field, createEducation, which returns a nullable Education. Each argument
   * takes its value from the operation variable with the same name, so the start_date variable
   * feeds start_date. The arguments are listed alphabetically, not in the order the result fields
   * are selected. candidate_id goes in as an argument but only comes back through the nested
   * candidate users.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createEducation",
      type = Education.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "candidate_id",
        value = CompiledVariable("candidate_id")
      ).build(),
      CompiledArgument.Builder(
        name = "country_name",
        value = CompiledVariable("country_name")
      ).build(),
      CompiledArgument.Builder(
        name = "degree",
        value = CompiledVariable("degree")
      ).build(),
      CompiledArgument.Builder(
        name = "description",
        value = CompiledVariable("description")
      ).build(),
      CompiledArgument.Builder(
        name = "education_level",
        value = CompiledVariable("education_level")
      ).build(),
      CompiledArgument.Builder(
        name = "end_date",
        value = CompiledVariable("end_date")
      ).build(),
      CompiledArgument.Builder(
        name = "field_of_study",
        value = CompiledVariable("field_of_study")
      ).build(),
      CompiledArgument.Builder(
        name = "institution",
        value = CompiledVariable("institution")
      ).build(),
      CompiledArgument.Builder(
        name = "is_current_study",
        value = CompiledVariable("is_current_study")
      ).build(),
      CompiledArgument.Builder(
        name = "start_date",
        value = CompiledVariable("start_date")
      ).build()
    )).selections(__createEducation).build()
  )
}
