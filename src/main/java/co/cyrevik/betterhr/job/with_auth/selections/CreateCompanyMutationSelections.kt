/*
 * Selections for the create-company mutation: `createCompany` takes candidate_id, file_id and name
 * as variable references and reads back only the id, a nullable string, from a nullable Company.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.Company
import co.cyrevik.betterhr.job.with_auth.type.GraphQLString

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object CreateCompanyMutationSelections {
  private val __createCompany: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Only `id` is selected, so the company's name, file and experiences are not returned here; the
   * candidate query's `companies` field is where they are read.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createCompany",
      type = Company.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "candidate_id",
          value = CompiledVariable("candidate_id")
        ).build(),
        CompiledArgument.Builder(
          name = "file_id",
          value = CompiledVariable("file_id")
        ).build(),
        CompiledArgument.Builder(
          name = "name",
          value = CompiledVariable("name")
        ).build())
      )
    .selections(__createCompany)
    .build()
  )
}
