/*
 * Produces the content of the one lazy-list item on the application detail screen and picks a
 * layout by the number of history entries. Both branches use a full-width FlowRow limited to one
 * child per row, so the entries stack vertically.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.applications

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import co.zennorex.jobs.joblanding.network.api.application.data.ApplicationUIState

@OptIn(ExperimentalLayoutApi::class)
internal fun ApplicationDetailItem(
    uiState: State<ApplicationUIState>,
    statusImage: MutableState<Int>,
    lineHeight: MutableState<Dp>,
): @Composable LazyItemScope.() -> Unit = {
    if (
        uiState.value.applicationById.applicationHistories.size == 1
    ) {
        // Exactly one history entry goes to the single-history content, which is not given
        // lineHeight.
        FlowRow(modifier = Modifier.fillMaxWidth(),
            maxItemsInEachRow = 1,
            content = ApplicationDetailSingleHistory(uiState, statusImage))
    } else {
        // Zero, two or more entries land here. For example, three histories go to
        // ApplicationDetailHistories, which also receives lineHeight.
        FlowRow(modifier = Modifier.fillMaxWidth(),
            maxItemsInEachRow = 1,
            content = ApplicationDetailHistories(uiState, statusImage, lineHeight))
    }
}
