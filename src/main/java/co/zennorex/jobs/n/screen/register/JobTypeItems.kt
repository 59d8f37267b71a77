/*
 * Adds a row of selectable job-type buttons to a lazy list and keeps the chosen label in shared
 * Compose state. Invoking it with a LazyListScope adds one item per entry of jobTypes. Clicking a
 * button writes its label into selectedJobType. Each item compares its own label with that state
 * to pick its border, content and text colours, so a change of choice recomposes the highlight.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.zennorex.jobs.n.R

private class JobTypeItems(
    private val jobTypes: List<String>,
    private val selectedJobType: MutableState<String>
) : (LazyListScope) -> Unit {
    /**
     * Items are built by index, so an empty list adds no buttons, and two equal labels would both
     * highlight together.
     */
    override fun invoke(items: LazyListScope) = items.items(jobTypes.size) { index ->
        val jobType = jobTypes[index]
        // The match is plain string equality, so if the stored value matches no label, every
        // button stays unhighlighted.
        val isActive = selectedJobType.value == jobType
        // Active buttons get a 2.dp border in 0xFF1ED292; the others get a 1.dp border in
        // 0xFFE1E1E1.
        OutlinedButton(
            onClick = { selectedJobType.value = jobType },
            modifier = Modifier.height(32.dp),
            shape = RoundedCornerShape(4.dp),
            border = if (isActive) BorderStroke(2.dp, Color(0xFF1ED292)) else BorderStroke(
                1.dp,
                Color(0xFFE1E1E1)
            ),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = Color.Transparent,
                contentColor = if (isActive) Color(0xFF1ED292) else Color(0xFFE1E1E1)
            )
        ) {
            // The text colour reads the state again with the same test as isActive, giving
            // 0xFF757575 when inactive.
            Text(
                text = jobType,
                color = if (selectedJobType.value == jobType) Color(0xFF1ED292) else Color(0xFF757575),
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(R.font.poppins_regular)),
                textAlign = TextAlign.Center,
            )
        }
    }
}
