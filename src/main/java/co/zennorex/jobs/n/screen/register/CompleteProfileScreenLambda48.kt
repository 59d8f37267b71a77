/*
 * Draws the url_icon drawable as a 16dp image whose content description is "URL Icon".
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.zennorex.jobs.n.R

internal object CompleteProfileScreenLambda48 {
    @Composable
    operator fun invoke() {
        // size(16.dp) fixes both width and height, so the painter is fitted into a 16dp square
        // whatever the drawable's intrinsic size.
        Image(
            painter = painterResource(id = R.drawable.url_icon),
            contentDescription = "URL Icon",
            modifier =
                Modifier
                    .size(16.dp)
        )
    }
}
