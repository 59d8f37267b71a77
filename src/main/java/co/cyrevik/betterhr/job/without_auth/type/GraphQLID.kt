/*
 * Declares the schema ID scalar, carried in Kotlin as a String.
 */
package co.cyrevik.betterhr.job.without_auth.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
