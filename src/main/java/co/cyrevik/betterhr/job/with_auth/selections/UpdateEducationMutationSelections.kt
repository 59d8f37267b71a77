/*
 * Describes, as fixed Apollo selection data, the updateEducation mutation: which arguments it
 * sends and which fields it reads back. The root field binds each argument to the operation
 * variable of the same name. Its nested selection lists the returned Education fields, and that
 * list in turn nests the name of each candidate. All three lists are built once, when the object
 * is first accessed, and nothing in this object changes them afterwards.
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

public object UpdateEducationMutationSelections {
  /**
   * Selection inside each candidate entry: only name, declared non-null, so every returned
   * candidate is expected to carry a name.
   */
  private val __candidate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Fields read back from updateEducation. They repeat the ten arguments, with country_name the
   * only non-null scalar. They add candidate, typed as a non-null list of non-null User, so the
   * list may be empty but neither the list nor any entry may be null.
   */
  private val __updateEducation: List<CompiledSelection> = listOf(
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
    ).selections(
      selections = __candidate
    ).build()
  )

  /**
   * Declared after the lists it nests because object properties initialise top to bottom, and
   * moved above __updateEducation it would read that property while still null. Arguments run
   * alphabetically, and each points at the variable of its own name. Renaming an operation
   * variable such as country_name without changing its CompiledVariable here breaks that binding.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateEducation",
      type = Education.type
    ).arguments(
      listOf(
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
          name = "id",
          value = CompiledVariable("id")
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
      )
    ).selections(
      selections = __updateEducation
    ).build()
  )
}
