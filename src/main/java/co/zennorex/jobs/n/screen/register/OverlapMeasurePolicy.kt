package co.zennorex.jobs.n.screen.register

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

// Places the second child over the lower edge of the first one.
internal object OverlapMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Needs at least two children; any beyond the second are never measured or placed.
        val bg = measurables[0]
        val tag = measurables[1]
        val looseC = constraints.copy(minWidth = 0, minHeight = 0)
        val bgP = bg.measure(looseC)
        val tagP = tag.measure(looseC)
        // Example: a bg of height 200 with a tag of height 40 gives a layout of height 220, with
        // the tag spanning y 180 to 220.
        val h = bgP.height + tagP.height / 2
        return layout(constraints.maxWidth, h) {
            bgP.placeRelative(0, 0)
            tagP.placeRelative(115, bgP.height - tagP.height / 2)
        }
    }
}
