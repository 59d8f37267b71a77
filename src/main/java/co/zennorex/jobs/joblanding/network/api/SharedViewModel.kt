/*
 * Holds one Compose-observed string, empty at first, for screens that share this view model.
 */
package co.zennorex.jobs.joblanding.network.api

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import moe.tlaster.precompose.viewmodel.ViewModel

class SharedViewModel : ViewModel() {
    var sharedData by mutableStateOf("")
}
