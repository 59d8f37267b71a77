/*
 * Folds an UpdateSkill mutation response into the UI state in two writes: a reset to loading with
 * no error and executeSkill false, then the final result.
 */
package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.UpdateSkillMutation
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

/**
 * The update call returns Unit, and the also block runs only after the reset has been applied,
 * which fixes the order of the two writes.
 */
fun CompleteProfileViewModel.collectUpdateSkillResponse(response: ApolloResponse<UpdateSkillMutation.Data>) =
    _uiState.update {
        it.copy(
            isLoading = true,
            error = UIErrorType.Nothing,
            executeSkill = false
        )
    }.also {
        // executeSkill becomes true on an error-free response with data; null data shows an error
        // message instead.
        if (!response.hasErrors()) {
            _uiState.update {
                it.copy(
                    isLoading = false,
                    error = if (response.data == null) ExceptionMsg.showMsg(
                        "API returned empty list"
                    ) else {
                        UIErrorType.Nothing
                    },
                    executeSkill = response.data != null
                )
            }
        } else {
            // hasErrors implies a non-empty list, so index 0 is present, and executeSkill stays
            // false. For example, a response with two errors shows only the first message.
            _uiState.update {
                it.copy(
                    isLoading = false,
                    error = ExceptionMsg.showMsg(
                        response.errors!![0].message
                    ),
                    executeSkill = false
                )
            }
        }
    }
