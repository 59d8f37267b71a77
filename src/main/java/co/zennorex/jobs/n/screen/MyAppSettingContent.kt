package co.zennorex.jobs.n.screen

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import co.zennorex.jobs.joblanding.network.api.setting.SettingViewModel
import co.zennorex.jobs.n.screen.setting.SettingScreen
import org.koin.compose.koinInject

@Composable
fun MyAppSettingContent(navController: NavHostController, backStackEntry : NavBackStackEntry) {
    // Injected from Koin and remembered, so the screen keeps its view model.
    val model: SettingViewModel = koinInject()
    SettingScreen(navController,model)
}
