/*
 * Exposes the Apollo ObjectType descriptor for the schema's root type named "Query".
 */
package co.cyrevik.betterhr.job.with_auth.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The top-level query root.
 */
public class Query {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
