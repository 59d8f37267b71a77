/*
 * Describes, as a tree of Apollo CompiledField values, which fields the application-by-id query
 * asks for and how each one is typed and nested. The public __root holds one field, application.
 * That field takes its id argument from the operation variable of the same name and nests
 * __application, which in turn nests __files and __applicationHistories. The object keeps no
 * mutable state: each list is built once, when the object is first used. The nested lists sit
 * above their users because object properties initialize in declaration order.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.Application
import co.cyrevik.betterhr.job.with_auth.type.ApplicationHistory
import co.cyrevik.betterhr.job.with_auth.type.File
import co.cyrevik.betterhr.job.with_auth.type.GraphQLBoolean
import co.cyrevik.betterhr.job.with_auth.type.GraphQLString

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object FetchApplicationByIdQuerySelections {
  /**
   * Every file field is a nullable string and none take arguments, so a file entry with any field
   * missing still fits this shape.
   */
  private val __files: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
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
      name = "extension",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "full_path",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "created_at",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Only id is non-null; the status, the date and the two boolean flags may each come back null.
   */
  private val __applicationHistories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "application_status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "application_date",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "have_assignment",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "assignment_submitted",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Wrapping applies inside out. files is File.type.notNull().list(), that is [File!], so the list
   * may be null but no element may be. applicationHistories is ApplicationHistory.type.list(), so
   * both the list and its entries may be null.
   */
  private val __application: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subdomain",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reference_job_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "job_title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "applied_date",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "current_job_title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "current_company",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "working_since",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "files",
      type = File.type.notNull().list()
    ).selections(__files)
    .build(),
    CompiledField.Builder(
      name = "applicationHistories",
      type = ApplicationHistory.type.list()
    ).selections(__applicationHistories)
    .build()
  )

  /**
   * application is typed nullable, so the result may hold null in its place. Its id argument is a
   * CompiledVariable, so the value comes from the operation's variables when the selection is used
   * rather than being fixed here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "application",
      type = Application.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()))
    .selections(__application)
    .build()
  )
}
