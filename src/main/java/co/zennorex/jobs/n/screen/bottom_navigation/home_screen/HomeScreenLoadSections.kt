/*
 * Asks the view model to fetch the landing sections for its page, and skips the request while the
 * page id is empty.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import co.zennorex.jobs.joblanding.network.api.home.HomeViewModel

internal suspend fun loadPageSections(viewModel: HomeViewModel) =
    with(viewModel) {
        if (pageId != "") {
            getJobLandingSections(pageId)
        }
    }
