/*
 * Gives Apollo the selection tree of the storeUserFile mutation. The root field has six arguments,
 * each read from the operation variable of the same name, and its nullable File result is narrowed
 * to nine String fields. The leaf list is private and can only be reached through __root, which
 * callers read to walk the fields. It must be declared above __root because object properties are
 * initialised top to bottom.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.File
import co.cyrevik.betterhr.job.with_auth.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object UploadFileWithS3UrlMutationSelections {
  /**
   * candidate_id is selected back from the result as well as sent as an argument, and size comes
   * back as a String like every other field.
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
   * The six arguments are in alphabetical order. The absence of reference_id is what separates
   * this tree from the offer variant that uses the same root field name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "storeUserFile",
      type = File.type
    )
    .arguments(listOf(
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
    ))
    .selections(__storeUserFile)
    .build()
  )
}
