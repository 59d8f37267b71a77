/*
 * Requests company detail from the view model only when the id is neither null nor empty;
 * otherwise does nothing.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import co.zennorex.jobs.joblanding.network.api.home.CompanyDetailViewModel

internal suspend fun loadCompanyDetail(
    companyId: String?, viewModel: CompanyDetailViewModel
) {
    if (!companyId.isNullOrEmpty()) viewModel.getCompanyDetail(companyId)
}
