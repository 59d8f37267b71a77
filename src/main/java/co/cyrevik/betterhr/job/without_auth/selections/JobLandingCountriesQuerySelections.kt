/*
 * Declares the response shape of the jobLandingCountries query for Apollo's runtime: one root
 * field whose items carry five required string fields. The private item list is read by __root
 * through selections(), so it must stay declared above __root, since object properties initialize
 * top to bottom.
 */
package co.cyrevik.betterhr.job.without_auth.selections

import co.cyrevik.betterhr.job.without_auth.type.Country
import co.cyrevik.betterhr.job.without_auth.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection

public object JobLandingCountriesQuerySelections {
  /**
   * All five fields are wrapped in CompiledNotNullType, so every country in the response carries
   * each of these strings.
   */
  private val __jobLandingCountries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "flag",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "country_code",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "currency_code",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * The type nests to [Country!]!, so neither the list nor any entry in it may be null, though the
   * list may be empty.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "jobLandingCountries",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Country.type)))
    ).selections(__jobLandingCountries).build()
  )
}
