/*
 * Effect body that loads candidate data through the view model, but only when a bearer token is
 * set.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import co.zennorex.jobs.joblanding.network.api.inbox.SubmitOfferViewModel
import kotlinx.coroutines.CoroutineScope

class SubmitOfferEffect(private val viewModel: SubmitOfferViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // An empty token skips the request entirely, so no candidate data loads until a token is
    // present.
    if(viewModel.bearerToken != "") viewModel.getCandidateData()
  }
}
