/*
 * Collects seven composable lambdas in one object, and each field only points at the `lambda` of
 * its own holder object. Four are content blocks for an AnimatedVisibilityScope. Three are
 * LazyItemScope item blocks that receive an Int index, so callers can reuse one instance instead
 * of building a new lambda.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Shared composable lambdas used by the home screen.
object ComposableSingletonsHomeScreenKt {
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = ComposableSingletonsHomeScreenKt1.lambda
    internal val lambda_2: @Composable AnimatedVisibilityScope.() -> Unit = ComposableSingletonsHomeScreenKt2.lambda
    internal val lambda_3: @Composable AnimatedVisibilityScope.() -> Unit = ComposableSingletonsHomeScreenKt3.lambda
    internal val lambda_4: @Composable AnimatedVisibilityScope.() -> Unit = ComposableSingletonsHomeScreenKt4.lambda
    /**
     * Item blocks take the lazy list's Int index, and the seventh block turns it into the item's
     * text.
     */
    internal val lambda_5: @Composable LazyItemScope.(Int) -> Unit = ComposableSingletonsHomeScreenKt5.lambda
    internal val lambda_6: @Composable LazyItemScope.(Int) -> Unit = ComposableSingletonsHomeScreenKt6.lambda
    internal val lambda_7: @Composable LazyItemScope.(Int) -> Unit = ComposableSingletonsHomeScreenKt7.lambda
}
