/*
 * Describes the response shape of the saved-job ids query. The root saveJobs takes is_paginate,
 * job_ids, limit and page and returns a non-null paginator. Its data field is a non-null list of
 * non-null SaveJob items, and each item selects only id and job_id. The lists nest bottom up,
 * __data inside __saveJobs inside __root, so they are declared in that order.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.GraphQLString
import co.cyrevik.betterhr.job.with_auth.type.SaveJob
import co.cyrevik.betterhr.job.with_auth.type.SaveJobPaginator
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object FetchSavedJobsIdsQuerySelections {
  private val __data: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "job_id",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Only data is read from the paginator. No page-count or total fields are selected, so this
   * response says nothing about further pages.
   */
  private val __saveJobs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "data",
      type = SaveJob.type.notNull().list().notNull()
    )
    .selections(__data)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "saveJobs",
      type = SaveJobPaginator.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder("is_paginate", CompiledVariable("is_paginate")).build(),
      CompiledArgument.Builder("job_ids", CompiledVariable("job_ids")).build(),
      CompiledArgument.Builder("limit", CompiledVariable("limit")).build(),
      CompiledArgument.Builder("page", CompiledVariable("page")).build()
    ))
    .selections(__saveJobs)
    .build()
  )
}
