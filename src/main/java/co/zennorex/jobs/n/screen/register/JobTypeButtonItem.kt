/*
 * Draws one outlined job-type button for the entry at index in jobTypes and styles it by whether
 * that entry matches the shared selected value. The click goes to SelectJobTypeAction and the
 * label to JobTypeButtonLabel, and both share the same holder and state. A click therefore writes
 * the selection, and every button reading that state updates its look.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref

@Composable
internal fun LazyItemScope.JobTypeButtonItem(
    jobTypes: List<String>,
    updateSelectedJobType: MutableState<String>,
    index: Int
) {
    // The name goes in a holder so the click action and the label read the same value; index must
    // lie within jobTypes, or the lookup throws.
    val jobType: Ref.ObjectRef<String> = Ref.ObjectRef()
    jobType.element = jobTypes[index]

    // Selection is plain string equality, so duplicate names in jobTypes all show as selected
    // together.
    val isSelected = updateSelectedJobType.value == jobType.element
    val buttonColors = ButtonDefaults.outlinedButtonColors(
        backgroundColor = Color.Transparent,
        contentColor = if (isSelected) Color(0xFF1ED292) else Color(0xFFE1E1E1)
    )
    // A selected button gets a 2 dp border in the selected color; every other button gets a 1 dp
    // border in the neutral color.
    val borderColor = if (isSelected) {
        BorderStroke(2.dp, Color(0xFF1ED292))
    } else {
        BorderStroke(1.dp, Color(0xFFE1E1E1))
    }
    val buttonShape = RoundedCornerShape(
        topStart = 4.dp,
        topEnd = 4.dp,
        bottomEnd = 4.dp,
        bottomStart = 4.dp
    )
    OutlinedButton(
        onClick = SelectJobTypeAction(jobType, updateSelectedJobType),
        modifier = Modifier.height(32.dp),
        shape = buttonShape,
        border = borderColor,
        colors = buttonColors,
        content = { JobTypeButtonLabel(jobType, updateSelectedJobType) }
    )
}
