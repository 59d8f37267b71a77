/*
 * Holds a composable lambda that draws the edit drawable at 16 dp by 16 dp, labelled "Edit Icon".
 * The instance is created once and reused by every caller.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.zennorex.jobs.n.R

internal val ProfileDetailEditLambda5: @Composable () -> Unit = {
    Image(modifier = Modifier.size(16.dp),
        painter = painterResource(R.drawable.edit), contentDescription = "Edit Icon")
}
