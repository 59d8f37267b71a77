package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.zennorex.jobs.n.R

internal object ComposableSingletonsHomeScreenKt2 {
    /**
     * The filter icon of the header; a tap opens the search with filters.
     */
    val lambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        Image(painterResource(R.drawable.search_filter), "Search Filter", Modifier.size(24.dp))
    }
}
