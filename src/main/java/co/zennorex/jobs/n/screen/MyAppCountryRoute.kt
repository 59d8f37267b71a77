package co.zennorex.jobs.n.screen

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import co.zennorex.jobs.joblanding.network.choose_country.ChooseCountryViewModel
import co.zennorex.jobs.n.screen.setting.CountryScreen
import org.koin.compose.koinInject

class MyAppCountryRoute(private val navController: NavHostController): @Composable (NavBackStackEntry) -> Unit {
  @Composable
  override fun invoke(backStackEntry: NavBackStackEntry) {
          // Injected from Koin's root scope and remembered, so the screen keeps its view model.
          val chooseCountryViewModel: ChooseCountryViewModel = koinInject()
          CountryScreen(chooseCountryViewModel, navController)
      }
}
