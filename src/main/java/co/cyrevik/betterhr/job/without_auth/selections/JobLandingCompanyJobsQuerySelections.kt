/*
 * Describes the field tree that the company jobs landing query asks for: one root field taking
 * company_id, is_paginate, limit and page, whose paginated result holds a non-null list of jobs
 * and optional page info. The private lists nest inward from __root, through
 * __jobLandingCompanyJobs, to __data and __paginatorInfo, with __company inside each job. Only
 * __root is public. Property initializers run in declaration order, so each list must stay above
 * the list that passes it to selections.
 */
package co.cyrevik.betterhr.job.without_auth.selections

import co.cyrevik.betterhr.job.without_auth.type.Company
import co.cyrevik.betterhr.job.without_auth.type.DateTime
import co.cyrevik.betterhr.job.without_auth.type.GraphQLBoolean
import co.cyrevik.betterhr.job.without_auth.type.GraphQLFloat
import co.cyrevik.betterhr.job.without_auth.type.GraphQLInt
import co.cyrevik.betterhr.job.without_auth.type.GraphQLString
import co.cyrevik.betterhr.job.without_auth.type.Job
import co.cyrevik.betterhr.job.without_auth.type.JobEmploymentType
import co.cyrevik.betterhr.job.without_auth.type.JobPagination
import co.cyrevik.betterhr.job.without_auth.type.JobSeniorityLevel
import co.cyrevik.betterhr.job.without_auth.type.JobStatus
import co.cyrevik.betterhr.job.without_auth.type.JobWorkplaceType
import co.cyrevik.betterhr.job.without_auth.type.PaginatorInfo

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * The layout matches JobLandingCollectionJobsQuerySelections, but the job and company fields
 * differ. The lists are separate objects, so a change to one set does not carry over to the other.
 */
public object JobLandingCompanyJobsQuerySelections {
  /**
   * Only the nullable company logo is selected from the nested company. The job's company name
   * comes instead from company_name in __data.
   */
  private val __company: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "company_logo",
          type = GraphQLString.type
      ).build()
  )

  /**
   * These are the per-job fields, 33 in all. Compared with the collection query's job selection,
   * this list adds company_name and drops country_id and total_cv_count. Only id is non-null; the
   * enums, the DateTime published_date, the salary floats and the Int counters are all nullable.
   * company is a nullable nested object whose one field comes from __company.
   */
  private val __data: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "company_id",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "company_name",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "title",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "department_id",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "location_id",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "created_by",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "published_date",
          type = DateTime.type
      ).build(),
      CompiledField.Builder(
          name = "state_id",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "state_name",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "city_id",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "city_name",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "hiring_date",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "seniority_level",
          type = JobSeniorityLevel.type
      ).build(),
      CompiledField.Builder(
          name = "employment_type",
          type = JobEmploymentType.type
      ).build(),
      CompiledField.Builder(
          name = "workplace_type",
          type = JobWorkplaceType.type
      ).build(),
      CompiledField.Builder(
          name = "office_address",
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
          name = "description",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "requirement",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "benefits_and_perks",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "overview",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "status",
          type = JobStatus.type
      ).build(),
      CompiledField.Builder(
          name = "last3_view_count",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "last3_conversation_rate",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "last3_cv_count",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "last1_view_count",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "last1_conversation_rate",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "last1_cv_count",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "company",
          type = Company.type
      )
      .selections(__company)
      .build(),
      CompiledField.Builder(
          name = "hide_salary",
          type = GraphQLBoolean.type
      ).build()
  )

  /**
   * These are the same four page fields as in the collection query, all typed non-null but held in
   * a list of their own. The enclosing paginatorInfo field is nullable, so the whole block may be
   * null, and when present it carries all four fields.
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
   * data is typed [Job!]!: Job is made non-null, wrapped in a list, and the list is made non-null.
   * Neither the list nor any job in it may be null, but an empty list is allowed.
   */
  private val __jobLandingCompanyJobs: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "data",
          type = Job.type.notNull().list().notNull()
      )
      .selections(__data)
      .build(),
      CompiledField.Builder(
          name = "paginatorInfo",
          type = PaginatorInfo.type
      )
      .selections(__paginatorInfo)
      .build()
  )

  /**
   * This is a non-null root field with four arguments, each a CompiledVariable naming an operation
   * variable. Apollo substitutes each value by that name when it resolves the arguments, for
   * example for the field's cache key. As a result, requests for different companies, pages or
   * limits are keyed apart.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "jobLandingCompanyJobs",
          type = JobPagination.type.notNull()
      )
      .arguments(listOf(
        CompiledArgument.Builder("company_id", CompiledVariable("company_id")).build(), 
        CompiledArgument.Builder("is_paginate", CompiledVariable("is_paginate")).build(), 
        CompiledArgument.Builder("limit", CompiledVariable("limit")).build(), 
        CompiledArgument.Builder("page", CompiledVariable("page")).build()
      ))
      .selections(__jobLandingCompanyJobs)
      .build()
  )
}
