/*
 * Holds two composable lambdas as object properties so the log-in screen can reuse the same
 * instances rather than build new ones on each composition.
 */
package co.zennorex.jobs.n.screen.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * Shared composable lambdas used by the log-in screen.
 */
object ComposableSingletonsLogInScreenKt {
  /**
   * Draws a single em dash in light grey, centered across the full available width.
   */
  @Suppress("ktlint:standard:property-naming")
  internal val `lambda-1`: @Composable () -> Unit = {
    Text(
      text = "\u2014",
      modifier = Modifier.fillMaxWidth(),
      color = Color(0xFFAAAAAA),
      style = TextStyle(textAlign = TextAlign.Center),
    )
  }

  /**
   * The RowScope receiver lets this be passed to Row-based content slots, such as a button's
   * content.
   */
  @Suppress("ktlint:standard:property-naming")
  internal val `lambda-2`: @Composable RowScope.() -> Unit = {
    Text("Retry")
  }
}
