/*
 * Builds a click handler that navigates to the QR scan login screen when it is invoked.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.navigation.NavController

internal fun openQrScanLogin(navController: NavController): () -> Unit {
    return { navController.navigate("qr-scan-login-screen") }
}
