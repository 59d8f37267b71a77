/*
 * Maps the GraphQL String scalar onto kotlin.String for Apollo.
 */
package co.cyrevik.betterhr.job.ats_with_auth.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")}
}
