/*
 * Callback that opens the privacy route, then hides the settings menu.
 */
package co.zennorex.jobs.n.screen.unregister_profile

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

class OpenPrivacyScreen(
    private val navController: NavController,
    private val settingMenuVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        navController.navigate("privacy-screen")
        // The state is left untouched when the menu is already hidden.
        if (settingMenuVisible.value) {
            settingMenuVisible.value = false
        }
    }
}
