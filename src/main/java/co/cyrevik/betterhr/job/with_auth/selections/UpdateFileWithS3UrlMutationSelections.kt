/*
 * Describes the storeUserFile mutation as fixed Apollo selection data, under this object's own
 * name. The root field sends seven string arguments, each bound to its same-named variable, and
 * selects nine nullable File fields back. Two of those fields, path and full_path, are not among
 * the arguments, so they are values only the result supplies. The field list is built first
 * because the root refers to it during object initialisation.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.File
import co.cyrevik.betterhr.job.with_auth.type.GraphQLString

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object UpdateFileWithS3UrlMutationSelections {
  /**
   * File fields read back, all nullable strings, size included, so any numeric size arrives as
   * text. path and full_path appear only here, never as arguments.
   */
  private val __storeUserFile: List<CompiledSelection> = listOf(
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
   * Root selection on storeUserFile. The seven arguments run alphabetically from candidate_id to
   * type. Each names the variable it reads, so for example the argument size takes its value from
   * the variable size, and those variable names must stay identical.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "storeUserFile",
      type = File.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "candidate_id",
          value = CompiledVariable("candidate_id")
        ).build(),
        CompiledArgument.Builder(
          name = "extension",
          value = CompiledVariable("extension")
        ).build(),
        CompiledArgument.Builder(
          name = "folder",
          value = CompiledVariable("folder")
        ).build(),
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build(),
        CompiledArgument.Builder(
          name = "name",
          value = CompiledVariable("name")
        ).build(),
        CompiledArgument.Builder(
          name = "size",
          value = CompiledVariable("size")
        ).build(),
        CompiledArgument.Builder(
          name = "type",
          value = CompiledVariable("type")
        ).build()
      )
    ).selections(
      selections = __storeUserFile
    ).build()
  )
}
