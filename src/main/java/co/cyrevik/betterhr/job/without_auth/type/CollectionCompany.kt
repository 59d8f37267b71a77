/*
 * Names the schema CollectionCompany object type through its companion type property.
 */
package co.cyrevik.betterhr.job.without_auth.type

import com.apollographql.apollo3.api.ObjectType

class CollectionCompany {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CollectionCompany").build()
  }
}
