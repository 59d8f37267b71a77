/*
 * Builds the click handler for one application row: it opens the detail route with the item's id
 * and company name, or shows a toast when the name is blank.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.applications

import android.content.Context
import android.widget.Toast
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.application.data.ApplicationUIModel

fun applicationClickAction(item: ApplicationUIModel, navController: NavController, context: Context): () -> Unit {
    return {
        // A null company name makes the click do nothing.
        if (item.companyName != null) {
            if (!item.companyName.isNullOrBlank()) {
                navController.navigate("application-details/${item.id}/${item.companyName}")
            } else {
                Toast.makeText(context, "Company is deleted!", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
