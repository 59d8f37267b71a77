/*
 * Holds a composable lambda with an empty body that draws nothing.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import androidx.compose.runtime.Composable

internal val offerResponseLambda2: @Composable () -> Unit = { ->
}
