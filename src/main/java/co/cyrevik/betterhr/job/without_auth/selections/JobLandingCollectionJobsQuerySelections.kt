/*
 * Describes, as Apollo compiled selections, the field tree that the job landing collection jobs
 * query asks for: one root field taking four variables, whose paginated result holds a list of
 * jobs plus page info, with a company nested in each job. Each private list is one level of that
 * tree, and only the public __root reaches them. __root nests __jobLandingCollectionJobs, which
 * nests __data (with __company inside its company field) and __paginatorInfo. The lists are built
 * once, when the object is first accessed, as read-only lists held in vals.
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
 * The object has no behavior beyond its properties. Kotlin runs property initializers top to
 * bottom, so each nested list must stay declared above the list whose builder passes it to
 * selections.
 */
public object JobLandingCollectionJobsQuerySelections {
  /**
   * These are the fields read from the company attached to each job. Only id, subdomain and name
   * are typed non-null; the other six may come back null. The company field that uses this list is
   * itself nullable in __data, so a job with a null company still fits the shape.
   */
  private val __company: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "subdomain",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "country_id",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "description",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "company_mail",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "company_link",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "company_logo",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "cover_image",
          type = GraphQLString.type
      ).build()
  )

  /**
   * These are the per-job fields, 34 in all, and only id is non-null. Every other field is
   * nullable, including the enum-typed seniority_level, employment_type, workplace_type and
   * status, the DateTime published_date and the two salary floats. hiring_date is typed as a plain
   * string while published_date uses the DateTime scalar, so the two dates are typed differently.
   * The last1_ and last3_ counters and total_cv_count are GraphQLInt, so even a conversation rate
   * is a whole number here. company is the only nested object, and its sub-fields come from
   * __company.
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
          name = "country_id",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "created_by",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "state_id",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "city_name",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "city_id",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "state_name",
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
          name = "published_date",
          type = DateTime.type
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
          name = "total_cv_count",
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
   * All four page fields are typed non-null, yet the paginatorInfo field that uses this list is
   * nullable. The whole block may therefore be null, but when it is present, total, per_page,
   * has_page and current_page are all typed as required.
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
   * These are the two halves of the paginated result. Read the data type from the inside out: Job,
   * then notNull gives Job!, list gives [Job!], and the outer notNull gives [Job!]!. Neither the
   * list nor any element may be null, while an empty list is still valid.
   */
  private val __jobLandingCollectionJobs: List<CompiledSelection> = listOf(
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
   * This is the single entry point: a non-null JobPagination root field taking collection_id,
   * is_paginate, limit and page. Each CompiledVariable names an operation variable rather than
   * holding a fixed value. Apollo looks the value up by that name when it resolves the field's
   * arguments, for example when it builds the field's cache key, so results for different page or
   * limit values are kept apart.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "jobLandingCollectionJobs",
          type = JobPagination.type.notNull()
      )
      .arguments(listOf(
        CompiledArgument.Builder("collection_id", CompiledVariable("collection_id")).build(), 
        CompiledArgument.Builder("is_paginate", CompiledVariable("is_paginate")).build(), 
        CompiledArgument.Builder("limit", CompiledVariable("limit")).build(), 
        CompiledArgument.Builder("page", CompiledVariable("page")).build()
      ))
      .selections(__jobLandingCollectionJobs)
      .build()
  )
}
