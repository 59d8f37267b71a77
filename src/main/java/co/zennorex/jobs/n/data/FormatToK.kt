/*
 * Formats a number, or a numeric string, as compact text with one decimal, adding "k" or "m"
 * suffixes; anything else yields "Invalid input".
 */
package co.zennorex.jobs.n.data

import java.util.Locale

fun formatToK(input: Any): String {
    val num = when (input) {
        is Number -> input.toDouble()
        is String -> input.toDoubleOrNull() ?: return "Invalid input"
        else -> return "Invalid input"
    }
    return when {
        // Thresholds are checked from largest down, so 2_500_000 gives "2.5m", 1500 gives "1.5k",
        // and 2000 gives "2k" once the ".0" is removed.
        num >= 1_000_000 -> "${(num / 1_000_000).formatTo1Decimal()}m"
        num >= 1_000 -> "${(num / 1_000).formatTo1Decimal()}k"
        else -> num.formatTo1Decimal()
    }
}

fun Double.formatTo1Decimal(): String {
    // Round to 1 decimal and remove trailing .0
    return String.format(Locale.ROOT, "%.1f", this).removeSuffix(".0")
}
