/*
 * A callable that closes the caller's dialog through onDismiss and then starts the
 * log-out-and-navigate work in the given coroutine scope.
 */
package co.zennorex.jobs.n.screen.setting

import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.setting.SettingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConfirmLogOutDismiss(
    private val onDismiss: () -> Unit,
    private val scope: CoroutineScope,
    private val viewModel: SettingViewModel,
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        // This runs before launch, so the dismissal happens immediately and does not wait on
        // log-out.
        onDismiss()
        scope.launch {
            logOutAndNavigate(viewModel, navController)
        }
    }
}
