/*
 * A no-argument callback that closes the settings menu by clearing its shared visibility state.
 */
package co.zennorex.jobs.n.screen.unregister_profile

import androidx.compose.runtime.MutableState

class HideSettingMenu(
    private val settingMenuVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (settingMenuVisible.value) {
            settingMenuVisible.value = false
        }
    }
}
