/*
 * Names the schema CollectionSearch object type through its companion type property.
 */
package co.cyrevik.betterhr.job.without_auth.type

import com.apollographql.apollo3.api.ObjectType

class CollectionSearch {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CollectionSearch").build()
  }
}
