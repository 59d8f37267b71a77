/*
 * Maps the GraphQL ID scalar onto kotlin.String, so IDs are strings.
 */
package co.cyrevik.betterhr.job.ats_with_auth.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")}
}
