package co.zennorex.jobs.joblanding.network.api.application

import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import moe.tlaster.precompose.viewmodel.ViewModel

/**
 * Registered with Koin beside ApplicationViewModel; the status filter flags it would hold live in
 * localStorage, which ApplicationViewModel's filters read and ApplicationFilterUpdater writes.
 */
class ApplicationFilterViewModel(
    private val localStorage: LocalStorage
) : ViewModel()
