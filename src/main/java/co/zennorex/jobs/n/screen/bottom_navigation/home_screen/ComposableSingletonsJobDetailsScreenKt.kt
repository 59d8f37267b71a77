/*
 * Holds fixed composable lambdas as vals on one singleton object, so each lambda is built once and
 * the same instance is reused wherever it is referenced. Some bodies are empty and emit no UI. The
 * others draw grey (0xFFAAAAAA) hint text or 16.dp icons from app resources.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.zennorex.jobs.n.R

// Shared composable lambdas used by the job details screen.
object `ComposableSingletons$JobDetailsScreenKt` {
    /**
     * The AnimatedVisibilityScope receiver lets these be passed as AnimatedVisibility content.
     * Each body is empty, so it draws nothing.
     */
    internal val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {}
    internal val `lambda-2`: @Composable AnimatedVisibilityScope.() -> Unit = {}
    internal val `lambda-3`: @Composable AnimatedVisibilityScope.() -> Unit = {}
    internal val `lambda-4`: @Composable AnimatedVisibilityScope.() -> Unit = {}
    /**
     * These empty no-argument lambdas fit any plain composable slot and emit nothing.
     */
    internal val `lambda-5`: @Composable () -> Unit = {}
    internal val `lambda-6`: @Composable () -> Unit = {}
    internal val `lambda-7`: @Composable () -> Unit = {}
    internal val `lambda-8`: @Composable () -> Unit = {}
    internal val `lambda-9`: @Composable () -> Unit = {}

    /**
     * Draws a centered em dash. fillMaxWidth is needed because TextAlign.Center only centers
     * within the Text's own width.
     */
    internal val `lambda-10`: @Composable () -> Unit = {
        Text(
            text = "\u2014",
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFFAAAAAA),
            style = TextStyle(textAlign = TextAlign.Center)
        )
    }

    /**
     * Sets no size or font, so it takes the ambient text style.
     */
    internal val `lambda-11`: @Composable () -> Unit = {
        Text(text = "Enter your name", color = Color(0xFFAAAAAA))
    }

    /**
     * The image is fixed at 16.dp, whatever size the drawable has. The contentDescription is read
     * by accessibility services.
     */
    internal val `lambda-12`: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.profile_name),
            contentDescription = "Profile Icon",
            modifier = Modifier.size(16.dp)
        )
    }

    internal val `lambda-13`: @Composable () -> Unit = {
        Text(text = "Enter your email", color = Color(0xFFAAAAAA))
    }

    internal val `lambda-14`: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.email),
            contentDescription = "Email Icon",
            modifier = Modifier.size(16.dp)
        )
    }

    /**
     * Unlike the name and email hints, this sets size, weight W400 and the Poppins font itself.
     * The FontFamily is rebuilt on each composition.
     */
    internal val `lambda-15`: @Composable () -> Unit = {
        Text(
            text = "Enter your current job title",
            color = Color(0xFFAAAAAA),
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            fontFamily = FontFamily(Font(R.font.poppins_regular))
        )
    }

    internal val `lambda-16`: @Composable () -> Unit = {
        Text(
            text = "Enter your current company name",
            color = Color(0xFFAAAAAA),
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            fontFamily = FontFamily(Font(R.font.poppins_regular))
        )
    }

    /**
     * Another empty slot, like the ones above.
     */
    internal val `lambda-17`: @Composable () -> Unit = {}
}
