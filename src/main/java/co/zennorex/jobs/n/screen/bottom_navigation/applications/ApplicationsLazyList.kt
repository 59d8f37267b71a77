/*
 * Adds one lazy row per application, keyed by id through applicationItemKey and drawn by
 * applicationListItem, which gets the navigation controller and context for clicks.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.applications

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.application.data.ApplicationUIModel
import co.zennorex.jobs.joblanding.network.api.application.data.ApplicationUIState

fun LazyListScope.applicationItems(
    applications: List<ApplicationUIModel>,
    uiState: State<ApplicationUIState>,
    navController: NavController,
    applicationContext: Context
) {
    items(
        count = applications.size,
        key = applicationItemKey(applications),
        itemContent = applicationListItem(applications, navController, applicationContext)
    )

    // While loading, one extra item follows the applications, so totalItemsCount is one higher
    // than the list size.
    if (uiState.value.isLoading) {
        item {
        }
    }
}
