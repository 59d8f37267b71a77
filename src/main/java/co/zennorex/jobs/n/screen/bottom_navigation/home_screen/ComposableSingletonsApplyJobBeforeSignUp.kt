/*
 * Holds fixed composable lambdas as fields of one object, so each is created once and the same
 * instance can be passed to any slot of the matching type. No mutable state is shared. Many of the
 * lambdas are empty and draw nothing, and the rest each show one Text with a fixed string.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import co.zennorex.jobs.n.R

object ComposableSingletonsApplyJobBeforeSignUp {
    @JvmField
    val lambda1: @Composable RowScope.() -> Unit = {}

    @JvmField
    val lambda2: @Composable () -> Unit = {
            Text("Enter your number", color = Color(0xFFAAAAAA))
        }


    /**
     * A new FontFamily is built from the bundled poppins_regular font each time this runs. The
     * text is opaque white at 12sp and weight 400.
     */
    @JvmField
    val lambda3: @Composable RowScope.() -> Unit = {
        val family = FontFamily(Font(R.font.poppins_regular))
        Text("Send OTP",
            color = Color(0xFFFFFFFF),
            fontSize = 12.sp,
            fontWeight = FontWeight.W400,
            fontFamily = family)
    }


    @JvmField
    val lambda4: @Composable RowScope.() -> Unit = {}


    @JvmField
    val lambda5: @Composable () -> Unit = {}


    @JvmField
    val lambda6: @Composable () -> Unit = {}


    @JvmField
    val lambda7: @Composable () -> Unit = {}


    @JvmField
    val lambda8: @Composable () -> Unit = {}

    @JvmField
    val lambda9: @Composable () -> Unit = {}

    /**
     * The Int item index from the lazy list is ignored, so every item renders nothing.
     */
    @JvmField
    val lambda10: @Composable LazyItemScope.(Int) -> Unit = {}

    @JvmField
    val lambda11: @Composable () -> Unit = {}

    @JvmField
    val lambda12: @Composable () -> Unit = {}

    @JvmField
    val lambda13: @Composable () -> Unit = {}

    @JvmField
    val lambda14: @Composable () -> Unit = {
            Text("Start year", color = Color(0xFFAAAAAA))
        }

    @JvmField
    val lambda15: @Composable () -> Unit = {

    }

}
