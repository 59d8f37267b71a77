/*
 * Stand-in for precompose's view model API (moe.tlaster.precompose), which no registry serves in a
 * form this build can use. It hands on to androidx lifecycle: ViewModel is androidx's ViewModel and
 * viewModelScope is androidx's scope (Dispatchers.Main, cancelled when the view model is cleared).
 */
package moe.tlaster.precompose.viewmodel

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope as lifecycleViewModelScope

typealias ViewModel = androidx.lifecycle.ViewModel

val ViewModel.viewModelScope: CoroutineScope
    get() = lifecycleViewModelScope
