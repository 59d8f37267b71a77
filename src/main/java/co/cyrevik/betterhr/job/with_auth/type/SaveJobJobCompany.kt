/*
 * Holds a single Apollo ObjectType descriptor whose name, "SaveJobJobCompany", identifies the
 * GraphQL type.
 */
package co.cyrevik.betterhr.job.with_auth.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The job company.
 */
public class SaveJobJobCompany {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("SaveJobJobCompany").build()
  }
}
