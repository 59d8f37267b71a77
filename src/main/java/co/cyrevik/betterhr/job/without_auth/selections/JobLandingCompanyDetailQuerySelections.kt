/*
 * Describes the fields requested by the company detail landing query. There is a single non-null
 * root field, jobLandingCompany, picked by the company_id variable. Its nine sub-fields sit in the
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

public object JobLandingCompanyDetailQuerySelections {
  /**
   * JobLandingCompanyQuerySelections selects the same root field, but this list asks for
   * cover_image and leaves out country_id and country_name. id, subdomain and name are the only
   * non-null fields, and jobs_count is an Int.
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
          name = "name",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "description",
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
      ).build(),
      CompiledField.Builder(
          name = "company_logo",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "cover_image",
          type = GraphQLString.type
      ).build()
  )

  /**
   * company_id is a variable reference rather than a literal, so Apollo looks its value up by name
   * in the operation's variables when it resolves the field.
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
