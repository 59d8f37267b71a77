/*
 * A no-argument action that pops the top entry off the given NavController's back stack.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.applications

import androidx.navigation.NavController

internal class ApplicationDetailPopBack(
    private val navController: NavController,
) : Function0<Unit> {
    override fun invoke() {
        navController.popBackStack()
    }
}
