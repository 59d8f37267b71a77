/*
 * Describes the candidateResponseAssignment mutation as an immutable tree of Apollo compiled
 * fields. The tree records which arguments the mutation sends and which response fields come back.
 * It is built leaf-first: the attachment fields feed the assignment fields, and those feed the
 * single root field exposed as __root. Each argument value is a CompiledVariable that names an
 * operation variable, so the real values come from the operation's variables when Apollo resolves
 * the field and are not stored here.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.Assignment
import co.cyrevik.betterhr.job.with_auth.type.Attachment
import co.cyrevik.betterhr.job.with_auth.type.GraphQLString

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "LocalVariableType"
)
object ResponseAssignmentMutationSelections {
  /**
   * Selection for each element of the attachments list, made of four nullable strings. It must be
   * declared above __candidateResponseAssignment, because object properties initialize top to
   * bottom and a list declared later would still be null when read.
   */
  private val __attachments = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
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
    ).build()
  )

  /**
   * Fields read from the returned Assignment. attachments is a nullable list of Attachment, so the
   * response may hold null, an empty list, or entries each shaped by __attachments.
   */
  private val __candidateResponseAssignment = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "attachments",
      type = Attachment.type.list()
    ).selections(__attachments)
    .build()
  )

  /**
   * The single root field takes twelve arguments, listed alphabetically. Each argument is bound to
   * a variable of the same name, so the operation must declare variables with exactly these names,
   * summited_date included.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "candidateResponseAssignment",
      type = Assignment.type
    ).arguments(listOf(
      CompiledArgument.Builder("attachments", CompiledVariable("attachments")).build(),
      CompiledArgument.Builder("candidate_description", CompiledVariable("candidate_description")).build(),
      CompiledArgument.Builder("candidate_id", CompiledVariable("candidate_id")).build(),
      CompiledArgument.Builder("cms_job_id", CompiledVariable("cms_job_id")).build(),
      CompiledArgument.Builder("description", CompiledVariable("description")).build(),
      CompiledArgument.Builder("end_time", CompiledVariable("end_time")).build(),
      CompiledArgument.Builder("parent_id", CompiledVariable("parent_id")).build(),
      CompiledArgument.Builder("reference_application_id", CompiledVariable("reference_application_id")).build(),
      CompiledArgument.Builder("status", CompiledVariable("status")).build(),
      CompiledArgument.Builder("subdomain", CompiledVariable("subdomain")).build(),
      CompiledArgument.Builder("summited_date", CompiledVariable("summited_date")).build(),
      CompiledArgument.Builder("title", CompiledVariable("title")).build()
    ))
    .selections(__candidateResponseAssignment)
    .build()
  )
}
