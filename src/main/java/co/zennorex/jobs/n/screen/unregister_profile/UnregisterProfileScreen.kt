/*
 * Profile tab for a visitor who is not signed in. It loads the country name once on entry into
 * remembered state, and keeps one flag that opens and closes the settings dropdown by the gear
 * icon. Log in and Register navigate to their screens by route. The menu items and the country row
 * pass the nav controller to action objects, and the menu ones also get the flag.
 */
package co.zennorex.jobs.n.screen.unregister_profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.register.UnregisterViewModel
import co.zennorex.jobs.n.R

/**
 * Shared text style for this screen. The defaults give 14 sp regular text in the body colour; size
 * is in sp, e.g. 24 gives 24.sp.
 */
@Composable
private fun MenuText(text: String, color: Color = Color(0xFF4A4A4A), weight: FontWeight = FontWeight.W400, size: Int = 14) {
    Text(text = text, color = color, fontSize = size.sp, fontWeight = weight, fontFamily = FontFamily(Font(R.font.poppins_regular)))
}

/**
 * The profile tab while no one is signed in: log in or register, the country the jobs are shown
 * for, and the settings menu (about, privacy).
 */
@Composable
fun UnregisterProfileScreen(viewModel: UnregisterViewModel, navController: NavController) {
    // Whether the settings dropdown is open. The gear flips it, and the dismiss handler and the
    // menu actions get this same state.
    val settingMenuVisible = remember { mutableStateOf(false) }
    // Empty until loadCountryName fills it, so at first the country row shows only its label.
    val countryName = remember { mutableStateOf("") }
    // Keyed on Unit, so the name loads once per entry into composition, not again on recomposition
    // or resume.
    LaunchedEffect(Unit) { loadCountryName(viewModel, countryName) }

    Column(modifier = Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            MenuText("Profile", Color(0xFF6A6A6A), FontWeight.W600, 24)
            // The Box anchors the dropdown to the gear icon.
            Box {
                // Tapping the gear toggles the menu, so a second tap closes it.
                Image(
                    painter = painterResource(id = R.drawable.setting),
                    contentDescription = "Setting Icon",
                    modifier = Modifier.size(20.dp).clickable { settingMenuVisible.value = !settingMenuVisible.value }
                )
                // The menu shows only while the flag is true; a tap outside it calls the dismiss
                // handler.
                DropdownMenu(
                    expanded = settingMenuVisible.value,
                    onDismissRequest = HideSettingMenu(settingMenuVisible),
                    modifier = Modifier.background(Color.White)
                ) {
                    DropdownMenuItem(onClick = OpenAboutScreen(navController, settingMenuVisible)) { MenuText("About") }
                    DropdownMenuItem(onClick = OpenPrivacyScreen(navController, settingMenuVisible)) { MenuText("Privacy") }
                }
            }
        }
        Spacer(modifier = Modifier.height(40.dp))
        Image(painter = painterResource(id = R.drawable.register_profile), contentDescription = "Register Profile", modifier = Modifier.size(160.dp))
        Spacer(modifier = Modifier.height(16.dp))
        MenuText("Log in or register to apply for jobs and keep your profile", Color(0xFF757575), size = 12)
        Spacer(modifier = Modifier.height(24.dp))
        // The whole 40 dp button takes the tap, not just its label.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(Color(0xFF1ED292), RoundedCornerShape(8.dp))
                .clickable { navController.navigate("login-screen") },
            contentAlignment = Alignment.Center
        ) { MenuText("Log in", Color.White, FontWeight.W600) }
        Spacer(modifier = Modifier.height(12.dp))
        // An outlined twin of the log-in button that leads to registration.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .border(1.dp, Color(0xFF1ED292), RoundedCornerShape(8.dp))
                .clickable { navController.navigate("register-screen") },
            contentAlignment = Alignment.Center
        ) { MenuText("Register", Color(0xFF1ED292), FontWeight.W600) }
        Spacer(modifier = Modifier.height(32.dp))
        // Because clickable comes before padding, the whole row, padding included, opens the
        // country screen.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = OpenCountryScreen(navController)).padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            MenuText("Country")
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Shows the loaded name, or nothing while it is still empty.
                MenuText(countryName.value, Color(0xFF757575))
                Image(painter = painterResource(id = R.drawable.arrow_right), contentDescription = null, modifier = Modifier.size(16.dp))
            }
        }
    }
}
