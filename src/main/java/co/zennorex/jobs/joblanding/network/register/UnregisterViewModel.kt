/*
 * Exposes the page id and country name read from LocalStorage, and holds no state of its own.
 */
package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.local_storage.LocalStorage

import moe.tlaster.precompose.viewmodel.ViewModel

class UnregisterViewModel(
    private val localStorage: LocalStorage,
): ViewModel() {
    fun getPageId() = localStorage.getPageId()
    /**
     * A getter, so storage is read again on every access.
     */
    val countryName: String? get() = localStorage.getCountryName()
}
