/*
 * Describes the response shape of the jobLandingJobFilterFields query for Apollo's runtime: a
 * non-null filter object, fetched for one country_id variable, that holds five string lists. The
 * private list must stay declared above __root, which reads it during object initialization.
 */
package co.cyrevik.betterhr.job.without_auth.selections

import co.cyrevik.betterhr.job.without_auth.type.GraphQLString
import co.cyrevik.betterhr.job.without_auth.type.JobFilterFields
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object JobLandingJobFilterFieldsQuerySelections {
  /**
   * Each field is [String], so the list itself and any of its entries may be null, unlike the
   * non-null lists in the other landing queries.
   */
  private val __jobLandingJobFilterFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "location",
      type = CompiledListType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "date_posted",
      type = CompiledListType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "experience",
      type = CompiledListType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "job_type",
      type = CompiledListType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "salary",
      type = CompiledListType(GraphQLString.type)
    ).build()
  )

  /**
   * The country_id argument takes its value from the operation variable of the same name at
   * execution.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "jobLandingJobFilterFields",
      type = CompiledNotNullType(JobFilterFields.type)
    ).arguments(listOf(
        CompiledArgument.Builder("country_id", CompiledVariable("country_id")
        ).build()
    )).selections(__jobLandingJobFilterFields).build()
  )
}
