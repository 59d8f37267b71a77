/*
 * Provides two interchangeable graphics-layer setters, a lambda and a singleton function object,
 * that both set the layer's shape to CircleShape.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.GraphicsLayerScope

val circleShapeLayer: GraphicsLayerScope.() -> Unit = {
    shape = CircleShape
}

object CircleShapeLayer : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.shape = CircleShape
    }
}
