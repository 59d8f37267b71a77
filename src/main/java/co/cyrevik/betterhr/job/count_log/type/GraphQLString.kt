/*
 * Binds the schema's "String" scalar to kotlin.String for adapter lookup.
 */
package co.cyrevik.betterhr.job.count_log.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString() {
  public companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
