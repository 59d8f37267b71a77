/*
 * Places the two children measured by OverlapMeasurePolicy, with the small one overlapping the
 * large one's bottom edge.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.ui.layout.Placeable

internal class OverlapPlacement(
    private val largePlaceable: Placeable,
    private val smallPlaceable: Placeable
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            largePlaceable.placeRelative(0, 0)

            // Inset 32 pixels from the start edge and centred on the large child's bottom edge:
            // with heights 200 and 80, its top is at 160 and it ends at 240.
            smallPlaceable.placeRelative(
                32,
                largePlaceable.height - smallPlaceable.height / 2
            )
        }
    }
}
