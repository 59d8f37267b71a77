/*
 * Callback that pushes the country route onto the navigation back stack.
 */
package co.zennorex.jobs.n.screen.unregister_profile

import androidx.navigation.NavController

class OpenCountryScreen(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigate("country-screen")
    }
}
