/*
 * Maps job post style names between GraphQL strings and enum constants, with UNKNOWN__ catching
 * any name the enum does not list.
 */
package co.cyrevik.betterhr.job.without_auth.type

import com.apollographql.apollo3.api.EnumType

enum class JobPostStyle(val rawValue: String) {
  style_1("style_1"),
  style_2("style_2"),
  style_3("style_3"),
  style_4("style_4"),
  style_5("style_5"),
  style_6("style_6"),
  style_7("style_7"),
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * Lists only the seven style names; UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType("JobPostStyle",
        listOf(
          "style_1",
          "style_2",
          "style_3",
          "style_4",
          "style_5",
          "style_6",
          "style_7",
        )
    )

    /**
     * Scans entries in order and compares rawValue exactly, so "style_3" gives style_3 while
     * "Style_3" or "style_8" give UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): JobPostStyle = entries.firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__

    fun knownValues() : Array<JobPostStyle> = arrayOf(
        style_1,
      style_2,
      style_3,
      style_4,
      style_5,
      style_6,
      style_7,
    )
  }
}
