/*
 * Turns month-and-year text into yyyy-MM-dd on the first day, so "March 2024" gives "2024-03-01"
 * in English locales.
 */
package co.zennorex.jobs.n.data

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun convertDate(inputDate: String): String {
    val inputFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault()) // Adjust pattern according to expected input
    val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    val date = inputFormat.parse(inputDate) ?: Date()

    return outputFormat.format(date)
}
