/*
 * Draws the email drawable as a 16dp icon. With Image's default Fit scaling, the drawable is
 * scaled to fit that square, and the content description is what accessibility services announce.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.zennorex.jobs.n.R

internal object ComposableSingletonsJobDetailsScreen16 {
    @Composable
    fun invoke() {
        Image(
            painterResource(id = R.drawable.email),
            contentDescription = "Email Icon",
            modifier = Modifier.size(16.dp)
        )
    }
}
