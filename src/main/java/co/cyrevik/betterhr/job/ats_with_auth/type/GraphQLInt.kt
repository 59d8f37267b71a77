/*
 * Maps the GraphQL Int scalar onto kotlin.Int for Apollo.
 */
package co.cyrevik.betterhr.job.ats_with_auth.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")}
}
