/*
 * Holds the Apollo selection tree for storeUserMultipleFiles. The root field takes candidate_id,
 * file_input and reference_id from operation variables and returns a nullable list of nullable
 * File values. Each File in that list is narrowed to nine String fields. The private leaf list is
 * built first and then attached to the root, in line with the order in which object properties are
 * initialised.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.File
import co.cyrevik.betterhr.job.with_auth.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list

public object UploadMultiFilesWithS3UrlMutationSelections {
  /**
   * These selections apply to each File element of the returned list, not to the list as a whole.
   */
  private val __storeUserMultipleFiles: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "candidate_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "extension",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "folder",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "size",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "full_path",
      type = GraphQLString.type
    ).build()
  )

  /**
   * File.type.list() has no notNull() wrapper, so the result may be a null list, an empty list, or
   * a list containing null entries. file_input is a single argument, so every file in one call is
   * sent through that one variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "storeUserMultipleFiles",
      type = File.type.list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "candidate_id",
        value = CompiledVariable("candidate_id")
      ).build(),
      CompiledArgument.Builder(
        name = "file_input",
        value = CompiledVariable("file_input")
      ).build(),
      CompiledArgument.Builder(
        name = "reference_id",
        value = CompiledVariable("reference_id")
      ).build()
    ))
    .selections(__storeUserMultipleFiles)
    .build()
  )
}
