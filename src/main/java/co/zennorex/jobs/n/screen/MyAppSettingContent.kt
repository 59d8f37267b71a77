package co.zennorex.jobs.n.screen

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import co.zennorex.jobs.joblanding.network.api.setting.SettingViewModel
import co.zennorex.jobs.n.screen.setting.SettingScreen
import org.koin.compose.getKoin

@Composable
fun MyAppSettingContent(navController: NavHostController, backStackEntry : NavBackStackEntry) {
    // Looked up from Koin on each recomposition; the instance's lifetime follows its Koin
    // definition.
    val model: SettingViewModel = getKoin().get()
    SettingScreen(navController,model)
}
