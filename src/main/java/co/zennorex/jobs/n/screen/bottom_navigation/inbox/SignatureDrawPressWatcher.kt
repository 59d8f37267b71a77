/*
 * Watches raw pointer events and flips the signature pad's shared visibility state to true
 * whenever a press arrives.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventType

class SignatureDrawPressWatcher(
  private val showSignatureDraw: MutableState<Boolean>
) {

  suspend operator fun AwaitPointerEventScope.invoke() {
    // The loop has no exit condition, so it runs until the surrounding coroutine is cancelled.
    while (true) {
      val event = awaitPointerEvent()

      // Moves, releases and other event types are read and ignored, and no event is consumed here.
      when (event.type) {
        PointerEventType.Press -> {
          // Open the signature pad on every press
          showSignatureDraw.value = true
        }
      }
    }
  }
}
