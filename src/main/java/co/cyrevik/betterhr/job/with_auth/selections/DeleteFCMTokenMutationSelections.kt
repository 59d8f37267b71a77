/*
 * Describes the deleteFcmToken mutation as Apollo compiled selections. It passes one id variable
 * and reads only id back from the nullable FcmToken the mutation returns.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.FcmToken
import co.cyrevik.betterhr.job.with_auth.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object DeleteFCMTokenMutationSelections {
  private val __deleteFcmToken: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The id argument reads the variable named id. The result's id is then selected through
   * __deleteFcmToken, declared above so it is initialised first.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteFcmToken",
      type = FcmToken.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build()
    )).selections(__deleteFcmToken).build()
  )
}
