/*
 * Declares the schema's root "Mutation" object type, built with no fields or interfaces.
 */
package co.cyrevik.betterhr.job.count_log.type

import com.apollographql.apollo3.api.ObjectType

class Mutation() {
  public companion object {
    val type: ObjectType = ObjectType.Builder("Mutation").build()
  }
}
