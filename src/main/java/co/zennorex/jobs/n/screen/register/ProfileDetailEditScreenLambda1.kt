/*
 * Parameterless composable content that draws two images. The first is a 64 dp circular profile
 * picture from the bank_logo drawable, and the second is a 24 dp circular camera icon from
 * edit_camera. It has no layout of its own, so the calling layout places both images.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.zennorex.jobs.n.R

internal object ProfileDetailEditScreenLambda1 : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // The composer and change mask of the generated lambda: nothing is passed in, so it always composes.
        val composer: Composer = currentComposer
        val changed = 0
        // Skip only when inputs are unchanged and the composer allows skipping
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                // The same isTraceInProgress check also guards traceEventEnd, so the start and end
                // events stay paired.
                traceEventStart(
                    -1916281932, changed, -1, "co.zennorex.jobs.n.screen.register.ComposableSingletons\$ProfileDetailEditScreenKt.lambda-1.<anonymous> (ProfileDetailEditScreen.kt:97)"
                )
            }
            // size comes before clip, so the circle is cut from the 64 dp box. FillWidth scales
            // the drawable to that width while keeping its aspect ratio, and any height beyond the
            // box is cut away.
            Image(painter = painterResource(
                R.drawable.bank_logo
            ), contentDescription = "Profile Image", modifier = Modifier.size(64.dp).clip(CircleShape), contentScale = ContentScale.FillWidth)
            // The icon keeps the default content scale.
            Image(painter = painterResource(
                R.drawable.edit_camera
            ), contentDescription = "Edit Camera Logo", modifier = Modifier.size(24.dp).clip(CircleShape))
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
