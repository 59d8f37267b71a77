/*
 * Describes the field tree for a query that lists applications without company or history data.
 * __root asks for applications with limit, status and updated_at taken from operation variables,
 * and nests the flat __applications list. Both lists are built once, in declaration order, when
 * the object is first used.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.Application
import co.cyrevik.betterhr.job.with_auth.type.GraphQLBoolean
import co.cyrevik.betterhr.job.with_auth.type.GraphQLString

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object FetchApplicationQuerySelections {
  /**
   * A flat shape with no nested selections. id is the only non-null field; the rest are nullable
   * strings and two nullable booleans.
   */
  private val __applications: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subdomain",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reference_job_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "job_title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "applied_date",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "current_job_title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "current_company",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "working_since",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "have_assignment",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "assignment_submitted",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * [Application!]! means neither the list nor any element may be null. Each argument is a
   * CompiledVariable, so if the operation's variables hold limit = 10, that 10 is what the
   * argument resolves to.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "applications",
      type = Application.type.notNull().list().notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "limit",
          value = CompiledVariable("limit")
        ).build(),
        CompiledArgument.Builder(
          name = "status",
          value = CompiledVariable("status")
        ).build(),
        CompiledArgument.Builder(
          name = "updated_at",
          value = CompiledVariable("updated_at")
        ).build()))
    .selections(__applications)
    .build()
  )
}
