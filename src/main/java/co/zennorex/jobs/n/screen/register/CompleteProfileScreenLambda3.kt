/*
 * Holds a composable lambda that draws the url_icon drawable as a 16 dp image.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.zennorex.jobs.n.R

// Leading icon for the URL field.
internal object CompleteProfileScreenLambda3 {
    /**
     * painterResource loads the drawable by id, screen readers announce the description, and size
     * forces a 16 dp box whatever the drawable's own dimensions.
     */
    val content: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.url_icon),
            contentDescription = "URL Icon",
            modifier = Modifier.size(16.dp),
        )
    }
}
