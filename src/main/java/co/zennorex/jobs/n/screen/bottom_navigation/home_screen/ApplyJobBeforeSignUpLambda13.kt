/*
 * Holds a composable slot that draws the profile_name drawable as a 16 dp icon labelled "Profile
 * Icon".
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.zennorex.jobs.n.R

internal object ApplyJobBeforeSignUpLambda13 {
    /**
     * painterResource resolves the drawable during composition, and accessibility services
     * announce the contentDescription for this image.
     */
    val lambda13: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.profile_name),
            contentDescription = "Profile Icon",
            modifier = Modifier.size(16.dp),
        )
    }
}
