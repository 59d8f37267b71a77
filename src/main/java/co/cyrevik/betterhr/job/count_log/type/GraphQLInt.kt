/*
 * Binds the schema's "Int" scalar to kotlin.Int for adapter lookup.
 */
package co.cyrevik.betterhr.job.count_log.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt() {
  public companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
