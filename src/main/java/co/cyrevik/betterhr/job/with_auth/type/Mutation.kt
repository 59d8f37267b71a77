/*
 * Exposes the Apollo ObjectType descriptor for the schema's root type named "Mutation".
 */
package co.cyrevik.betterhr.job.with_auth.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The top-level mutation root.
 */
public class Mutation {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Mutation").build()
  }
}
