/*
 * Holds a composable lambda that draws the profile_name drawable as a 16 dp square image, with
 * "Profile Icon" as its content description. One instance is shared by all callers.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.zennorex.jobs.n.R

internal val ProfileRegisterLambda3: @Composable() () -> Unit = {
    Image(modifier = Modifier.size(16.dp),
        painter = painterResource(R.drawable.profile_name), contentDescription = "Profile Icon");
}
