/*
 * Switches among three views using the view model's uiState and one local flag, scanned. Until
 * login succeeds, the scanner is shown, and its callback sets scanned and sends the decoded text
 * to viewModel.qrScanLogIn. While scanned is set and the state is loading, a spinner replaces the
 * scanner. Once isSuccessQRLogIn is true, a confirmation and a Done button appear. Errors appear
 * under the scanner only after a scan.
 */
package co.zennorex.jobs.n.screen.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.login.QRLogInViewModel
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.n.R
import co.zennorex.jobs.n.screen.ErrorLayout
import standin.camera.QrCodeScanner

/**
 * Web log-in by QR code: the code shown by the web portal is scanned, its token goes to the
 * backend, which signs that web session in as this candidate; the outcome is shown here.
 */
@Composable
fun QRScanLogInScreen(
    navController: NavController,
    viewModel: QRLogInViewModel
) {
    // uiState is a delegated State, so each field read below subscribes this composable and any
    // change in the view model's state recomposes the screen.
    val uiState by viewModel.uiState.collectAsState()
    // The state reads as loading before any scan; only a sent code shows the progress.
    var scanned by remember { mutableStateOf(false) }
    // One font family is built per composition and shared by every text on the screen.
    val poppins = FontFamily(Font(R.font.poppins_regular))

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 16.dp, bottom = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.arrow_left),
                contentDescription = "Arrow Left",
                modifier = Modifier
                    .size(24.dp)
                    .clickable { navController.popBackStack() }
            )
            Text(text = "Web log in", fontFamily = poppins, fontWeight = FontWeight.W600, fontSize = 14.sp, color = Color(0xFF4A4A4A))
            // Invisible twin of the title keeps it centred
            Text(text = "web", fontFamily = poppins, fontWeight = FontWeight.W600, fontSize = 14.sp, color = Color.Transparent)
        }
        Spacer(modifier = Modifier.height(24.dp))
        // The branches are tried in order, so success wins even while isLoading is still set.
        // Before any scan, isLoading is true and scanned is false, so the else branch runs and the
        // scanner shows.
        when {
            uiState.isSuccessQRLogIn -> {
                Text(
                    text = "You are logged in on the web.",
                    modifier = Modifier.padding(16.dp),
                    color = Color(0xFF4A4A4A),
                    fontSize = 16.sp,
                    fontFamily = poppins,
                    textAlign = TextAlign.Center
                )
                // Done leaves the screen by popping the back stack, the same way the back arrow
                // does.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .height(50.dp)
                        .background(Color(0xFF1ED292), RoundedCornerShape(8.dp))
                        .clickable { navController.popBackStack() },
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = "Done", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.W600, fontFamily = poppins)
                }
            }

            // The scanner exists only in the else branch, so while this spinner shows it is out of
            // composition and decodes nothing.
            scanned && uiState.isLoading -> CircularProgressIndicator(color = Color(0xFF1ED292))

            else -> {
                Text(
                    text = "Scan the QR code shown on the web to log in there",
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = Color(0xFF757575),
                    fontSize = 14.sp,
                    fontFamily = poppins,
                    textAlign = TextAlign.Center
                )
                Image(
                    painter = painterResource(R.drawable.iv_scan_box),
                    contentDescription = "Scan box",
                    modifier = Modifier
                        .padding(24.dp)
                        .size(200.dp)
                )
                // scanned is set before the call, so the next recomposition can pick the spinner
                // as soon as the state reports loading.
                QrCodeScanner(modifier = Modifier.padding(horizontal = 16.dp)) { code ->
                    scanned = true
                    viewModel.qrScanLogIn(code)
                }
                // An error shows only after a scan, and the scanner stays above it so another code
                // can be scanned right away. The box limits the error layout to 160 dp.
                if (scanned && uiState.error != UIErrorType.Nothing) {
                    Box(modifier = Modifier.height(160.dp)) {
                        ErrorLayout(error = uiState.error)
                    }
                }
            }
        }
    }
}
