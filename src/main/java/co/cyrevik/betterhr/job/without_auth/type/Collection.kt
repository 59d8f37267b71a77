/*
 * Names the schema Collection object type for generated code to reference.
 */
package co.cyrevik.betterhr.job.without_auth.type

import com.apollographql.apollo3.api.ObjectType

class Collection {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Collection").build()
  }
}
