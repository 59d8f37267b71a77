/*
 * Applies a notification-update mutation response to the view model's UI state in two separate
 * updates. The first resets the error and isNotificationUpdated. The second writes the outcome, so
 * a collector may briefly observe the reset state.
 */
package co.zennorex.jobs.joblanding.network.api.inbox

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.UpdateNotificationMutation
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

internal suspend fun SubmitOfferViewModel.handleUpdateNotificationResponse(
    response: ApolloResponse<UpdateNotificationMutation.Data>
) {
    _uiState.update {
        it.copy(
            isConnectedToInternet = true,
            errorType = UIErrorType.Nothing,
            isNotificationUpdated = false
        )
    }
    if (!response.hasErrors()) {
        // isConnectedToInternet ends false on both branches, which overwrites the true set by the
        // reset. An error-free response counts as updated even when data is null, but then it also
        // carries an Other error.
        _uiState.update {
            it.copy(
                isConnectedToInternet = false,
                errorType = if (response.data == null) {
                    UIErrorType.Other("API returned empty list")
                } else {
                    UIErrorType.Nothing
                },
                isNotificationUpdated = true
            )
        }

    } else {
        // errors!! holds because hasErrors returned true, and only the first message is shown.
        _uiState.update {
            it.copy(
                isConnectedToInternet = false,
                errorType = ExceptionMsg.showMsg(response.errors!![0].message),
                isNotificationUpdated = false
            )
        }
    }
}
