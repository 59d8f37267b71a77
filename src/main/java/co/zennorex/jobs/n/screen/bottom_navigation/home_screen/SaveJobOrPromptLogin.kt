/*
 * Saves the job when the view model holds a non-empty token; otherwise, if a page id exists, shows
 * a login toast and navigates to that page's profile route. When both are empty, nothing happens.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.content.Context
import android.widget.Toast
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.home.JobDetailViewModel
import kotlin.jvm.internal.Ref

internal suspend fun saveJobOrPromptLogin(
    viewModel: JobDetailViewModel,
    jobId: String,
    applicationContext: Ref.ObjectRef<Context>,
    navController: NavController
) {
    if (viewModel.token != "") {
        viewModel.saveJob(jobId)
    } else if (viewModel.pageId != "") {
        Toast.makeText(
            applicationContext.element,
            "Please LogIn/Register First!",
            Toast.LENGTH_LONG
        ).show()

        navController.navigate("bottom-navigation-screen/${viewModel.pageId}/profile")
    }
}
