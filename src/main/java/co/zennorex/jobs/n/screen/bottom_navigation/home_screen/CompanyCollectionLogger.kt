/*
 * For a non-null, non-empty collection id, asks the company view model to load that collection's
 * jobs and then logs a view event named after the company.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.State
import co.zennorex.jobs.joblanding.network.api.home.CompanyDetailViewModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.CompanyDetailUIState
import co.zennorex.jobs.n.services.analytics.FirebaseAnalyticsHelper

internal suspend fun logCollectionView(
    collectionId: String?,
    viewModel: CompanyDetailViewModel,
    analyticsHelper: FirebaseAnalyticsHelper,
    uiState: State<CompanyDetailUIState>
) {
    if (!collectionId.isNullOrEmpty()) {
        viewModel.getCompanyCollectionDetailJob(collectionId)
        // The event name is the company name from the current UI state, lowercased with spaces
        // turned into underscores, so "Blue Sky" becomes "blue_sky".
        analyticsHelper.logUiEvent(
            uiState.value.companyDetail.name.lowercase()
                .replace(" ", "_"),
            "view"
        )
    }
}
