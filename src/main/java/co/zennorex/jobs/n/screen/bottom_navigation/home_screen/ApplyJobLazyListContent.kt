/*
 * Supplies a lazy list's content as a function object: each time it is invoked with a
 * LazyListScope it adds exactly one item, built as a NameEmailStepContent from the held keyboard
 * controller, name, email, context holder and step state.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.jvm.internal.Ref

internal class ApplyJobLazyListContent(private val keyboardController: SoftwareKeyboardController?, private val fullName: MutableState<String>, private val email: MutableState<String>, private val applicationContext: Ref.ObjectRef<Context>, private val step: MutableState<String>) : (LazyListScope) -> Unit {
  override fun invoke(scope: LazyListScope) {
    // The MutableState objects themselves are passed on, so writes made inside the item change the
    // caller's name, email and step.
    scope.item(content = NameEmailStepContent(
        keyboardController = keyboardController,
        fullName = fullName,
        email = email,
        applicationContext = applicationContext,
        step = step
    ))
  }
}
