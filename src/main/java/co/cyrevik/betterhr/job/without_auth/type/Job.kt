/*
 * Names the schema Job object type; the search's data list holds it.
 */
package co.cyrevik.betterhr.job.without_auth.type

import com.apollographql.apollo3.api.ObjectType

class Job {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Job").build()
  }
}
