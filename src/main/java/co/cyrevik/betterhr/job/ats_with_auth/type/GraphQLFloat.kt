package co.cyrevik.betterhr.job.ats_with_auth.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    /**
     * GraphQL Float values are declared here as kotlin.Double.
     */
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")}
}
