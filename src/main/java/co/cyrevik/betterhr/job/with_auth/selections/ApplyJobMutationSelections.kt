/*
 * Describes, as a compiled selection tree, the candidateApplyJob field requested by the apply-job
 * mutation: its five arguments and the six subfields read back. The private subfield list is
 * attached to the root field through selections(). It is declared first because object properties
 * initialize top to bottom.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.GraphQLString
import co.cyrevik.betterhr.job.with_auth.type.IntegrationATS
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object ApplyJobMutationSelections {
  /**
   * All six subfields are declared with the GraphQLString type, so each is a leaf with no nested
   * selections of its own.
   */
  private val __candidateApplyJob = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "candidate_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "job_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rating",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "documents",
      type = GraphQLString.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "candidateApplyJob",
      type = IntegrationATS.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "candidate_id",
        value = CompiledVariable("candidate_id")
      ).build(),
      CompiledArgument.Builder(
        name = "job_id",
        value = CompiledVariable("job_id")
      ).build(),
      CompiledArgument.Builder(
        name = "reference_application_id",
        value = CompiledVariable("reference_application_id")
      ).build(),
      CompiledArgument.Builder(
        name = "status",
        value = CompiledVariable("status")
      ).build(),
      CompiledArgument.Builder(
        name = "subdomain",
        value = CompiledVariable("subdomain")
      ).build()
    ))
    .selections(__candidateApplyJob)
    .build()
  )
}
