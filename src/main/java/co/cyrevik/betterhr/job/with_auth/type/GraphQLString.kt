package co.cyrevik.betterhr.job.with_auth.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `String` scalar type represents textual data, represented as UTF-8 character sequences. The
 * String type is most often used by GraphQL to represent free-form human-readable text.
 */
public class GraphQLString {
  public companion object {
    /**
     * Maps to kotlin.String; Kotlin strings are UTF-16 internally, while the wire text is UTF-8.
     */
    public val type: CustomScalarType = CustomScalarType(
      name = "String",
      className = "kotlin.String"
    )
  }
}
