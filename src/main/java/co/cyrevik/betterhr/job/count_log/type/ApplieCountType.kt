/*
 * Declares a schema object type descriptor named "applieCountType", with no fields or interfaces.
 */
package co.cyrevik.betterhr.job.count_log.type

import com.apollographql.apollo3.api.ObjectType

class ApplieCountType() {
  public companion object {
    val type: ObjectType = ObjectType.Builder("applieCountType").build()
  }
}
