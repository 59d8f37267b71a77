/*
 * Turns job seniority level names from GraphQL data into enum constants, falling back to UNKNOWN__
 * for any name not listed.
 */
package co.cyrevik.betterhr.job.without_auth.type

import com.apollographql.apollo3.api.EnumType

enum class JobSeniorityLevel(val rawValue: String) {
  executive("executive"),
  manager("manager"),
  department_head("department_head"),
  management("management"),
  senior_management("senior_management"),
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType("JobSeniorityLevel",
        listOf(
          "executive",
          "manager",
          "department_head",
          "management",
          "senior_management",
        )
    )

    /**
     * Compares rawValue exactly, so "manager" yields manager while "Manager" or "director" yields
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): JobSeniorityLevel = entries.firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * Returns the five listed levels, leaving out UNKNOWN__.
     */
    fun knownValues() : Array<JobSeniorityLevel> = arrayOf(
        executive,
      manager,
      department_head,
      management,
      senior_management,
    )
  }
}
