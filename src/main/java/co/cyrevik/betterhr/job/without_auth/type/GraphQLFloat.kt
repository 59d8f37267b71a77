package co.cyrevik.betterhr.job.without_auth.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    /**
     * Schema Float is carried as kotlin.Double; min_salary and max_salary use it.
     */
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
