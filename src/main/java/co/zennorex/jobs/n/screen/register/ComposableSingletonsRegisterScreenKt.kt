/*
 * Holds constant composable lambdas for the registration screen: a Retry label and two dash texts
 * centered across the full available width. The two dash lambdas have identical bodies but are
 * separate objects.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

object ComposableSingletonsRegisterScreenKt {
  internal val dashText: @Composable () -> Unit = {
    Text("—", Modifier.fillMaxWidth(), color = Color(4289374890), style = TextStyle(textAlign = TextAlign.Center))
  }

  /**
   * The RowScope receiver matches row-based content slots such as a Material3 Button's content.
   */
  internal val retryLabel: @Composable RowScope.() -> Unit = {
    Text("Retry")
  }

  internal val secondDashText: @Composable () -> Unit = {
    Text("—", Modifier.fillMaxWidth(), color = Color(4289374890), style = TextStyle(textAlign = TextAlign.Center))
  }
}
