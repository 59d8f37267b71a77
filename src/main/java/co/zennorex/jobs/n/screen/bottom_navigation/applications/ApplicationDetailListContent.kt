/*
 * Supplies the LazyListScope builder for the LazyColumn in ApplicationDetailAnimatedContent. It
 * adds exactly one item, whose content ApplicationDetailItem builds from the same three state
 * holders.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.applications

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import co.zennorex.jobs.joblanding.network.api.application.data.ApplicationUIState

internal fun ApplicationDetailListContent(
    uiState: State<ApplicationUIState>,
    statusImage: MutableState<Int>,
    lineHeight: MutableState<Dp>,
): LazyListScope.() -> Unit = {
    item(content = ApplicationDetailItem(uiState, statusImage, lineHeight))
}
