package co.cyrevik.betterhr.job.count_log.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Binds the schema's "Float" scalar to kotlin.Double for adapter lookup.
 */
class GraphQLFloat() {
  public companion object {
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
