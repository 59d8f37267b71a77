/*
 * Draws the app's full-size error message: a UIErrorType is turned into text and shown centered
 * under an alert icon, or nothing at all is drawn when there is no error.
 */
package co.zennorex.jobs.n.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.n.R

/**
 * The shared error view: an alert icon over the error's text. Callers name the error error,
 * errorMessage or errorType; the last one given is shown, and UIErrorType.Nothing shows nothing.
 */
@Composable
fun ErrorLayout(
    error: UIErrorType = UIErrorType.Nothing,
    errorMessage: UIErrorType = error,
    errorType: UIErrorType = errorMessage,
) {
    // A when with no else branch, so every UIErrorType case is handled here and a new case has to
    // get a branch before this compiles.
    val message = when (errorType) {
        // Returns before any layout is emitted, so a caller can place this unconditionally and it
        // takes no space when there is no error.
        UIErrorType.Nothing -> return
        // Sheets use applyErrorText instead, which words the same cases more briefly.
        UIErrorType.Network -> "No internet connection. Please check your network and try again."
        is UIErrorType.Other -> errorType.message
        is UIErrorType.ErrorAPIHandle -> errorType.message ?: "Something went wrong!"
    }
    // Fills whatever space the parent gives and centers icon and text in it, with 32dp kept clear
    // on each side.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.alert_circle),
            contentDescription = "Error",
            modifier = Modifier.size(48.dp)
        )
        Text(
            text = message,
            modifier = Modifier.padding(top = 16.dp),
            color = Color(0xFF6A6A6A),
            fontSize = 14.sp,
            fontWeight = FontWeight.W500,
            fontFamily = FontFamily(Font(R.font.poppins_regular)),
            textAlign = TextAlign.Center
        )
    }
}
