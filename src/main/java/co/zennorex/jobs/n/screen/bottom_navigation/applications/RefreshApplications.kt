/*
 * Rebuilds the shared status list from the enabled filters, lowercased with the default locale,
 * and asks the view model to refresh with it.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.applications

import androidx.compose.runtime.State
import co.zennorex.jobs.joblanding.network.api.application.ApplicationViewModel
import java.util.Locale

suspend fun refreshApplications(
    viewModel: ApplicationViewModel,
    statusList: MutableList<String>,
    filters: State<Map<String, Boolean>>
) {
    // Only an exactly empty token skips the refresh; a blank one does not.
    if (viewModel.bearerToken != "") {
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
        viewModel.refreshList(statusList)
    }
}
