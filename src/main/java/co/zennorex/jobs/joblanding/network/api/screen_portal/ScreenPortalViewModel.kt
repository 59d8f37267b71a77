package co.zennorex.jobs.joblanding.network.api.screen_portal

import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import moe.tlaster.precompose.viewmodel.ViewModel

class ScreenPortalViewModel(
    private val localStorage: LocalStorage,
) : ViewModel() {


    /**
     * The page id is kept only in local storage, so getPageId returns whatever was last written
     * here.
     */
    fun updatePage(pageId: String){
        localStorage.pageId = pageId
    }

    fun getCountryId() = localStorage.countryId
    fun getPageId() = localStorage.pageId
}
