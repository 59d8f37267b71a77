/*
 * Composable content block for an animated-visibility region that draws an experience's location
 * as full-width 12 sp text in the Poppins regular font.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.ExperienceUIModel
import co.zennorex.jobs.n.R
import kotlin.jvm.internal.Ref

internal class ExperienceLocationText(
    private val experience: Ref.ObjectRef<ExperienceUIModel>
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The location is read from the shared reference on each composition, so the text shows
        // whatever experience the reference holds at that moment.
        Text(
            text = experience.element.location,
            modifier = Modifier
                .fillMaxWidth(),
            color = Color(0xFF757575),
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            fontFamily = FontFamily((Font(R.font.poppins_regular)))
        )
    }
}
