package co.zennorex.jobs.n.screen

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import co.zennorex.jobs.joblanding.network.choose_country.ChooseCountryViewModel
import co.zennorex.jobs.n.screen.setting.CountryScreen
import org.koin.compose.getKoin

class MyAppCountryRoute(private val navController: NavHostController): @Composable (NavBackStackEntry) -> Unit {
  @Composable
  override fun invoke(backStackEntry: NavBackStackEntry) {
          // This is looked up in Koin's root scope on each composition, so whether the instance
          // persists depends on its module declaration.
          val chooseCountryViewModel: ChooseCountryViewModel = getKoin().scopeRegistry.rootScope.get<ChooseCountryViewModel>(qualifier = null, parameters = null)
          CountryScreen(chooseCountryViewModel, navController)
      }
}
