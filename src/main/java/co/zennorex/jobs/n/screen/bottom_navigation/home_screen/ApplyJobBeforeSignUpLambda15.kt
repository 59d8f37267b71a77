/*
 * Holds a composable slot that draws the email drawable as a 16 dp icon described as "Email Icon".
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.zennorex.jobs.n.R

internal object ApplyJobBeforeSignUpLambda15 {
    /**
     * Modifier.size fixes both width and height at 16 dp, so the drawable is scaled to fit inside
     * that square whatever its own dimensions.
     */
    val lambda15: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.email),
            contentDescription = "Email Icon",
            modifier = Modifier.size(16.dp),
        )
    }
}
