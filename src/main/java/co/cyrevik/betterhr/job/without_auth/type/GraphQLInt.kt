/*
 * Declares the schema Int scalar as kotlin.Int; total_cv_count uses it.
 */
package co.cyrevik.betterhr.job.without_auth.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
