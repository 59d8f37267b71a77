/*
 * Names the schema CollectionCompanyJob object type through its companion type property.
 */
package co.cyrevik.betterhr.job.without_auth.type

import com.apollographql.apollo3.api.ObjectType

class CollectionCompanyJob {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CollectionCompanyJob").build()
  }
}
