/*
 * Maps a certificate-creation response that did arrive onto the view model's UI state. invoke
 * makes two updates to _uiState in order. The first marks loading and clears the error. The second
 * turns loading off and sets isCertificateOk and error from whether the response has GraphQL
 * errors and whether it carries data. An observer may briefly see the loading state between the
 * two updates.
 */
package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.CreateCertificateMutation
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

internal class CreateCertificateResponseHandler(
    private val viewModel: CompleteProfileViewModel
) {
    suspend operator fun invoke(
        response: ApolloResponse<CreateCertificateMutation.Data>
    ) {
        // Clears any error and success flag left from an earlier attempt before the outcome of
        // this response is decided.
        viewModel._uiState.update {
            it.copy(
                isLoading = true,
                error = UIErrorType.Nothing,
                isCertificateOk = false
            )
        }
        when {
            // hasErrors() looks only at the GraphQL errors list, so data can still be null on this
            // branch.
            !response.hasErrors() -> {
                viewModel._uiState.update {
                    it.copy(
                        isLoading = false,
                        error = if (response.data == null) {
                            // No errors but no data is not a success: isCertificateOk stays false.
                            ExceptionMsg.showMsg(
                                msg = "API returned empty list"
                            )
                        } else {
                            // Success case: data is present and there are no errors.
                            UIErrorType.Nothing
                        },
                        isCertificateOk = response.data != null,
                    )
                }
            }

            else -> {
                // Only the first GraphQL error's message reaches the UI. The !! relies on
                // hasErrors() having found a non-empty errors list.
                viewModel._uiState.update {
                    it.copy(
                        isLoading = false,
                        error = ExceptionMsg.showMsg(
                            msg = response.errors!![0].message
                        ),
                        isCertificateOk = false,
                    )
                }
            }
        }
    }
}
