/*
 * Click action that opens the details route for one job; for example, id 42 gives
 * "job-details/42".
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.home.home_details.CompanyDetailJobUIModel
import kotlin.jvm.internal.Ref

private class OpenJobDetailsAction(
    private val navController: NavController,
    private val item: Ref.ObjectRef<CompanyDetailJobUIModel>
) : () -> Unit {
    override fun invoke() {
        // The id is read from the shared reference at click time, so it uses whatever element the
        // reference holds then, not the one it held at construction.
        navController.navigate("job-details/${item.element.id}")
    }
}
