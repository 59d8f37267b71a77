/*
 * Shows a green circular progress spinner, centred horizontally inside the ColumnScope the
 * instance was built with.
 */
package co.zennorex.jobs.n.screen.choose_country

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class LoadingIndicatorContent (
    private val dropdownMenuScope: ColumnScope
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        CircularProgressIndicator(
            modifier = with(dropdownMenuScope) {
                Modifier.align(Alignment.CenterHorizontally)
            },
            color = Color(0xFF1ED292)
        )
    }
}
