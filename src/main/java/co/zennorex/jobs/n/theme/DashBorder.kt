/*
 * Draws a dashed rounded-rectangle outline behind a composable's content, converting the Dp sizes
 * to pixels with the current density.
 */
package co.zennorex.jobs.n.theme

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * composed is needed to read LocalDensity; for example, 2.dp at density 3 gives a 6px stroke.
 */
fun Modifier.DashBorder(strokeWidth: Dp, color: Color, cornerRadiusDp: Dp) = composed(
    factory = {
        val density = LocalDensity.current
        val strokeWidthPx = density.run { strokeWidth.toPx() }
        val cornerRadiusPx = density.run { cornerRadiusDp.toPx() }

        this.then(
            Modifier.drawWithCache {
                onDrawBehind {
                    // Dashes run 20px drawn and 10px gap, with a phase of 20. The stroke is
                    // centered on the bounds edge, so half its width falls outside the layout.
                    drawRoundRect(
                        color = color,
                        cornerRadius = CornerRadius(cornerRadiusPx),
                        style = Stroke(
                            width = strokeWidthPx,
                            pathEffect = PathEffect.dashPathEffect(floatArrayOf(20f, 10f), 20f)
                        )

                    )
                }
            }
        )
    }
)
