package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Sets the layer shape to a circle. Other layer properties keep their defaults.
 */
val circleShapeLayer: GraphicsLayerScope.() -> Unit = {
    shape = CircleShape
}
