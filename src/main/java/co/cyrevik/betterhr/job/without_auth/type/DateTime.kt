/*
 * Declares the DateTime custom scalar, mapped to kotlin.Any; published_date uses it.
 */
package co.cyrevik.betterhr.job.without_auth.type

import com.apollographql.apollo3.api.CustomScalarType

class DateTime {
  companion object {
    val type: CustomScalarType = CustomScalarType("DateTime", "kotlin.Any")
  }
}
