/*
 * Custom layout for exactly two children, where the second overlaps the bottom edge of the first.
 * It measures both children, sets its own size from their heights and passes the two placeables to
 * OverlapPlacement, which positions them.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal object OverlapMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // At least two children are required, or this throws an index error; any children after
        // the second are ignored.
        val largeSquare = measurables[0]
        val smallSquare = measurables[1]

        // Setting the minimums to zero lets each child keep its own size instead of being
        // stretched to the incoming minimum.
        val largePlaceable = largeSquare.measure(
            constraints.copy(minWidth = 0, minHeight = 0)
        )

        val smallPlaceable = smallSquare.measure(
            constraints.copy(minWidth = 0, minHeight = 0)
        )

        // Only the lower half of the small child hangs below the large one; for example, heights
        // 200 and 80 give 240.
        val totalHeight = largePlaceable.height + smallPlaceable.height / 2

        return layout(
            width = constraints.maxWidth,
            height = totalHeight,
            placementBlock = OverlapPlacement(
                largePlaceable = largePlaceable,
                smallPlaceable = smallPlaceable
            )
        )
    }
}
