/*
 * Describes the field tree for a query that lists applications together with company details.
 * __root asks for applicationsWithCompany with limit, status and updated_at arguments, each taken
 * from the operation variable of the same name. It nests __applicationsWithCompany, which nests
 * __applicationHistories for every application. All lists are immutable and built once on first
 * use of the object. Nested lists sit above the fields that read them because object properties
 * initialize top to bottom.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.Application
import co.cyrevik.betterhr.job.with_auth.type.ApplicationHistory
import co.cyrevik.betterhr.job.with_auth.type.GraphQLBoolean
import co.cyrevik.betterhr.job.with_auth.type.GraphQLString

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object FetchApplicationNewQuerySelections {
  /**
   * Unlike the history shape in the by-id query, this one has no id field. Every field here,
   * application_id included, is nullable, so a history entry needs no key to fit.
   */
  private val __applicationHistories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "application_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "application_status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "application_date",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "application_title",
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
   * Only id is non-null, so an item must carry an id while any other field may be absent.
   * applicationHistories is typed [ApplicationHistory], so the list and each of its entries may be
   * null.
   */
  private val __applicationsWithCompany: List<CompiledSelection> = listOf(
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
    ).build(),
    CompiledField.Builder(
      name = "updated_at",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "applicationHistories",
      type = ApplicationHistory.type.list()
    ).selections(__applicationHistories)
    .build(),
    CompiledField.Builder(
      name = "company_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "company_logo",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "company_id",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Application.type.notNull().list().notNull() reads inside out as [Application!]!, so neither
   * the list nor any element may be null, and an empty result must arrive as an empty list.
   * Apollo's normalized cache builds field keys from argument values, so two calls that differ in
   * limit, status or updated_at are stored as separate fields.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "applicationsWithCompany",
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
    .selections(__applicationsWithCompany)
    .build()
  )
}
