package co.cyrevik.betterhr.job.with_auth.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Float` scalar type represents signed double-precision fractional values.
 */
public class GraphQLFloat {
  public companion object {
    /**
     * Maps the schema's Float scalar to kotlin.Double; the name must remain "Float".
     */
    public val type: CustomScalarType = CustomScalarType(
      name = "Float",
      className = "kotlin.Double"
    )
  }
}
