/*
 * Holds the GraphQL schema descriptor for the object type named JobFilterFields.
 */
package co.cyrevik.betterhr.job.without_auth.type

import com.apollographql.apollo3.api.ObjectType

class JobFilterFields {
  companion object {
    val type: ObjectType = ObjectType.Builder("JobFilterFields").build()
  }
}
