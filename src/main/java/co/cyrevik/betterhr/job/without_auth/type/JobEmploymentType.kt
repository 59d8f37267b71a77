/*
 * Maps the five JobEmploymentType schema values to Kotlin constants, with UNKNOWN__ standing in
 * for any raw string outside that list.
 */
package co.cyrevik.betterhr.job.without_auth.type

import com.apollographql.apollo3.api.EnumType

enum class JobEmploymentType(val rawValue: String) {
  full_time("full_time"),

  part_time("part_time"),

  contract_employee("contract_employee"),

  volunteer("volunteer"),

  internship("internship"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "JobEmploymentType",
      values = listOf(
        "full_time",
        "part_time",
        "contract_employee",
        "volunteer",
        "internship"
      )
    )

    /**
     * Linear exact match on rawValue; "Full_Time" or an empty string returns UNKNOWN__ instead of
     * throwing.
     */
    fun safeValueOf(rawValue: String): JobEmploymentType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__

    /**
     * Excludes UNKNOWN__, so it lines up with the five names declared in type.
     */
    fun knownValues(): Array<JobEmploymentType> = arrayOf(
      full_time,
      part_time,
      contract_employee,
      volunteer,
      internship
    )
  }
}
