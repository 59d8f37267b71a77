/*
 * Names the schema CollectionCompanyPagination object type so generated selections can refer to
 * it.
 */
package co.cyrevik.betterhr.job.without_auth.type

import com.apollographql.apollo3.api.ObjectType

class CollectionCompanyPagination {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CollectionCompanyPagination").build()
  }
}
