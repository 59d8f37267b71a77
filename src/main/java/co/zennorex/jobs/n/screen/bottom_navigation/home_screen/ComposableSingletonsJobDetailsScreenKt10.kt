/*
 * Holds a content block for an animated visibility region that draws a single experience line. The
 * line is an icon, a fixed gap and then gray 12sp Poppins regular text. The requirement text is
 * hardcoded, so every use shows the same wording whatever job data is on screen.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.zennorex.jobs.n.R

internal object ComposableSingletonsJobDetailsScreenKt10 {
    /**
     * The row fills the width and centers its children vertically, so the 24dp icon and the
     * one-line text share a center line. Start arrangement packs them toward the leading edge.
     */
    val lambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The size modifier holds the icon at 24dp whatever the drawable's own size is. The
            // content description is what accessibility services read aloud.
            Image(
                painter = painterResource(id = R.drawable.experience_icon),
                contentDescription = "Experience Icon",
                modifier = Modifier.size(24.dp)
            )

            // The spacer keeps an 8dp gap so the text does not touch the icon.
            Spacer(
                modifier = Modifier.width(8.dp)
            )

            // Text next to the icon
            Text(
                text = "2+ years of experience",
                color = Color(0xFF6A6A6A),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.poppins_regular)),
                fontWeight = FontWeight.W400,
            )
        }
    }
}
