/*
 * Settings screen for a signed-in candidate. It collects the view model's uiState and keeps the
 * country name and two dialog flags in remembered state. LaunchedEffect blocks keyed on the
 * lifecycle state and on uiState flags reload the country, and move to the profile tab once
 * log-out or deletion has gone through. Rows navigate by route strings, while log out and delete
 * first open a confirmation dialog; the outcome of their view model calls comes back through
 * uiState.
 */
package co.zennorex.jobs.n.screen.setting

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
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
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.setting.SettingViewModel
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.n.R
import co.zennorex.jobs.n.screen.ErrorLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The signed-in candidate's settings: saved jobs, country, about, privacy, terms, log out and
 * account deletion.
 */
@Composable
fun SettingScreen(
    navController: NavController,
    viewModel: SettingViewModel
) {
    // This scope is passed to the log-out confirm action. It belongs to this composition and is
    // cancelled when the screen leaves it.
    val scope = rememberCoroutineScope()
    // Each new state the view model emits recomposes the screen and restarts any effect whose key
    // changed.
    val uiState by viewModel.uiState.collectAsState()
    // Starts empty, so the country row shows no value until a load below fills it. remember keeps
    // it across recompositions only, not across a configuration change.
    val countryName = remember { mutableStateOf("") }
    val showLogOutDialog = remember { mutableStateOf(false) }
    val showDeleteDialog = remember { mutableStateOf(false) }
    // Emits on every lifecycle change of the owner; it is the key that restarts the country reload
    // below.
    val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()

    // Each return to this screen (e.g. from the country screen) shows the stored country again.
    LaunchedEffect(lifecycleState) {
        // Only RESUMED loads. The CREATED and STARTED steps on the way there do nothing, so each
        // resume reloads once.
        if (lifecycleState == Lifecycle.State.RESUMED) {
            loadCountryName(viewModel, countryName)
        }
    }
    // The candidate's country, once loaded from the server
    LaunchedEffect(uiState.showLoader) {
        // Keyed on showLoader, so this runs at first composition and at each flip. It copies the
        // name only once the loader is off, and a blank name leaves the current value.
        if (!uiState.showLoader && viewModel.countryName.isNotBlank()) {
            countryName.value = viewModel.countryName
        }
    }
    // With the push token deleted, the session ends as it does without one (back on the main
    // thread, which navigation needs, after the log-out call).
    LaunchedEffect(uiState.deleteTokenLoaded) {
        // Because of &&, logOut is only called once deleteTokenLoaded is true. If logOut returns
        // false, the screen stays as it is.
        if (uiState.deleteTokenLoaded && viewModel.logOut()) {
            withContext(Dispatchers.Main) {
                // Local data is cleared before navigating, so the profile tab is composed after
                // the clear.
                viewModel.clearLocalData()
                // The route puts the view model's pageId between fixed parts, e.g. pageId 2 gives
                // bottom-navigation-screen/2/profile.
                navController.navigate("bottom-navigation-screen/${viewModel.pageId}/profile")
            }
        }
    }

    // With the account deleted, the signed-out profile tab, where log-out goes
    LaunchedEffect(uiState.isSuccessLogOut) {
        // This also runs on first composition, so if the flag is already true when the screen
        // opens, it navigates at once.
        if (uiState.isSuccessLogOut) navController.navigate("bottom-navigation-screen/${viewModel.pageId}/profile")
    }

    // A Box stacks its children in order, so the Column is drawn over the error layout.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Fades the error in and out; any error type other than Nothing shows it.
        AnimatedVisibility(
            visible = uiState.errorMessage != UIErrorType.Nothing,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            ErrorLayout(error = uiState.errorMessage)
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 16.dp, bottom = 32.dp),
            verticalArrangement = Arrangement.Top,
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
                Text(
                    text = "Settings",
                    fontFamily = FontFamily(Font(R.font.poppins_regular)),
                    fontWeight = FontWeight.W600,
                    fontSize = 14.sp,
                    color = Color(0xFF4A4A4A)
                )
                // Invisible twin of the title keeps it centred
                Text(
                    text = "settings",
                    fontFamily = FontFamily(Font(R.font.poppins_regular)),
                    fontWeight = FontWeight.W600,
                    fontSize = 14.sp,
                    color = Color.Transparent
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color(0xFFE4E7ED))
            )
            // Each row navigates by a fixed route name. Only the country row shows a value, the
            // loaded country name.
            SettingRow(R.drawable.settings_save, "Saved jobs") { navController.navigate("saved-jobs-screen") }
            SettingRow(R.drawable.globe, "Country", countryName.value) { navController.navigate("country-screen") }
            SettingRow(R.drawable.alert_circle_outline, "About") { navController.navigate("about-screen") }
            SettingRow(R.drawable.privacy, "Privacy") { navController.navigate("privacy-screen") }
            SettingRow(R.drawable.terms, "Terms of service") { navController.navigate("terms-of-service-screen") }
            // Log out and delete don't act at once. They call openSureDialog with the flag that
            // the matching SureDialog below reads.
            SettingRow(R.drawable.logout, "Log out") { openSureDialog(showLogOutDialog) }
            SettingRow(R.drawable.warning, "Delete account") { openSureDialog(showDeleteDialog) }
        }
    }

    // AlertDialog opens in its own window, so the dialogs can sit outside the Box. The lambda
    // passed to ConfirmLogOutDismiss closes the log-out dialog.
    SureDialog(showLogOutDialog, "Are you sure you want to log out?", "Log out",
        ConfirmLogOutDismiss({ showLogOutDialog.value = false }, scope, viewModel, navController))
    // Confirming hides the dialog first, then asks the view model to delete. The result reaches
    // the screen only through uiState.
    SureDialog(showDeleteDialog, "Are you sure you want to delete your account? This can't be undone.", "Delete") {
        showDeleteDialog.value = false
        viewModel.deleteCandidate()
    }
}

/**
 * One menu line: icon, a title that takes the free width, an optional value and an arrow. Because
 * clickable comes before padding, the whole padded row is the click target.
 */
@Composable
private fun SettingRow(icon: Int, title: String, value: String = "", onClick: () -> Unit) {
    val poppins = FontFamily(Font(R.font.poppins_regular))
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = Color(0xFF4A4A4A),
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            fontFamily = poppins
        )
        // With the default empty value this Text takes no width, but the 8 dp spacer after it
        // still applies.
        Text(text = value, color = Color(0xFF757575), fontSize = 14.sp, fontFamily = poppins)
        Spacer(modifier = Modifier.width(8.dp))
        Image(painter = painterResource(R.drawable.arrow_right), contentDescription = null, modifier = Modifier.size(16.dp))
    }
}

/** A confirmation shown while [visible] is set; its confirm button runs [onConfirm]. */
@Composable
private fun SureDialog(visible: MutableState<Boolean>, message: String, confirm: String, onConfirm: () -> Unit) {
    // Returning early means no dialog is composed at all while the flag is false.
    if (!visible.value) return
    // A tap outside, Back and Cancel only clear the flag. Confirm runs onConfirm alone, so each
    // confirm action must close its own dialog, as the delete one does.
    AlertDialog(
        onDismissRequest = { visible.value = false },
        icon = {
            Image(painter = painterResource(R.drawable.confirm_logout), contentDescription = null, modifier = Modifier.size(64.dp))
        },
        text = { Text(text = message, fontFamily = FontFamily(Font(R.font.poppins_regular))) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirm, color = Color(0xFF1ED292)) } },
        dismissButton = { TextButton(onClick = { visible.value = false }) { Text("Cancel", color = Color(0xFF757575)) } }
    )
}
