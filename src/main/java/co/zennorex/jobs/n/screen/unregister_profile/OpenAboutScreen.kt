/*
 * Callback that opens the about route, then closes the settings menu.
 */
package co.zennorex.jobs.n.screen.unregister_profile

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

class OpenAboutScreen(
    private val navController: NavController,
    private val settingMenuVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        navController.navigate("about-screen")
        // The state is written only while the menu is shown.
        if (settingMenuVisible.value) {
            settingMenuVisible.value = false
        }
    }
}
