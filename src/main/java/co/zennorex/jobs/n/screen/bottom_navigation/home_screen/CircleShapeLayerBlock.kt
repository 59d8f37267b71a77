/*
 * A reusable graphics-layer block that gives the layer a circular shape.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * As an object implementing the function type, one shared instance can be passed wherever a layer
 * block is expected.
 */
internal object CircleShapeLayerBlock : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        // The shape sets the shadow outline, and it clips content only when the layer's clip flag
        // is also true.
        graphicsLayerScope.shape = CircleShape
    }
}
