/*
 * Describes the createFcmToken mutation as Apollo compiled selections. Three arguments are bound
 * to operation variables of the same names, and four nullable string fields are read from the
 * returned FcmToken. __createFcmToken feeds the root field in __root, so it is declared first.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.FcmToken
import co.cyrevik.betterhr.job.with_auth.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object CreateFCMTokenMutationSelections {
  /**
   * Every field here is a nullable String, so the result can carry nulls for id, candidate_id,
   * fcm_token and device.
   */
  private val __createFcmToken: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "candidate_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "fcm_token",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "device",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The arguments are ordered alphabetically (candidate_id, device, fcm_token), each taken from
   * the variable with the same name. The field result is a nullable FcmToken.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createFcmToken",
      type = FcmToken.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "candidate_id",
        value = CompiledVariable("candidate_id")
      ).build(),
      CompiledArgument.Builder(
        name = "device",
        value = CompiledVariable("device")
      ).build(),
      CompiledArgument.Builder(
        name = "fcm_token",
        value = CompiledVariable("fcm_token")
      ).build()
    )).selections(__createFcmToken).build()
  )
}
