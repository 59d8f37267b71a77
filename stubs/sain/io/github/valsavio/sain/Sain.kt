/*
 * Stand-in for the "sain" Compose signature pad (io.github.valsavio:sain), which no registry serves.
 * Only what this app calls: a pad the finger draws on (modifier is the pad's), and below it the
 * content, whose buttons send the actions. COMPLETE
 * draws the strokes into an ImageBitmap and hands it to onComplete (null when nothing is drawn);
 * CLEAR wipes the pad.
 */
package io.github.valsavio.sain

import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas as GraphicsCanvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

enum class SignatureAction { COMPLETE, CLEAR }

@Composable
fun Sain(
    modifier: Modifier = Modifier,
    signatureHeight: Dp = 200.dp,
    onComplete: (ImageBitmap?) -> Unit,
    actionContent: @Composable (action: (SignatureAction) -> Unit) -> Unit,
) {
    val strokes = remember { mutableStateListOf<List<Offset>>() }
    val size = remember { mutableStateOf(IntSize.Zero) }
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val drawStrokes: DrawScope.() -> Unit = {
        strokes.forEach { points ->
            points.zipWithNext { a, b -> drawLine(Color.Black, a, b, 3.dp.toPx(), StrokeCap.Round) }
            if (points.size == 1) drawCircle(Color.Black, 1.5.dp.toPx(), points[0])
        }
    }
    Column {
        Canvas(
            modifier
                .fillMaxWidth()
                .height(signatureHeight)
                .background(Color.White)
                .onSizeChanged { size.value = it }
                .pointerInput(Unit) {
                    awaitEachGesture {
                        val down = awaitFirstDown()
                        strokes.add(listOf(down.position))
                        val index = strokes.lastIndex
                        do {
                            val event = awaitPointerEvent()
                            event.changes.forEach { if (it.pressed) strokes[index] = strokes[index] + it.position }
                        } while (event.changes.any { it.pressed })
                    }
                },
            onDraw = drawStrokes
        )
        actionContent { action ->
            when (action) {
                SignatureAction.CLEAR -> strokes.clear()
                SignatureAction.COMPLETE -> onComplete(
                    if (strokes.isEmpty() || size.value == IntSize.Zero) null
                    else Bitmap.createBitmap(size.value.width, size.value.height, Bitmap.Config.ARGB_8888).asImageBitmap().also { bitmap ->
                        CanvasDrawScope().draw(density, layoutDirection, GraphicsCanvas(bitmap),
                            Size(size.value.width.toFloat(), size.value.height.toFloat())) {
                            drawRect(Color.White)
                            drawStrokes()
                        }
                    }
                )
            }
        }
    }
}
