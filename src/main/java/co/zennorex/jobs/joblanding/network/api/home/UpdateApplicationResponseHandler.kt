/*
 * Applies an application-update mutation response to the view model's UI state. A reset clearing
 * isSuccessUpdate always runs first. A second update then reports success, or records the first
 * GraphQL error's message.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.UpdateApplicationMutation

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.update

internal fun updateApplicationResponse(
    model: JobDetailViewModel,
    response: ApolloResponse<UpdateApplicationMutation.Data>
) {


    // The reset leaves isErrorLoading true only until one of the branches below overwrites it.
    model._uiState.update {
        it.copy(
            isSuccessUpdate = false,
            isErrorLoading = true,
            errorType = UIErrorType.Nothing
        )
    }

    if (!response.hasErrors()) {

        model._uiState.update { state ->
            state.copy(
                isSuccessUpdate = true,
                isErrorLoading = false,
                errorType = if (response.data == null) {
                    // Example: no errors but null data still sets isSuccessUpdate true, paired
                    // with this Other error type.
                    UIErrorType.Other("API returned empty list")
                } else {
                    UIErrorType.Nothing
                }
            )
        }





    } else {


        // hasErrors was true, so errors is non-null and non-empty. Only the first entry is shown.
        val err = response.errors!!
        model._uiState.update { state ->
            state.copy(

                isSuccessUpdate = false,
                isErrorLoading = false,
                errorType = ExceptionMsg.showMsg(err[0].message)

            )

        }


    }


}
