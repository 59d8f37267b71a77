package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.zennorex.jobs.n.R

// Shared content for the AnimatedVisibility blocks of the job search screen.
@Suppress("ktlint")
internal object ComposableSingletonsJobSearchScreen {
    // Loading indicator.
    val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
        CircularProgressIndicator(color = Color(0xFF1ED292))
    }

    // Search icon.
    val lambda_2: @Composable AnimatedVisibilityScope.() -> Unit = {
        Image(
            painterResource(R.drawable.search_black),
            "Search",
            Modifier.size(24.dp)
        )
    }
}
