/*
 * Describes what the storeApplicationMultipleFiles mutation sends and reads, as a fixed tree of
 * Apollo compiled selections. The root field takes two arguments, and each one is bound to an
 * operation variable of the same name. The mutation returns a list of File, and eight String
 * subfields are read from each entry. The private leaf list is attached to the root field's
 * selections, so it must stay above __root: Kotlin initialises object properties top to bottom,
 * and a later property read during that initialisation would still be null.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.File
import co.cyrevik.betterhr.job.with_auth.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list

/**
 * This object holds no mutable state, and both lists are built once, when the object is first
 * accessed.
 */
public object UploadApplicationMultiFileWithS3UrlMutationSelections {
  /**
   * Every subfield is typed as a plain GraphQL String, including size, so no numeric or nested
   * values come back from this selection.
   */
  private val __storeApplicationMultipleFiles: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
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
   * The result type is a list of File with no notNull() wrapper, so the list itself and each of
   * its entries may be null. The argument values are CompiledVariable references rather than
   * literals, so candidate_id and file_input are taken by name from the operation's variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "storeApplicationMultipleFiles",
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
      ).build()
    ))
    .selections(__storeApplicationMultipleFiles)
    .build()
  )
}
