/*
 * Keeps the latest deep link in a StateFlow and exposes the stored page id and bearer token read
 * from LocalStorage.
 */
package co.zennorex.jobs.joblanding.network.api.bottom_navigation

import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.DeepLinkData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import moe.tlaster.precompose.viewmodel.ViewModel

class BottomNavigationViewModel(private val localStorage: LocalStorage) : ViewModel() {

    /**
     * This starts as null until setDeepLinkData is called. Each set replaces the value, and
     * setting an equal value emits nothing.
     */
    private val _deepLinkData = MutableStateFlow(null as DeepLinkData?)
    val deepLinkData: StateFlow<DeepLinkData?> = _deepLinkData.asStateFlow()

    /**
     * These are getters, so each read queries LocalStorage again rather than caching a value at
     * construction.
     */
    val pageId: String get() = localStorage.getPageId()
    val bearerToken: String? get() = localStorage.getBearerToken()

    fun setDeepLinkData(data: DeepLinkData) {
        _deepLinkData.value = data
    }
}
