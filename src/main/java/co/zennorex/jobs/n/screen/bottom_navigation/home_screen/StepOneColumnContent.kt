/*
 * Builds the lazy list body for the first form step by adding exactly one item whose content is a
 * NameEmailStepContent. That content receives the same keyboard controller, name, email, context
 * reference and step state this builder holds.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.jvm.internal.Ref

internal class StepOneColumnContent(
    private val keyboardController: SoftwareKeyboardController?,
    private val fullName: MutableState<String>,
    private val email: MutableState<String>,
    private val applicationContext: Ref.ObjectRef<Context>,
    private val step: MutableState<String>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Only a single item is added, so the whole first-step layout lives inside one lazy entry
        // and reaches its data through the shared state holders.
        scope.item(
            content = NameEmailStepContent(
                keyboardController,
                fullName,
                email,
                applicationContext,
                step
            )
        )
    }
}
