package co.zennorex.jobs.joblanding.network.api.home.home_details

import co.zennorex.jobs.joblanding.util.UIErrorType

/**
 * State of a collection list (jobs or companies): isSuccess turns true when a page arrived and
 * back to false when the next request starts.
 */
data class CollectionUIState(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val error: UIErrorType = UIErrorType.Nothing
)
