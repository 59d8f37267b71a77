package co.zennorex.jobs.n.screen.setting

import android.util.Log
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.setting.SettingViewModel

suspend fun logOutAndNavigate(viewModel: SettingViewModel, navController: NavController) {
    // With an FCM id, only token deletion runs; logOut, local clearing and navigation happen only
    // when it is blank.
    if (!viewModel.fCMId.isNullOrBlank()) {
        Log.d("token>>delete",  viewModel.fCMId)
        viewModel.deleteFCMToken(viewModel.fCMId)
    } else {
        val success = viewModel.logOut()
        if (success) {
            viewModel.clearLocalData()
            navController.navigate("bottom-navigation-screen/${viewModel.pageId}/profile")
        }
    }
}
