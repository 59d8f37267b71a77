package co.zennorex.jobs.n.screen.register

import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.ExperienceUIModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Total time served over [experiences] as (years, months): the sum of each start-to-end span in
 * whole months. Dates come as "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss"; an empty or all-zero end
 * date means the job goes on today, and an entry without a start date counts nothing.
 */
fun calculateTotalServiceLengthInYearsAndMonths(experiences: List<ExperienceUIModel>): Pair<Int, Int> {
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    fun monthOf(date: String): Int? {
        if (date.isBlank() || date.startsWith("0000-00-00")) return null
        val calendar = Calendar.getInstance().apply { time = format.parse(date.take(10)) ?: return null }
        return calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH)
    }
    val today = Calendar.getInstance().let { it.get(Calendar.YEAR) * 12 + it.get(Calendar.MONTH) }
    val months = experiences.sumOf { experience ->
        val start = monthOf(experience.startDate) ?: return@sumOf 0
        (monthOf(experience.endDate) ?: today) - start
    }
    return Pair(months / 12, months % 12)
}
