/*
 * Pairs a lower and an upper salary bound as doubles, with value-based equality.
 */
package co.cyrevik.betterhr.job.without_auth.type

data class Salary(
  val min: Double,
  val max: Double,
)
