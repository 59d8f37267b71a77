/*
 * Describes, as a tree of Apollo compiled fields, what the jobLandingJobs query requests and what
 * types it expects back, so Apollo's runtime can walk the response field by field. The public
 * __root list is the entry point. It nests __jobLandingJobs, which nests the per-job __data and
 * the __paginatorInfo lists, and __data in turn nests __company. Each argument on the root field
 * is bound by name to an operation variable, so its value comes from whatever variables the query
 * is run with.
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
import co.cyrevik.betterhr.job.without_auth.type.PaginatorInfo

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * The lists are declared leaf first because object properties initialize top to bottom. Each
 * nested list must already exist when its parent passes it to selections().
 */
object JobLandingJobsQuerySelections {
  /**
   * Holds only the company logo. The company field itself is nullable in __data, so this whole
   * sub-object may be absent.
   */
  private val __company: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "company_logo",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Every field on a job is nullable except id, so a job that carries only an id still fits this
   * shape.
   */
  private val __data: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "company_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "company",
      type = Company.type
    ).selections(__company).build(),
    CompiledField.Builder(
      name = "created_by",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "currency_code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "min_salary",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "max_salary",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "published_date",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "hide_salary",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "total_cv_count",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * All four counters are non-null, yet paginatorInfo itself is nullable in __jobLandingJobs. The
   * object is either missing entirely or carries every counter.
   */
  private val __paginatorInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "per_page",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "has_page",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "current_page",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * The data type reads inside out: Job.type.notNull() gives Job!, list() wraps it as [Job!], and
   * the final notNull() gives [Job!]!. So the list and each entry must be present, though the list
   * may be empty.
   */
  private val __jobLandingJobs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "data",
      type = Job.type.notNull().list().notNull()
    ).selections(__data).build(),
    CompiledField.Builder(
      name = "paginatorInfo",
      type = PaginatorInfo.type
    ).selections(__paginatorInfo).build()
  )

  /**
   * Each argument's value is a CompiledVariable with the same name as the argument, so renaming an
   * operation variable means changing the string here too. The root field is non-null, so a null
   * jobLandingJobs does not fit this shape.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "jobLandingJobs",
      type = JobPagination.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "country_id",
        value = CompiledVariable("country_id")
      ).build(),
      CompiledArgument.Builder(
        name = "filter_fields",
        value = CompiledVariable("filter_fields")
      ).build(),
      CompiledArgument.Builder(
        name = "is_paginate",
        value = CompiledVariable("is_paginate")
      ).build(),
      CompiledArgument.Builder(
        name = "limit",
        value = CompiledVariable("limit")
      ).build(),
      CompiledArgument.Builder(
        name = "page",
        value = CompiledVariable("page")
      ).build(),
      CompiledArgument.Builder(
        name = "search_key",
        value = CompiledVariable("search_key")
      ).build()
    )).selections(__jobLandingJobs).build()
  )
}
