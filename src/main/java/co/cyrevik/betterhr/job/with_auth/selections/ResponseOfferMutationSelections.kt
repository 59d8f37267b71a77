/*
 * Describes the candidateResponseOffer mutation as an Apollo compiled field tree. Six arguments
 * are bound to same-named operation variables, and id and title are read back from the returned
 * Offer. The private leaf list is declared first so that __root can nest it.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.GraphQLString
import co.cyrevik.betterhr.job.with_auth.type.Offer

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "LocalVariableType"
)
object ResponseOfferMutationSelections {
  private val __candidateResponseOffer = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The Offer result type is nullable, and in GraphQL a null result carries no sub-fields, so id
   * and title are only read when an Offer comes back.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "candidateResponseOffer",
      type = Offer.type
    ).arguments(listOf(
      CompiledArgument.Builder("attachment", CompiledVariable("attachment")).build(),
      CompiledArgument.Builder("id", CompiledVariable("id")).build(),
      CompiledArgument.Builder("note", CompiledVariable("note")).build(),
      CompiledArgument.Builder("response_date", CompiledVariable("response_date")).build(),
      CompiledArgument.Builder("status", CompiledVariable("status")).build(),
      CompiledArgument.Builder("subdomain", CompiledVariable("subdomain")).build()
    ))
    .selections(__candidateResponseOffer)
    .build()
  )
}
