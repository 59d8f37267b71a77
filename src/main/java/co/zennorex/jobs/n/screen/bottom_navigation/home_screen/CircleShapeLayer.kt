/*
 * A reusable graphics-layer block that sets the layer's shape to a circle and leaves every other
 * layer property as it was.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.GraphicsLayerScope

internal object CircleShapeLayer : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.shape = CircleShape
    }
}
