/*
 * Maps the workplace type strings on_site, remote and hybrid to enum constants, with UNKNOWN__ as
 * the fallback.
 */
package co.cyrevik.betterhr.job.without_auth.type

import com.apollographql.apollo3.api.EnumType

enum class JobWorkplaceType(val rawValue: String) {
  on_site("on_site"),
  remote("remote"),
  hybrid("hybrid"),
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType("JobWorkplaceType",
        listOf(
          "on_site",
          "remote",
          "hybrid",
        )
    )

    /**
     * Exact, case-sensitive match, so "onsite" misses on_site and returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): JobWorkplaceType = entries.firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * Excludes UNKNOWN__.
     */
    fun knownValues() : Array<JobWorkplaceType> = arrayOf(
        on_site,
      remote,
      hybrid,
    )
  }
}
