package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.zennorex.jobs.n.R

internal object ComposableSingletonsHomeScreenKt3 {
    /**
     * The QR icon of the header, shown to a signed-in candidate; a tap opens the web login scan.
     */
    val lambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        Image(painterResource(R.drawable.qr), "QR Login", Modifier.size(24.dp))
    }
}
