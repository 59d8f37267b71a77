/*
 * Fetches the page's landing sections, then copies the view model's bearer token into Compose
 * state, marks it initialized and calls updateToken with the context.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.content.Context
import android.util.Log

import androidx.compose.runtime.MutableState

import co.zennorex.jobs.joblanding.network.api.home.HomeViewModel

internal suspend fun loadToken(
    viewModel: HomeViewModel,
    bearerToken: MutableState<String>,
    isBearerTokenInitialized: MutableState<Boolean>,
    context: Context,
) = with(viewModel) {
    if (pageId != "") {
        getJobLandingSections(pageId)
    }
    // The token is read only after the sections call above returns.
    bearerToken.value = this.bearerToken
    Log.d("route>>", "bearer token loaded")
    bearerToken.value
    // This is set only after the token is written, so code that waits on this flag reads the
    // loaded value.
    isBearerTokenInitialized.value = true
    updateToken(context, viewModel)
}
