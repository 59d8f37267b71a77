/*
 * Applies an unsave-job mutation response to the view model's UI state. A reset to a
 * not-yet-successful state always runs first. A second update then marks the job as unsaved, or
 * records the first GraphQL error's message.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.UnSaveJobMutation

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.update

internal fun unSaveJobResponse(
    model: JobDetailViewModel,
    response: ApolloResponse<UnSaveJobMutation.Data>
) {

    // This reset runs before either branch. The error branch never sets isSuccess, so isSuccess
    // stays false from here.
    model._uiState.update {
        it.copy(
            isSuccess = false,
            isErrorLoading = true,
            errorType = UIErrorType.Nothing
        )
    }


    if (!response.hasErrors()) {

        model._uiState.update { state ->
            state.copy(
                isSuccess = true,
                // the job is no longer saved, so a later save turns isJobSaved true again
                isJobSaved = false,
                isErrorLoading = false,
                errorType = if (response.data == null) {
                    // Example: a response with no errors but null data still sets isSuccess true
                    // and isJobSaved false, while also carrying this Other error.
                    UIErrorType.Other("API returned empty list")
                } else {
                    UIErrorType.Nothing
                }
            )
        }




    } else {


        // hasErrors was true, so the errors list is non-null and non-empty. Only its first message
        // reaches the UI.
        val err = response.errors!!
        model._uiState.update { state ->
            state.copy(

                isErrorLoading = false,
                errorType = ExceptionMsg.showMsg(err[0].message)

            )
        }

    }


}
