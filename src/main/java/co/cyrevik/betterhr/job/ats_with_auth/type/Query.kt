/*
 * Declares the root GraphQL Query type as an Apollo ObjectType.
 */
package co.cyrevik.betterhr.job.ats_with_auth.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
