package co.cyrevik.betterhr.job.without_auth.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `String` scalar type represents textual data, represented as UTF-8 character sequences. The String type is most often used by GraphQL to represent free-form human-readable text.
 */
class GraphQLString {
  companion object {
    /**
     * Nullable unless wrapped with notNull(), as the job id field is.
     */
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
