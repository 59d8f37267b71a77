package co.zennorex.jobs.joblanding.network.api.inbox

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.ResponseOfferMutation
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

/**
 * Resets the error but keeps isLoading true while the notification is updated. A GraphQL error or a
 * missing offer id sets it back to false.
 */
internal suspend fun responseOfferResponse(response: ApolloResponse<ResponseOfferMutation.Data>, status: String, notiDetailId: String, model: SubmitOfferViewModel) {
    model._uiState.update {
        it.copy(
            isLoading = true,
            isSuccess = false,
            errorType = UIErrorType.Nothing
        )
    }
    if (response.hasErrors().not()) {
        // A missing or blank offer id updates no notification and ends loading with an error.
        if (response.data?.candidateResponseOffer?.id.isNullOrBlank().not()) {
            // Any status other than "accepted" marks the notification rejected and adds no
            // history.
            if (status == "accepted") {
                model.updateNotification(
                    id = notiDetailId,
                    notiState = "complete",
                    isAddHistory = true
                )
            } else {
                model.updateNotification(
                    id = notiDetailId,
                    notiState = "reject",
                    isAddHistory = false
                )
            }
        } else model._uiState.update { it.copy(isLoading = false, errorType = UIErrorType.Other("API returned empty list")) }
    } else
        model._uiState.update { it.copy(isLoading = false, errorType = ExceptionMsg.showMsg(response.errors!![0].message), isSuccess = false) }

}
