package co.zennorex.jobs.n.screen.register

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

internal object ProfileDetailEditScreenLambda2 : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // The composer and change mask of the generated lambda: nothing is passed in, so it always composes.
        val composer: Composer = currentComposer
        val changed = 0
        // Skip only when inputs are unchanged and the composer allows skipping
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    886898028, changed, -1, "co.zennorex.jobs.n.screen.register.ComposableSingletons\$ProfileDetailEditScreenKt.lambda-2.<anonymous> (ProfileDetailEditScreen.kt:143)"
                )
            }
            // The Long overload of Color reads its argument as packed 32-bit ARGB, so the value
            // must stay within 0..0xFFFFFFFF. The name is a fixed literal, not bound to any input.
            Text("Jamie Rivers", color = Color(4283058762))
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
