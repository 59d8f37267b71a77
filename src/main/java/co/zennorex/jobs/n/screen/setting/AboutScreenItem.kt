/*
 * Static About content: a full-width cover image, then a padded block with the app name, a short
 * description and the build's version name. It takes no parameters and reads no state. Only the
 * version line comes from outside the file, from the generated BuildConfig.
 */
package co.zennorex.jobs.n.screen.setting

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.zennorex.jobs.n.BuildConfig
import co.zennorex.jobs.n.R

/**
 * The About body: the cover, what the app is for, and its version.
 */
@Composable
fun aboutScreenItem() {
    // One font family shared by the three texts below; it is built again on each composition.
    val poppins = FontFamily(Font(R.font.poppins_regular))
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Crop scales the cover to fill the full width and cuts off any overflow instead of
        // leaving bars.
        Image(
            painter = painterResource(R.drawable.about_cover),
            contentDescription = "About cover",
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth()
        )
        Column(modifier = Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text = "Jobs", color = Color(0xFF4A4A4A), fontSize = 16.sp, fontWeight = FontWeight.W600, fontFamily = poppins)
            Text(
                text = "Find jobs and companies in your country, save the jobs you like, apply with your CV " +
                    "and follow your applications, interviews and offers in one place.",
                color = Color(0xFF757575),
                fontSize = 14.sp,
                fontFamily = poppins
            )
            // VERSION_NAME is fixed at build time, so this shows the versionName of the installed
            // build.
            Text(text = "Version ${BuildConfig.VERSION_NAME}", color = Color(0xFFAAAAAA), fontSize = 12.sp, fontFamily = poppins)
        }
    }
}
