/*
 * Binds the schema's "Boolean" scalar to kotlin.Boolean for adapter lookup.
 */
package co.cyrevik.betterhr.job.count_log.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean() {
  public companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
