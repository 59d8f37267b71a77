/*
 * Defines the Apollo selection tree for the storeUserFile mutation in the variant that also takes
 * reference_id. The root field has seven arguments, each bound to an operation variable, and it
 * returns a single nullable File from which nine String fields are read. __storeUserFile is the
 * only nested selection and is attached to the root field. It therefore has to be declared first,
 * so that the object's in-order initialisation sees it already built.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.File
import co.cyrevik.betterhr.job.with_auth.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object UploadFileWithS3UrlForOfferMutationSelections {
  /**
   * These are the same nine fields, in the same order, as the selection without reference_id, and
   * all of them are nullable Strings.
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
   * The extra reference_id argument is what sets this tree apart from the other one built on the
   * same storeUserFile root field. No literal value is stored for it here; like every argument, it
   * is resolved from the operation variable of the same name.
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
        name = "reference_id",
        value = CompiledVariable("reference_id")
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
