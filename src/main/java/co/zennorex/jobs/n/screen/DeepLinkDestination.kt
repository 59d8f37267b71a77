/*
 * Chooses what a deep-link route shows from its arguments. A full link goes by type to job
 * details, company details or the bottom navigation. Failing that, a non-blank jobId opens job
 * details, and otherwise the bottom navigation is used. The bottom navigation appears only when
 * JobDetailViewModel's pageId is non-blank; if it is blank, nothing is drawn.
 */
package co.zennorex.jobs.n.screen

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.BottomNavigationViewModel
import co.zennorex.jobs.joblanding.network.api.home.CompanyDetailViewModel
import co.zennorex.jobs.joblanding.network.api.home.JobDetailViewModel
import co.zennorex.jobs.n.screen.bottom_navigation.BottomNavigation
import co.zennorex.jobs.n.screen.bottom_navigation.home_screen.CompanyDetailsScreen
import co.zennorex.jobs.n.screen.bottom_navigation.home_screen.JobDetailsScreen
import org.koin.compose.koinInject

class DeepLinkDestination(private val navController: NavHostController){
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        val type = it.arguments?.getString("type")
        val region = it.arguments?.getString("region")
        // id and jobId default to "", so the isNotBlank checks treat a missing argument like a
        // blank one.
        val regionId = it.arguments?.getString("id") ?: ""
        val jobId = it.arguments?.getString("jobId") ?: ""
        // Injected before branching because the jobs case and the jobId case both pass it on, and
        // its pageId gates both bottom navigation fallbacks.
        val viewModel = koinInject<JobDetailViewModel>()
        // A full deep link (region, type and id) opens the matching detail screen
        if (!region.isNullOrBlank() && !type.isNullOrBlank() && regionId.isNotBlank()) {
            Log.d("deeplink>>check", "inside deeplink nav")
            // type is matched exactly, so any other value, including different letter case, takes
            // the else branch; region is checked but never passed on.
            when (type) {
                "jobs" -> {
                    JobDetailsScreen(
                        viewModel,
                        navController,
                        regionId,
                        6
                    ) { }
                }

                "companies" -> {
                    // Resolved only in this branch, so the company view model is requested just
                    // when a company link opens.
                    val companyViewModel = koinInject<CompanyDetailViewModel>()
                    CompanyDetailsScreen(
                        companyViewModel,
                        navController,
                        regionId
                    )
                }

                else -> {
                    // The gate reads JobDetailViewModel's pageId, but the page handed on is
                    // BottomNavigationViewModel's own pageId, with "home" as the last argument.
                    if (viewModel.pageId.isNullOrBlank().not()) {
                        val viewBottomModel = koinInject<BottomNavigationViewModel>()
                        BottomNavigation(
                            viewBottomModel,
                            navController,
                            viewBottomModel.pageId,
                            "home"
                        )
                    }
                }
            }
        }else if(jobId.isNotBlank()) {
            JobDetailsScreen(
                viewModel,
                navController,
                jobId,
                6
            ) { }
        } else {
            // Same fallback as the unknown-type case above, reached when there is neither a full
            // link nor a jobId.
            if (viewModel.pageId.isNullOrBlank().not()) {
                val viewBottomModel = koinInject<BottomNavigationViewModel>()
                BottomNavigation(
                    viewBottomModel,
                    navController,
                    viewBottomModel.pageId,
                    "home"
                )
            }
        }
    }
}
