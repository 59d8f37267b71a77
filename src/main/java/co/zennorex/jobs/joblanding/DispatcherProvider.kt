package co.zennorex.jobs.joblanding

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherProvider {
    /**
     * Network and storage work runs here.
     */
    val io: CoroutineDispatcher = Dispatchers.IO
}
