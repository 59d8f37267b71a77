/*
 * Stores a composable lambda that draws the edit drawable as a 16 dp square image. Because it is a
 * top-level val, every caller shares one lambda instance.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.zennorex.jobs.n.R

internal val ProfileDetailEditLambda3: @Composable () -> Unit = {
    Image(modifier = Modifier.size(16.dp),
        painter = painterResource(R.drawable.edit), contentDescription = "Edit Icon")
}
