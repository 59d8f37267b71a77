package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import org.koin.core.context.startKoin

object DIHelperClient {
    /**
     * Starts the global Koin context with the app module; call it once per process.
     */
    fun initialize(localStorage: LocalStorage, assetProvider: AssetProvider) {
        startKoin(DIHelperClientInitializer(localStorage, assetProvider))
    }
}
