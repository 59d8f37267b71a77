/*
 * Label for a job-type button that shows the held name centered, at 14 sp and weight 400, in the
 * poppins_regular font. It repeats the selection check of JobTypeButtonItem and uses the selected
 * color for a match. Otherwise it uses its own unselected color, which differs from the button's
 * unselected content color.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import co.zennorex.jobs.n.R

@Composable
internal fun RowScope.JobTypeButtonLabel(
    jobType: kotlin.jvm.internal.Ref.ObjectRef<String>,
    updateSelectedJobType: MutableState<String>
) {
    Text(
        text = jobType.element,
        color = if (updateSelectedJobType.value == jobType.element) {
            Color(0xFF1ED292)
        } else {
            Color(0xFF757575)
        },
        fontSize = 14.sp,
        fontWeight = FontWeight(400),
        fontFamily = FontFamily(Font(R.font.poppins_regular)),
        textAlign = TextAlign.Center
    )
}
