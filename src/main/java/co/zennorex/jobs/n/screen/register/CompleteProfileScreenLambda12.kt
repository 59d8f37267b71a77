/*
 * Holds one composable lambda, run inside an AnimatedVisibility scope, that draws a full-width
 * notice banner with an alert icon and the message "Please complete your profile!", then adds
 * fixed vertical space below it. The outer Box gives the shaped, bordered and filled background
 * and centers its content, and an inner Row places the icon, a gap and the text from left to
 * right.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.zennorex.jobs.n.R

@Suppress("ktlint:standard:class-naming")
internal object CompleteProfileScreenLambda12 {
  val content: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(52.dp).border(1.dp,
        Color(0xFFFEF9E6), RoundedCornerShape(4.dp)).background(color
        = Color(0xFFFEF9E6), shape = RoundedCornerShape(4.dp)), contentAlignment =
        Alignment.Center) {
      Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
          horizontalArrangement = Arrangement.Start, verticalAlignment =
          Alignment.CenterVertically) {
        Image(painter = painterResource(R.drawable.alert_circle), contentDescription = "Alert Icon"
            , modifier = Modifier.size(20.dp), alignment = Alignment.Center)
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = "Please complete your profile!", color = Color(0xFF757575), fontSize = 12.sp,
            fontWeight = FontWeight.W400, fontFamily = FontFamily(Font(R.font.poppins_regular)))
      }
    }
    Spacer(modifier = Modifier.height(20.dp))
  }
}
