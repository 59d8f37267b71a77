/*
 * Holds reusable composable lambdas for the profile registration screen: an image for an
 * animated-visibility block, name and number texts, and an email icon. Each lambda is built once
 * as an object property, so callers pass the same instance every time. The name label and name
 * placeholder render the same text in the same color.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.zennorex.jobs.n.R

object ComposableSingletonsProfileRegisterScreenKt {
  /**
   * The AnimatedVisibilityScope receiver means this can only run as AnimatedVisibility content. A
   * null content description leaves the image without text for accessibility services.
   */
  internal val animatedIcon: @Composable AnimatedVisibilityScope.() -> Unit = {
    Image(
      painter = painterResource(R.drawable.home),
      contentDescription = null,
      modifier = Modifier.size(16.dp)
    )
  }

  internal val nameLabel: @Composable () -> Unit = {
    Text("Enter your name", color = Color(4289374890))
  }

  internal val numberLabel: @Composable () -> Unit = {
    Text("Enter your number", color = Color(4289374890))
  }

  internal val namePlaceholder: @Composable () -> Unit = {
    Text("Enter your name", color = Color(4289374890))
  }

  internal val emailIcon: @Composable () -> Unit = {
    Image(painterResource(R.drawable.emil_icon), "Email Icon", Modifier.size(16.dp))
  }
}
