/*
 * Describes the updateFcmToken mutation as fixed Apollo selection data. It sends four string
 * arguments, each bound to its same-named variable, and reads back the same four fields, all
 * nullable, from the FcmToken result.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.FcmToken
import co.cyrevik.betterhr.job.with_auth.type.GraphQLString

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object UpdateFCMTokenMutationSelections {
  /**
   * Nullable id, candidate_id, fcm_token and device, matching the argument names one-for-one.
   */
  private val __updateFcmToken: List<CompiledSelection> = listOf(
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
   * Arguments run alphabetically (candidate_id, device, fcm_token, id), each bound to the variable
   * of the same name; this list is declared after __updateFcmToken so that list is already built
   * when it is nested here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateFcmToken",
      type = FcmToken.type
    ).arguments(
      listOf(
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
        ).build(),
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()
      )
    ).selections(
      selections = __updateFcmToken
    ).build()
  )
}
