/*
 * Opens the notification details route for one interview item.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.interviews

import androidx.navigation.NavController

import co.zennorex.jobs.joblanding.network.api.interview.data.InterviewUIModel

fun navigateToNotificationDetails(
    navController: NavController,
    item: InterviewUIModel,
) {
    // The route carries the item's reference notification id and its interview type as two path
    // segments.
    navController.navigate("notification-details/${item.referenceNotificationId}/${item.interviewType}")
}
