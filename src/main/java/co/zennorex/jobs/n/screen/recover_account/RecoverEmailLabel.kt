package co.zennorex.jobs.n.screen.recover_account

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Label for the recovery email field.
 */
@Composable
internal fun RecoverEmailLabel(
) = Text(
    text = "Your email",
    color = Color(0xFFA7BAC5),
)
