/*
 * Maps job publication status strings to enum constants, with UNKNOWN__ for any other value.
 */
package co.cyrevik.betterhr.job.without_auth.type

import com.apollographql.apollo3.api.EnumType

enum class JobStatus(val rawValue: String) {
  published("published"),
  unpublished("unpublished"),
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType("JobStatus",
        listOf(
          "published",
          "unpublished",
        )
    )

    /**
     * Exact match only: "published" gives published, while "draft" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): JobStatus = entries.firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__

    fun knownValues() : Array<JobStatus> = arrayOf(
        published,
      unpublished,
    )
  }
}
