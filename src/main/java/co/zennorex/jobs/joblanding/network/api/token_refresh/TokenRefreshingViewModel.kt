/*
 * Registers or refreshes a device push-messaging token with the backend through
 * TokenRefreshingRepository and copies the ids and token the server returns into LocalStorage.
 * Each public call launches a coroutine on the IO dispatcher in viewModelScope, turns the
 * repository request into a flow and collects it. A failure caught in the flow, or GraphQL errors
 * in a response, are mapped to a UIErrorType and published through uiState. Successful fields are
 * written to storage instead. updateFCMToken reads the stored fcmId and candidateId, so it relies
 * on values that an earlier createFCMToken response saved.
 */
package co.zennorex.jobs.joblanding.network.api.token_refresh

import co.zennorex.jobs.joblanding.DispatcherProvider
import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.token_refresh.data.TokenRefreshingRepository
import co.zennorex.jobs.joblanding.network.api.token_refresh.data.TokenRefreshingUIState
import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import moe.tlaster.precompose.viewmodel.viewModelScope
import moe.tlaster.precompose.viewmodel.ViewModel

class TokenRefreshingViewModel(
	private val localStorage: LocalStorage,
	private val tokenRefreshingRepository: TokenRefreshingRepository
) : ViewModel() {

	/**
	 * Only this class writes the mutable state, and observers get the read-only view below. Each
	 * change goes through update, so coroutines running at the same time don't overwrite each
	 * other's copy.
	 */
	private val _uiState = MutableStateFlow(TokenRefreshingUIState())
	val uiState: StateFlow<TokenRefreshingUIState> = _uiState.asStateFlow()
	
	/**
	 * Reads from storage on every access, so it shows the id saved by the latest successful create
	 * or update response, or null if none has been stored.
	 */
	val fCMId: String?
		get() = localStorage.fcmId

	fun createFCMToken(fcmToken: String, devicePlatform: String) {
		viewModelScope.launch(DispatcherProvider.io) {
			// The candidate id is read from storage when the coroutine starts. A successful reply
			// may replace it below.
			tokenRefreshingRepository.createFCMToken(localStorage.candidateId, fcmToken, devicePlatform)
				.toFlow()
				.catch { exception ->
					_uiState.update {
						it.copy(
							isNetworkError = true,
							uIErrorType = run {
								// The failure or its suppressed causes decide the error type
								val isNetworkException = exception is ApolloNetworkException ||
									exception.suppressedExceptions
									.any {
										it is ApolloNetworkException || it is ApolloParseException
									}

								// Network is chosen when the failure itself is a network failure or
								// a suppressed cause is a network or parse failure; otherwise the
								// message is shown, with a generic text when it is null.
								if (isNetworkException) {
									UIErrorType.Network
								} else {
									ExceptionMsg.showMsg(
										exception.message ?: "Something went wrong!"
									)
								}
							}
						)
					}

					// Logging only, because the state was already set above. The exception is not
					// rethrown, so the flow ends without emitting a response.
					when (exception) {
						is ApolloHttpException -> {
							println("HTTP error: ${exception.message}")
						}

						is ApolloNetworkException -> {
							println("Network error: ${exception.message}")
						}

						is ApolloParseException -> {
							println("Parse error: ${exception.message}")
						}

						else -> {
							println("An error occurred: ${exception.message}")
							exception.printStackTrace()
						}
					}
				}
				.collectLatest { response ->
					_uiState.update {
						it.copy(
							isNetworkError = true,
							uIErrorType = UIErrorType.Nothing
						)
					}

					// A response that carries GraphQL errors shows only the first error's message,
					// and nothing is written to storage.
					if (response.hasErrors()) {
						_uiState.update {
							it.copy(
								isNetworkError = false,
								uIErrorType = ExceptionMsg.showMsg(response.errors!![0].message)
							)
						}
					} else {
						// Each field is saved only when it is non-null. If the payload is partial,
						// the missing fields keep their earlier stored values.
						response.data?.createFcmToken?.let {
							it.id?.let {
								localStorage.fcmId = it
							}

							it.fcm_token?.let {
								localStorage.fcmToken = it
							}

							it.candidate_id?.let {
								localStorage.candidateId = it
							}
						}
					}
				}
		}
	}

	fun updateFCMToken(fcmToken: String, devicePlatform: String) {
		viewModelScope.launch(DispatcherProvider.io) {
			// The stored ids pick the server record to update. fcmId may still be null if no
			// create response has stored one yet.
			tokenRefreshingRepository.updateFCMToken(
				localStorage.fcmId,
				localStorage.candidateId,
				fcmToken,
				devicePlatform
			)
				.toFlow()
				.catch { exception ->
					_uiState.update {
						it.copy(
							isNetworkError = true,
							uIErrorType = run {
								// The failure or its suppressed causes decide the error type
								val isNetworkException = exception is ApolloNetworkException ||
									exception.suppressedExceptions
									.any {
										it is ApolloNetworkException || it is ApolloParseException
									}

								if (isNetworkException) {
									UIErrorType.Network
								} else {
									ExceptionMsg.showMsg(
										exception.message ?: "Something went wrong!"
									)
								}
							}
						)
					}

					when (exception) {
						is ApolloHttpException -> {
							println("HTTP error: ${exception.message}")
						}

						is ApolloNetworkException -> {
							println("Network error: ${exception.message}")
						}

						is ApolloParseException -> {
							println("Parse error: ${exception.message}")
						}

						else -> {
							println("An error occurred: ${exception.message}")
							exception.printStackTrace()
						}
					}
				}
				.collectLatest { response ->
					_uiState.update {
						it.copy(
							isNetworkError = true,
							uIErrorType = UIErrorType.Nothing
						)
					}

					if (response.hasErrors()) {
						_uiState.update {
							it.copy(
								isNetworkError = false,
								uIErrorType = ExceptionMsg.showMsg(response.errors!![0].message)
							)
						}
					} else {
						// Same storage rule as for creation, but the values come from the
						// updateFcmToken payload.
						response.data?.updateFcmToken?.let {
							it.id?.let {
								localStorage.fcmId = it
							}

							it.fcm_token?.let {
								localStorage.fcmToken = it
							}

							it.candidate_id?.let {
								localStorage.candidateId = it
							}
						}
					}
				}
		}
	}
}
