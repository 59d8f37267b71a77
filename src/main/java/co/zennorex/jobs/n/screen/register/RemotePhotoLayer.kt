/*
 * Graphics layer block that sets a circular layer shape; ProfilePhotoContent applies it to the
 * remote profile photo.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.GraphicsLayerScope

object RemotePhotoLayer : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        graphicsLayerScope.shape = CircleShape
    }
}
