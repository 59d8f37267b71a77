package co.zennorex.jobs.joblanding.network.api.screen_portal

import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import moe.tlaster.precompose.viewmodel.ViewModel

class ScreenPortalViewModel(
    private val localStorage: LocalStorage,
) : ViewModel() {


    /**
     * The page id is kept only in local storage, so pageId returns whatever was last written
     * here.
     */
    fun updatePage(pageId: String){
        localStorage.pageId = pageId
    }

    val countryId: String get() = localStorage.countryId
    val pageId: String get() = localStorage.pageId
}
