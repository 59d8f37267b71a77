/*
 * Turns a "yyyy-MM-dd HH:mm:ss" timestamp into a relative label such as "Today", "Yesterday", "N
 * days ago" or "N months ago". SimpleDateFormat.parse throws ParseException on text that does not
 * match.
 */
package co.zennorex.jobs.n.data

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun calculateTimeDifference(inputDate: String): String {
    if (inputDate.isEmpty()) return "Invalid date: empty input"

    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val date = dateFormat.parse(inputDate) ?: return "Invalid date"

    val currentDate = Calendar.getInstance()
    val inputCalendar = Calendar.getInstance().apply { time = date }

    // Calculate the difference in days and months
    val daysDifference = ((currentDate.time.time - inputCalendar.time.time) / (1000 * 60 * 60 * 24)).toInt()

    val currentYear = currentDate.get(Calendar.YEAR)
    val currentMonth = currentDate.get(Calendar.MONTH)
    val inputYear = inputCalendar.get(Calendar.YEAR)
    val inputMonth = inputCalendar.get(Calendar.MONTH)

    // Calculate month difference using year and month values
    val monthDifference = (currentYear - inputYear) * 12 + (currentMonth - inputMonth)

    // Logic to return based on the differences
    return when {
        // Something 20 hours ago but on the previous calendar day gives 0 days with a different
        // day of month, so it falls to "0 days ago".
        daysDifference == 0 && currentDate.get(Calendar.DAY_OF_MONTH) == inputCalendar.get(Calendar.DAY_OF_MONTH) -> "Today"
        daysDifference == 1 -> "Yesterday"
        daysDifference < 30 -> "$daysDifference days ago"
        monthDifference == 1 -> "1 month ago"
        // Counts by calendar month, so 45 days spanning March to May gives "2 months ago"; January
        // 1 to January 31 gives 30 days but 0 months, reaching the else branch.
        monthDifference > 1 -> "$monthDifference months ago"
        else -> "$daysDifference days ago"
    }
}
