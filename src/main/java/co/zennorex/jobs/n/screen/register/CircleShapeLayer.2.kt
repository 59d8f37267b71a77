package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.GraphicsLayerScope

object CircleShapeLayer : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // Only sets the shape; clipping still follows the layer's own clip flag.
        graphicsLayer.shape = CircleShape
    }
}
