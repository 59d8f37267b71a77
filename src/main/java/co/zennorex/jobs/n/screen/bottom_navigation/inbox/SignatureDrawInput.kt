/*
 * Builds the pointer handler that opens the signature pad. Each run creates a fresh press watcher
 * and drives it inside awaitPointerEventScope.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

class SignatureDrawInput(private val showSignatureDraw: MutableState<Boolean>) {

  suspend operator fun PointerInputScope.invoke() {

    val pressWatcher = SignatureDrawPressWatcher(showSignatureDraw)
    // This block stays suspended as long as the watcher loops, which ends only on cancellation.
    awaitPointerEventScope {
      with(pressWatcher) { this@awaitPointerEventScope.invoke() }
    }

  }
}
