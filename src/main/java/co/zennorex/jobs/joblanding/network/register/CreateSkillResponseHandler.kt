/*
 * Maps a create-skill response onto the view model's _uiState. A loading state is set first, then
 * replaced by a final state chosen by whether the response has GraphQL errors and whether its data
 * is null.
 */
package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.CreateSkillMutation

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.update

internal suspend fun CompleteProfileViewModel.handleCreateSkillResponse(
    response: ApolloResponse<CreateSkillMutation.Data>
) {
    // This loading state is always replaced by one of the two updates that follow.
    _uiState.update { it.copy(isLoading = true, error = UIErrorType.Nothing, isSkillCreated = false) }
    if (!response.hasErrors()) {
        // A response without GraphQL errors sets isSkillCreated when it has data. Null data sets an
        // error message instead.
        _uiState.update {
            it.copy(
                isLoading = false,
                error = if (response.data == null) ExceptionMsg.showMsg("API returned empty list") else UIErrorType.Nothing,
                isSkillCreated = response.data != null
            )
        }
    } else {
        // When GraphQL errors are present, only the first error's message reaches the UI and
        // isSkillCreated stays false.
        _uiState.update {
            it.copy(
                isLoading = false,
                error = ExceptionMsg.showMsg(response.errors!![0].message),
                isSkillCreated = false
            )
        }
    }
}
