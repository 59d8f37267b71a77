package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.without_auth.OpenPushNotificationCampaignMutation
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

internal class OpenPushNotificationCampaignResponseHandler(private val viewModel: HomeViewModel) {

    suspend fun handle(response: ApolloResponse<OpenPushNotificationCampaignMutation.Data>) {
        // The state is first marked as no success and no error. If there are no errors but the
        // data or the field is null, it stays that way.
        viewModel._uiState.update {
            it.copy(
                success = false,
                error = UIErrorType.Nothing,
            )
        }

        if (!response.hasErrors()) {
            response.data?.let { data ->
                data.openPushNotificationCampaign?.let { openPushNotificationCampaign ->
                    println("check>>ss $openPushNotificationCampaign")
                    // Only a true result marks success.
                    if (openPushNotificationCampaign) {
                        viewModel._uiState.update {
                            it.copy(
                                success = true,
                                error = UIErrorType.Nothing
                            )
                        }
                    }
                }
            }
        } else {
            // Only the first GraphQL error's message is shown. The list is non-empty here because
            // hasErrors() was true.
            viewModel._uiState.update {
                it.copy(
                    success = false,
                    error = ExceptionMsg.showMsg(response.errors!![0].message)
                )
            }
        }
    }

}
