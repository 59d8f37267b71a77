/*
 * Describes an updateCandidate mutation that changes only a candidate's country. country_id and id
 * go in, and the returned User is read with its country_id and a nested Country object. The tree
 * nests three levels deep, so the private lists are declared innermost first: __country, then
 * __updateCandidate, then __root.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.Country
import co.cyrevik.betterhr.job.with_auth.type.GraphQLString
import co.cyrevik.betterhr.job.with_auth.type.User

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
object UpdateCountryIdMutationSelections {
  /**
   * Fields of the nested Country, name and country_code, both nullable. This list must stay above
   * __updateCandidate, because object properties initialize in declaration order.
   */
  private val __country = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "country_code",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Adds country_id and the nested country to the usual id, name and email. A null country in the
   * response carries no sub-fields, so __country is only applied when a Country is present.
   */
  private val __updateCandidate = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "country_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = Country.type
    ).selections(__country)
    .build()
  )

  /**
   * Only two arguments, country_id and id, both bound to same-named variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateCandidate",
      type = User.type
    ).arguments(listOf(
      CompiledArgument.Builder("country_id", CompiledVariable("country_id")).build(),
      CompiledArgument.Builder("id", CompiledVariable("id")).build()
    ))
    .selections(__updateCandidate)
    .build()
  )
}
