/*
 * Draws a horizontal progress indicator for a job application from an ordered list of step
 * records. Each step becomes a fixed-size icon chosen by its flags, and each pair of neighboring
 * steps is joined by a thin bar that stretches to share the leftover row width. A bar is drawn
 * active when the step on its left is completed or the step on its right is the current one.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.zennorex.jobs.n.R

@Composable
fun ApplyJobStateProgressBar(
    steps: List<ApplyJobStepData>
) {
    val activeColor = Color(0xFF1ED292)
    val inactiveColor = Color(0xFFE1E1E1)
    val barHeight = 4.dp
    val circleSize = 24.dp

    // The row height equals the icon size, so icons and the thinner bars line up on the same
    // vertical center.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(circleSize),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        steps.forEachIndexed { index, step ->
            val isActiveStep = step.isCompleted || step.isInState
            Box(
                contentAlignment = Alignment.Center
            ) {
                // Completed is checked before isInState, so a step with both flags true shows the
                // completed icon.
                when {
                    // هذه الخطوة مكتملة
                    step.isCompleted -> {
                        Image(
                            painter = painterResource(id = R.drawable.marked),
                            contentDescription = "Marked Icon",
                            modifier = Modifier.size(circleSize),
                            alignment = Alignment.Center,
                        )
                    }

                    // هذه الخطوة حالية (الحالة الحالية في الطلب)
                    step.isInState -> {
                        Image(
                            painter = painterResource(id = R.drawable.in_state),
                            contentDescription = "Current Step Icon",
                            modifier = Modifier.size(circleSize),
                            alignment = Alignment.Center,
                        )
                    }

                    // خطوة مستقبلية
                    else -> {
                        Image(
                            painter = painterResource(id = R.drawable.not_in_state),
                            contentDescription = "Upcoming Step Icon",
                            modifier = Modifier.size(circleSize),
                            alignment = Alignment.Center,
                        )
                    }
                }
            }

            // رسم شريط بين الأيقونات (ماعدا بعد آخر عنصر)
            if (index < steps.size - 1) {
                // نلوّن الشريط إذا:
                // - هذه الخطوة مكتملة أو الخطوة التالية حالية
                val bNextState = steps[index + 1].isInState
                val bCurrentState = step.isCompleted
                // Example: steps [completed, current, upcoming] give bar 0 active because its left
                // step is completed, and bar 1 inactive because its left step is not completed and
                // its right step is not current.
                val barColor = if (!bNextState && !bCurrentState) {
                    inactiveColor
                } else {
                    activeColor
                }

                // weight(1f) splits the remaining width equally among all bars; with one step
                // there are no bars, and the single icon stays at the start of the row.
                Box(
                    modifier = Modifier
                        .height(barHeight)
                        .weight(1f)
                        .background(barColor, shape = RectangleShape)
                )
            }
        }
    }
}
