/*
 * Draws a 1dp red horizontal line across the full width of the draw area, just above its bottom
 * edge.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object DividerDrawer : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Converting through the scope's density keeps the stroke the same physical thickness
        // across screens.
        val strokeWidth = with(drawScope) { 1.dp.toPx() }
        // Line sits 2sp above the bottom edge
        val y = drawScope.size.height - with(drawScope) { 2.sp.toPx() }
        // For example, height 100px at density 2 and font scale 1 gives y = 96px.
        drawScope.drawLine(
            color = Color(0xFFEE4744),
            start = Offset(0f, y),
            end = Offset(drawScope.size.width, y),
            strokeWidth = strokeWidth,
        )
    }
}
