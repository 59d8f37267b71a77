/*
 * Declares the GraphQL Attachment object type as an Apollo ObjectType constant.
 */
package co.cyrevik.betterhr.job.ats_with_auth.type

import com.apollographql.apollo3.api.ObjectType

class Attachment {
  companion object {
    val type: ObjectType = ObjectType.Builder("Attachment").build()
  }
}
