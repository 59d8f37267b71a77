/*
 * Describes the fields requested by the company landing query. The non-null root field
 * jobLandingCompany is picked by the company_id variable. Its ten company fields sit in the
 * private __jobLandingCompany list, which only the public __root reaches.
 */
package co.cyrevik.betterhr.job.without_auth.selections

import co.cyrevik.betterhr.job.without_auth.type.Company
import co.cyrevik.betterhr.job.without_auth.type.GraphQLInt
import co.cyrevik.betterhr.job.without_auth.type.GraphQLString

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object JobLandingCompanyQuerySelections {
  /**
   * JobLandingCompanyDetailQuerySelections asks for the same root field, but this list adds
   * country_id and country_name and leaves out cover_image. country_name is typed non-null while
   * country_id is nullable, so the response must carry a country name even when the id is null.
   */
  private val __jobLandingCompany: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "subdomain",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "country_id",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "country_name",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "description",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "company_logo",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "company_mail",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "company_link",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "jobs_count",
          type = GraphQLInt.type
      ).build()
  )

  /**
   * company_id is a variable reference that Apollo resolves by name from the operation's
   * variables, so the same list serves every company that is requested.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "jobLandingCompany",
          type = Company.type.notNull()
      )
      .arguments(listOf(
        CompiledArgument.Builder("company_id", CompiledVariable("company_id")).build()
      ))
      .selections(__jobLandingCompany)
      .build()
  )
}
