/*
 * Draws a "Job is saved." banner along the bottom of the available area, with a small save icon
 * followed by grey text on a pale green rounded strip. Because invoke is an extension on
 * AnimatedVisibilityScope, it can only be called with that scope as receiver, so it runs as the
 * content of an AnimatedVisibility block, which controls when it appears. An outer full-size Row
 * positions the banner, and an inner Row lays out its contents.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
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

//----- Job Saved Message
internal object ComposableSingletonsJobDetailsScreen11 {
    @Composable
    fun AnimatedVisibilityScope.invoke() {
        // Fills the whole parent and aligns its child to the bottom, so the banner sits 70dp above
        // the lower edge with 16dp side margins. With a single child, SpaceBetween leaves that
        // child at the start.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 70.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            // A fixed 38dp strip spanning the padded width. The border and the background use the
            // same 8dp rounded shape, so their corners line up.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(38.dp)
                    .border(1.dp, Color(0xFFE9FCF5), RoundedCornerShape(8.dp))
                    .background(Color(0xFFE9FCF5), RoundedCornerShape(8.dp)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Left inset before the icon, needed because the strip itself has no horizontal
                // padding.
                Spacer(Modifier.width(16.dp))
                Image(
                    painterResource(R.drawable.save_job_icon),
                    contentDescription = "Save Job Image",
                    modifier = Modifier.size(13.33.dp)
                )
                // Gap between the icon and the text, so the label does not touch the image.
                Spacer(Modifier.width(8.dp))
                Text(
                    text = "Job is saved.",
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = FontFamily(Font(R.font.poppins_regular)),
                    color = Color(0xFF757575)
                )
            }
        }
    }
}
