/*
 * Holds a second composable lambda with an empty body that draws nothing.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import androidx.compose.runtime.Composable

internal val offerResponseLambda4: @Composable () -> Unit = { ->
}
