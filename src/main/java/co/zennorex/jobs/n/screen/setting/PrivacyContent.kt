/*
 * Two privacy screens: a short summary whose link calls back to the caller, and a web view that
 * loads the full policy from the constant URL. The summary never navigates by itself; the caller
 * decides what the link does. The web view passes Back to the caller through onBack.
 */
package co.zennorex.jobs.n.screen.setting

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import co.zennorex.jobs.n.R

/** The full privacy policy on the jobs web site. */
private const val PRIVACY_POLICY_URL = "https://jobs.example/privacy-policy"

/**
 * What the app keeps about the candidate and why; the link opens the full policy.
 */
@Composable
fun Perivacy(onClick: () -> Unit) {
    val poppins = FontFamily(Font(R.font.poppins_regular))
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = "Your privacy", color = Color(0xFF4A4A4A), fontSize = 16.sp, fontWeight = FontWeight.W600, fontFamily = poppins)
        Text(
            text = "We keep the profile you give us (name, phone number, e-mail, CV and experience) to show it " +
                "to the companies you apply to, and your saved jobs and applications so you can follow them. " +
                "You can change your profile at any time, and delete your account in Settings.",
            color = Color(0xFF757575),
            fontSize = 14.sp,
            fontFamily = poppins
        )
        // Only this line is clickable, and it runs the onClick passed in.
        Text(
            text = "Read the full privacy policy",
            modifier = Modifier.clickable(onClick = onClick),
            color = Color(0xFF1082DE),
            fontSize = 14.sp,
            fontFamily = poppins
        )
    }
}

/**
 * The full policy in a web view; Back returns to the summary.
 */
@Composable
fun WebViewScreenAiming(onBack: () -> Unit) {
    // While this screen is composed, the system Back runs onBack instead of the default pop.
    BackHandler(onBack = onBack)
    // The factory runs once, when the view is first created, so the page is not loaded again on
    // recomposition. The view is a fixed 600 dp tall.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                // With a client set, links tapped inside the page load in this WebView rather than
                // being handed to another app.
                webViewClient = WebViewClient()
                loadUrl(PRIVACY_POLICY_URL)
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(600.dp)
    )
}
