/*
 * Maps the three CollectionType schema values to Kotlin constants, with UNKNOWN__ catching any raw
 * string the schema list lacks.
 */
package co.cyrevik.betterhr.job.without_auth.type

import com.apollographql.apollo3.api.EnumType

enum class CollectionType(val rawValue: String) {
  job_collection("job_collection"),

  company_collection("company_collection"),

  search_collection("search_collection"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "CollectionType",
      values = listOf(
        "job_collection",
        "company_collection",
        "search_collection"
      )
    )

    /**
     * Matches rawValue exactly and case-sensitively, so "Job_Collection" yields UNKNOWN__ rather
     * than an exception.
     */
    fun safeValueOf(rawValue: String): CollectionType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__

    /**
     * Omits UNKNOWN__, matching the three names in the EnumType list.
     */
    fun knownValues(): Array<CollectionType> = arrayOf(
      job_collection,
      company_collection,
      search_collection
    )
  }
}
