package co.zennorex.jobs.joblanding.network.api.inbox

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.ResponseOfferMutation
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

/**
 * Resets the error but keeps isLoading true. Only the GraphQL error branch sets it back to false.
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
        // A missing or blank offer id leaves the state as set above and updates no notification.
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
        }
    } else
        model._uiState.update { it.copy(isLoading = false, errorType = ExceptionMsg.showMsg(response.errors!![0].message), isSuccess = false) }

}
