/*
 * Selections for the create-certificate mutation: `createCertificate` takes seven variable-bound
 * arguments and returns a nullable Certificate. Its fields are read back with the same eight
 * entries the candidate query uses for certificates. The argument list covers every certificate
 * field except `id`, so the id comes back only through the result.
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

public object CreateCertificateMutationSelections {
  /**
   * `course_name` is the only non-null field, `is_expire` is boolean, and both dates are strings,
   * matching the types in `CandidateQuerySelections.__certificates`. Keep the two lists in step if
   * the certificate shape changes.
   */
  private val __createCertificate: List<CompiledSelection> = listOf(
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
   * Arguments are in alphabetical order, and each is a `CompiledVariable` with the same name as
   * the argument; for example, `is_expire` binds to the mutation variable `is_expire`. A renamed
   * variable must be changed in both the name and the value.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createCertificate",
      type = Certificate.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "candidate_id",
          value = CompiledVariable("candidate_id")
        ).build(),
        CompiledArgument.Builder(
          name = "course_name",
          value = CompiledVariable("course_name")
        ).build(),
        CompiledArgument.Builder(
          name = "credential_url",
          value = CompiledVariable("credential_url")
        ).build(),
        CompiledArgument.Builder(
          name = "expire_date",
          value = CompiledVariable("expire_date")
        ).build(),
        CompiledArgument.Builder(
          name = "is_expire",
          value = CompiledVariable("is_expire")
        ).build(),
        CompiledArgument.Builder(
          name = "issue_date",
          value = CompiledVariable("issue_date")
        ).build(),
        CompiledArgument.Builder(
          name = "issuing_organization",
          value = CompiledVariable("issuing_organization")
        ).build())
      )
    .selections(__createCertificate)
    .build()
  )
}
