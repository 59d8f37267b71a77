/*
 * Holds one shared composable, made once with the object: the 24 dp profile image, typed as
 * AnimatedVisibility content. It has no click handling of its own.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.zennorex.jobs.n.R

internal object ComposableSingletonsHomeScreenKt4 {
    /**
     * The profile icon of the header; a tap opens the profile tab.
     */
    val lambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        Image(painterResource(R.drawable.profile_icon), "Profile", Modifier.size(24.dp))
    }
}
