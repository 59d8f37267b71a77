/*
 * Binds the schema's "ID" scalar to kotlin.String, so IDs arrive as strings.
 */
package co.cyrevik.betterhr.job.count_log.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID() {
  public companion object {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
