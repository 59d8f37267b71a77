package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import org.koin.core.KoinApplication

/**
 *
 * Class for initialization Koin with the app modules
 *
 * @param localStorage
 * @param assetProvider
 * @see DIHelperClientModule
 * */

internal class DIHelperClientInitializer(private val localStorage: LocalStorage, private val assetProvider: AssetProvider) :
    (KoinApplication) -> Unit {

    /**
     * Adds one module declared by DIHelperClientModule, so all its definitions share this
     * initializer's localStorage and assetProvider.
     */
    override fun invoke(koinApplication: KoinApplication) {
        koinApplication.modules(DIHelperClientModule(localStorage, assetProvider))
    }

}
