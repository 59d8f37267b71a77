/*
 * Lazy list builder, held as a single object, that calls items on the given scope with
 * ComposableSingletonsApplyJobBeforeSignUp.lambda10 as the item content.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.foundation.lazy.LazyListScope

internal object StepOneRowItems : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = 0,
            itemContent = ComposableSingletonsApplyJobBeforeSignUp.lambda10,
        )
    }
}
