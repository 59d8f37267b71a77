/*
 * Describes the updateCertificate mutation as an Apollo compiled field tree. Seven certificate
 * fields are sent as same-named variables, and eight fields of the returned Certificate are read
 * back. The returned set is the sent set plus candidate_id, which is read but never sent.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.Certificate
import co.cyrevik.betterhr.job.with_auth.type.GraphQLBoolean
import co.cyrevik.betterhr.job.with_auth.type.GraphQLString

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "LocalVariableType"
)
object UpdateCertificateMutationSelections {
  /**
   * course_name is the only non-null field in the selection. is_expire is the one boolean, typed
   * through GraphQLBoolean. Every other field is a nullable string, the dates included, so any
   * date parsing happens outside this tree.
   */
  private val __updateCertificate = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "candidate_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "course_name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "issuing_organization",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "issue_date",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "expire_date",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_expire",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "credential_url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Arguments run alphabetically from course_name to issuing_organization. No candidate_id
   * argument is sent, although candidate_id is selected in the result.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateCertificate",
      type = Certificate.type
    ).arguments(listOf(
      CompiledArgument.Builder("course_name", CompiledVariable("course_name")).build(),
      CompiledArgument.Builder("credential_url", CompiledVariable("credential_url")).build(),
      CompiledArgument.Builder("expire_date", CompiledVariable("expire_date")).build(),
      CompiledArgument.Builder("id", CompiledVariable("id")).build(),
      CompiledArgument.Builder("is_expire", CompiledVariable("is_expire")).build(),
      CompiledArgument.Builder("issue_date", CompiledVariable("issue_date")).build(),
      CompiledArgument.Builder("issuing_organization", CompiledVariable("issuing_organization")).build()
    ))
    .selections(__updateCertificate)
    .build()
  )
}
