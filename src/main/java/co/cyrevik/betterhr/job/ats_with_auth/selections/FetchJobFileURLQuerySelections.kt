/*
 * Builds the query's field tree. The root field `FetchJobFile` is of type `Attachment`, takes an
 * argument `id` bound to the query variable `id`, and selects a single string field, `full_path`.
 */
package co.cyrevik.betterhr.job.ats_with_auth.selections

import co.cyrevik.betterhr.job.ats_with_auth.type.Attachment
import co.cyrevik.betterhr.job.ats_with_auth.type.GraphQLString

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object FetchJobFileURLQuerySelections {
  /**
   * This list is private and is reached only as the sub-selection of `FetchJobFile` in `__root`.
   */
  private val __FetchJobFile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "full_path",
      type = GraphQLString.type
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "FetchJobFile",
      type = Attachment.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build()
    )).selections(__FetchJobFile).build()
  )
}
