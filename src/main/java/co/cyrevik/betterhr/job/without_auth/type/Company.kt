/*
 * Names the Company object type, from which the job search selects company_logo.
 */
package co.cyrevik.betterhr.job.without_auth.type

import com.apollographql.apollo3.api.ObjectType

class Company {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Company").build()
  }
}
