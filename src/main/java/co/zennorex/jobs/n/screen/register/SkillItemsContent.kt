/*
 * Draws one labelled, bordered text field for each entry of the shared skill list, inside a flow
 * row. Each row keeps its own id and text states copied from its list entry. Typing runs
 * UpdateSkillAction, which changes that row's text and passes the index, id and text to
 * updateSkillItemWithId. The Done key runs HideKeyboardAction. SubmitSkillsAction reads this same
 * list when the skills are submitted.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.zennorex.jobs.n.R

/**
 * The opt-in is needed because FlowRowScope, the receiver passed to invoke, belongs to Compose's
 * experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
internal class SkillItemsContent(
    val updateAddMoreSkillItem: MutableState<List<AddMoreSkillDataItem>>,
    val keyboardController: SoftwareKeyboardController?
) {
    // One titled text field per skill; edits are written back into the list by index.
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        // The size is read once per composition, and an empty list draws nothing. Because the
        // list's value is read here, a new list causes a recomposition that loops over the new
        // size.
        val size = updateAddMoreSkillItem.value.size
        for (index in 0 until size) {
            // These remember calls are keyed by the list entry at this position, so id and text
            // are copied from the list again whenever that entry changes.
            val id = remember(updateAddMoreSkillItem.value[index]) { mutableStateOf(updateAddMoreSkillItem.value[index].id) }
            val skill = remember(updateAddMoreSkillItem.value[index]) { mutableStateOf(updateAddMoreSkillItem.value[index].skill) }
            // Each entry becomes one Column that stacks a top spacer, the label, the field and a
            // bottom spacer, so the flow row places every entry as a single unit.
            Column {
                Spacer(Modifier.height(24.dp))
                // The label is numbered from one, so the entry at index 0 is shown as "Skill 1".
                // The same gray is passed for both colors.
                MultiStyleText(
                    "Skill ${index + 1}",
                    Color(0xFF757575),
                    "",
                    Color(0xFF757575)
                )
                Spacer(Modifier.height(4.dp))
                // The field shows the row's own skill state rather than the list entry, so a
                // keystroke appears as soon as UpdateSkillAction writes that state. Done on the
                // keyboard only hides the keyboard; nothing is submitted from this field.
                OutlinedTextField(
                    value = skill.value,
                    onValueChange = remember(index, skill, id) {
                        // Keyed by index and this row's states, so the same callback object, holding
                        // this row's id and text states, is reused while those stay the same.
                        UpdateSkillAction(index, skill, id, updateAddMoreSkillItem)
                    },
                    modifier = Modifier.fillMaxWidth().height(50.dp).border(
                        1.dp,
                        Color(0xFFE4E7ED),
                        RoundedCornerShape(4.dp)
                    ).background(Color.Transparent, RoundedCornerShape(4.dp)),
                    enabled = true,
                    readOnly = false,
                    textStyle = TextStyle(
                        color = Color(0xFF4A4A4A),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400,
                        fontFamily = FontFamily(Font(R.font.poppins_regular)),
                        textAlign = TextAlign.Start
                    ),
                    placeholder = {
                        Text(
                            "Skill Name",
                            color = Color(4292138699),
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.poppins_regular))
                        )
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = remember(keyboardController) { HideKeyboardAction(keyboardController) }
                    ),
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = Color(0xFF4A4A4A),
                        backgroundColor = Color.Transparent,
                        cursorColor = Color(0xFF1ED292),
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent
                    )
                )
                // Together with the 24.dp spacer above the next entry's label, this spacer puts
                // consecutive entries 48.dp apart.
                Spacer(Modifier.height(24.dp))
            }
        }
    }
}
