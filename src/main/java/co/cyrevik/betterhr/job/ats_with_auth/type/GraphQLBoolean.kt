/*
 * Maps the GraphQL Boolean scalar onto kotlin.Boolean for Apollo.
 */
package co.cyrevik.betterhr.job.ats_with_auth.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")}
}
