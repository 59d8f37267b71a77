/*
 * Rebuilds the shared status list from the filters that are switched on, lowercased, and asks the
 * view model for the next page with it.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.applications

import android.util.Log
import androidx.compose.runtime.State
import co.zennorex.jobs.joblanding.network.api.application.ApplicationViewModel
import java.util.Locale

suspend fun loadMoreApplications(
    viewModel: ApplicationViewModel,
    statusList: MutableList<String>,
    filters: State<Map<String, Boolean>>
) {
    // Nothing is loaded without a non-blank token; the log line below still runs.
    if (!viewModel.bearerToken.isNullOrBlank()) {
        statusList.clear()
        if (filters.value.isNotEmpty()) {
            for ((k, v) in filters.value) {
                if (v) statusList.add(
                    k.lowercase(
                        Locale.getDefault()
                    )
                )
            }
        }

        viewModel.loadMoreItems(statusList)
    }
    Log.d("state>>", "resume")
}
