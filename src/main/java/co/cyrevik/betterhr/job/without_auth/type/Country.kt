/*
 * Names the schema Country object type for generated code to reference.
 */
package co.cyrevik.betterhr.job.without_auth.type

import com.apollographql.apollo3.api.ObjectType

class Country {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Country").build()
  }
}
