/*
 * Opens the notification details screen for one interview item each time it is invoked.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.interviews

import androidx.navigation.NavController

import co.zennorex.jobs.joblanding.network.api.interview.data.InterviewUIModel

import kotlin.jvm.internal.Ref

class NotificationDetailsClick(
    private val navController: NavController,
    private val item: Ref.ObjectRef<InterviewUIModel>
) {
    operator fun invoke() {
        // The item is read through the reference at call time, so a replaced element is used.
        navController.navigate(
            "notification-details/${item.element.referenceNotificationId}/${item.element.interviewType}"
        )
    }
}
