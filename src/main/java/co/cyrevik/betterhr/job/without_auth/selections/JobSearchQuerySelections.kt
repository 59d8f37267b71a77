/*
 * Describes, as a tree of Apollo compiled selections, which fields the job search query asks for
 * and what GraphQL type each one has. The tree is built leaf-first: __company feeds the company
 * field inside __data, __data feeds the data list in __jobLandingJobs, and that list feeds the
 * single jobLandingJobs field in __root, which is the only public entry point. All five arguments
 * of jobLandingJobs are bound to query variables of the same names, so their values come from the
 * variables supplied with the query and are not fixed here.
 */
package co.cyrevik.betterhr.job.without_auth.selections

import co.cyrevik.betterhr.job.without_auth.type.Company
import co.cyrevik.betterhr.job.without_auth.type.DateTime
import co.cyrevik.betterhr.job.without_auth.type.GraphQLBoolean
import co.cyrevik.betterhr.job.without_auth.type.GraphQLFloat
import co.cyrevik.betterhr.job.without_auth.type.GraphQLInt
import co.cyrevik.betterhr.job.without_auth.type.GraphQLString
import co.cyrevik.betterhr.job.without_auth.type.Job
import co.cyrevik.betterhr.job.without_auth.type.JobPagination

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object JobSearchQuerySelections {
  /**
   * Nested under company in __data; only the logo is requested from a Company, and it may be null.
   */
  private val __company: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "company_logo",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Fields read for each job; id is the only one typed non-null, so every other field here,
   * including the nested company, may come back null.
   */
  private val __data: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "company_name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "company",
      type = Company.type
    )
    .selections(__company)
    .build(),
    CompiledField.Builder(
      name = "min_salary",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "max_salary",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "state_name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "city_name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "created_by",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "currency_code",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "published_date",
      type = DateTime.type
    )
    .build(),
    CompiledField.Builder(
      name = "total_cv_count",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "hide_salary",
      type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * data is typed [Job!]!, so the list itself and each entry in it must be non-null, though the
   * list may still be empty.
   */
  private val __jobLandingJobs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "data",
      type = Job.type.notNull().list().notNull()
    )
    .selections(__data)
    .build()
  )

  /**
   * Declared last because object properties initialize top to bottom; moving it above
   * __jobLandingJobs would hand selections() a list that is still null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "jobLandingJobs",
      type = JobPagination.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "country_id",
        value = CompiledVariable("country_id")
      )
      .build(),
      CompiledArgument.Builder(
        name = "is_paginate",
        value = CompiledVariable("is_paginate")
      )
      .build(),
      CompiledArgument.Builder(
        name = "limit",
        value = CompiledVariable("limit")
      )
      .build(),
      CompiledArgument.Builder(
        name = "page",
        value = CompiledVariable("page")
      )
      .build(),
      CompiledArgument.Builder(
        name = "search_key",
        value = CompiledVariable("search_key")
      )
      .build()
    ))
    .selections(__jobLandingJobs)
    .build()
  )
}
