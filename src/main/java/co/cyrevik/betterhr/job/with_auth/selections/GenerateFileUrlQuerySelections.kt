/*
 * Describes the response shape of the temporary-file-URL query. The root generateTemporaryFileUrl
 * is keyed by the id variable and returns a non-null TemporaryFileUrl. Its single temporary_url
 * string is also declared non-null.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.GraphQLString
import co.cyrevik.betterhr.job.with_auth.type.TemporaryFileUrl
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object GenerateFileUrlQuerySelections {
  /**
   * Unlike most string leaves in these selections, temporary_url is declared non-null, so the
   * response is expected to always carry a URL string.
   */
  private val __generateTemporaryFileUrl: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "temporary_url",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generateTemporaryFileUrl",
      type = TemporaryFileUrl.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder("id", CompiledVariable("id")).build()
    ))
    .selections(__generateTemporaryFileUrl)
    .build()
  )
}
