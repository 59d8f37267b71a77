/*
 * Describes the response shape of a saved-jobs page that shows job and company details. The root
 * saveJobsWithCompany takes is_paginate, limit and page and returns a non-null paginator, whose
 * data list holds non-null SaveJob entries. Each entry selects its own ids plus a non-null job.
 * Each job selects listing fields plus a non-null company. The four nested lists are declared
 * innermost first (__company, __job, __data, __saveJobsWithCompany) because each later initializer
 * passes an earlier one to selections(). Kotlin object properties initialize top to bottom, so
 * moving a list below the one that uses it breaks that order.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.GraphQLBoolean
import co.cyrevik.betterhr.job.with_auth.type.GraphQLFloat
import co.cyrevik.betterhr.job.with_auth.type.GraphQLString
import co.cyrevik.betterhr.job.with_auth.type.SaveJob
import co.cyrevik.betterhr.job.with_auth.type.SaveJobJob
import co.cyrevik.betterhr.job.with_auth.type.SaveJobJobCompany
import co.cyrevik.betterhr.job.with_auth.type.SaveJobPaginator
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object JobLandingSavedJobsWithPaginationQuerySelections {
  /**
   * __typename is the only non-null field in the company selection and the only __typename
   * selected anywhere in these selection objects. The other five company fields are nullable
   * strings.
   */
  private val __company: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "subdomain",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "company_logo",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "timezone",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * This list mixes types: hide_salary is Boolean, min_salary and max_salary are Float, and the
   * rest are strings. id and company_id are the only non-null leaves, and company is a required
   * nested object built from __company. A job with hide_salary true still selects both salary
   * fields, because nothing here makes a field conditional.
   */
  private val __job: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "company_id",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "hide_salary",
      type = GraphQLBoolean.type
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
      name = "employment_type",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "office_address",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "currency_code",
      type = GraphQLString.type
    )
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
      name = "published_date",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "company",
      type = SaveJobJobCompany.type.notNull()
    )
    .selections(__company)
    .build()
  )

  /**
   * The saved entry's own id, candidate_id and job_id stay nullable, while the nested job object
   * is non-null. Every saved entry is therefore expected to carry full job details.
   */
  private val __data: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "candidate_id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "job_id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "job",
      type = SaveJobJob.type.notNull()
    )
    .selections(__job)
    .build()
  )

  /**
   * As in the ids-only saved-jobs query, only data is taken from the paginator. Here each item is
   * selected much more deeply.
   */
  private val __saveJobsWithCompany: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "data",
      type = SaveJob.type.notNull().list().notNull()
    )
    .selections(__data)
    .build()
  )

  /**
   * The arguments bind to variables of the same names. There is no job_ids argument, so only
   * is_paginate, limit and page are sent for this field.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "saveJobsWithCompany",
      type = SaveJobPaginator.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder("is_paginate", CompiledVariable("is_paginate")).build(),
      CompiledArgument.Builder("limit", CompiledVariable("limit")).build(),
      CompiledArgument.Builder("page", CompiledVariable("page")).build()
    ))
    .selections(__saveJobsWithCompany)
    .build()
  )
}
