/*
 * Composable label showing the current name in dark grey; reading updateName.value subscribes it,
 * so it recomposes whenever that state is written.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

class NameText(private val updateName: MutableState<String>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(updateName.value,
            color = Color(0xFF4A4A4A))
    }

}
