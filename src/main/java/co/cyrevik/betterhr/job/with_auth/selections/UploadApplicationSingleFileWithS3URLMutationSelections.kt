/*
 * Lays out the selection tree of the storeApplicationFile mutation for Apollo. It has one root
 * field with seven arguments, each tied to the operation variable of the same name, and it returns
 * a single File. From that File it selects string fields and a nested candidate list. Data nests
 * inward: __candidate feeds __storeApplicationFile, which feeds __root. Because object properties
 * initialise in declaration order, each list must stay above the one that uses it.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.File
import co.cyrevik.betterhr.job.with_auth.type.GraphQLString
import co.cyrevik.betterhr.job.with_auth.type.User
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object UploadApplicationSingleFileWithS3URLMutationSelections {
  /**
   * Only the candidate's id is selected, so each User reached through this mutation yields no
   * other field.
   */
  private val __candidate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Unlike the multi-file selections, this set also reaches into the candidate relation. That
   * field is typed as a non-null list of non-null User, so an empty list fits the type, but a null
   * list or a null entry does not.
   */
  private val __storeApplicationFile: List<CompiledSelection> = listOf(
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
      name = "full_path",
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
      name = "candidate",
      type = User.type.notNull().list().notNull()
    )
    .selections(__candidate)
    .build()
  )

  /**
   * The result is a single nullable File, not a list. id appears both as an input argument and as
   * a selected field of that result. The seven arguments are listed in alphabetical order, from
   * candidate_id to type.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "storeApplicationFile",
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
    ))
    .selections(__storeApplicationFile)
    .build()
  )
}
