/*
 * Reduces a "yyyy-MM-dd HH:mm:ss" timestamp to its short month and year, for example "2024-03-15
 * 10:00:00" to "Mar 2024".
 */
package co.zennorex.jobs.n.data

import java.text.SimpleDateFormat
import java.util.Locale

fun ConvertYMDToMY(inputDate: String): String {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val outputFormat = SimpleDateFormat("MMM yyyy", Locale.getDefault())

    val date = inputFormat.parse(inputDate)

    return if (date != null) {
        outputFormat.format(date)
    } else {
        inputDate
    }
}
