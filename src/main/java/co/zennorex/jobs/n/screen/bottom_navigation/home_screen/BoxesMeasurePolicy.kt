package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Lays out two children so the second overlaps the bottom edge of the first by half its own
 * height.
 */
private object BoxesMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Expects at least two children in this order, main then small; fewer throws and extras
        // are never measured or placed.
        val mainBoxMeasurable = measurables[0]
        val smallBoxMeasurable = measurables[1]

        // Measure the boxes with zero minimum width and height so they can wrap their content
        val unconstrainedConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val mainBoxPlaceable = mainBoxMeasurable.measure(unconstrainedConstraints)
        val smallBoxPlaceable = smallBoxMeasurable.measure(unconstrainedConstraints)

        // Width is the max allowed, but height is only as tall as the content +
        // half the height of the smaller box for the overlap
        return layout(
            constraints.maxWidth,
            mainBoxPlaceable.height + smallBoxPlaceable.height / 2,
        ) {
            // Place child elements, each one is individually responsible
            // for positioning itself.

            // Main (big) background box sits on top of the layout
            mainBoxPlaceable.placeRelative(x = 0, y = 0)

            // The small floating white box is horizontally centered and
            // "floats" to the bottom of the main box.
            smallBoxPlaceable.placeRelative(
                x = (constraints.maxWidth - smallBoxPlaceable.width) / 2,
                // Offset the placement by the raw height of the main box
                y = mainBoxPlaceable.height - smallBoxPlaceable.height / 2,
            )
        }
    }
}
