/*
 * Logs out in one of two ways. With a non-blank FCM id it only asks the view model to delete that
 * token. Otherwise it calls logOut and, on success, clears local data and navigates.
 */
package co.zennorex.jobs.n.screen.setting

import android.util.Log
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.setting.SettingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun logOutAndNavigate(viewModel: SettingViewModel, navController: NavController) {
    if (!viewModel.fCMId.isNullOrBlank()) {
        Log.d("token>>delete",  viewModel.fCMId)
        viewModel.deleteFCMToken(viewModel.fCMId)
    } else {
        val success = viewModel.logOut()
        // Back on the main thread, which navigation needs, after the log-out call
        if (success) withContext(Dispatchers.Main) {
            viewModel.clearLocalData()
            // For a pageId of 3 the route is bottom-navigation-screen/3/profile.
            navController.navigate("bottom-navigation-screen/${viewModel.pageId}/profile")
        }
    }
}
