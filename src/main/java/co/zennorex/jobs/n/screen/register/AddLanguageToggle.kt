/*
 * Flips the shared Compose boolean each time it is invoked, for use wherever a no-argument Unit
 * callback is expected.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

class AddLanguageToggle(private val addLanguageVisible: MutableState<Boolean>): Function0<Unit> {
    override fun invoke() {
        if (addLanguageVisible.value) {
            addLanguageVisible.value = false
        } else {
            addLanguageVisible.value = true
        }
    }
}
