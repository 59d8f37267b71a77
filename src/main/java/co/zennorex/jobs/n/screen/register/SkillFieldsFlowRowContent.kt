/*
 * Draws the shared skill list as FlowRow content, with one labelled, editable text field for each
 * entry. Each field shows the skill of its own entry. An edit replaces the whole list with a copy
 * in which only that entry has changed. The new list value makes Compose redraw every field.
 * CreateSkillsAction reads the same list state and sends the entries with non-blank names, so
 * typing here decides what gets created. The keyboard's Done key only hides the software keyboard
 * and changes no data.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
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
 * The opt-in is needed because FlowRowScope in the signature belongs to the experimental layout
 * API.
 */
@OptIn(ExperimentalLayoutApi::class)
class SkillFieldsFlowRowContent(
    private val addMoreSkillItem: MutableState<List<AddMoreSkillDataItem>>,
    private val skill: MutableState<String>,
    private val keyboardController: SoftwareKeyboardController?,
) : @Composable (FlowRowScope) -> Unit {

    /**
     * This method reads addMoreSkillItem.value, which subscribes the composition to that state, so
     * any list replacement, such as a new entry or an edit, redraws the fields.
     */
    @Composable
    override fun invoke(flowRowScope: FlowRowScope) {
        // Loops by index because i gives both the visible number (i + 1) and the list slot that an
        // edit replaces.
        // Each field reads and writes its own entry only: the shared skill state is not written
        // while drawing, where fields with different values would rewrite it on every pass.
        for (i in 0 until  addMoreSkillItem.value.size){
            // Each entry becomes one FlowRow item, a column that stacks its spacer, label, field
            // and spacer from the top-left.
            Column (
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The 24dp here and the 24dp after the field put 48dp between consecutive entries
                // stacked in the column.
                Spacer(modifier = Modifier.height(24.dp))
                // Numbering starts at one, so i = 0 gets the label "Skill 1". The second text part
                // is passed empty.
                MultiStyleText(
                    text1 = "Skill ${i + 1}",
                    color1 = Color(0xFF757575),
                    text2 = "",
                    color2 = Color(0xFF757575)
                )
                Spacer(modifier = Modifier.height(4.dp))
                // The value comes from the list on every pass, so the field always shows the
                // stored entry rather than its own copy.
                OutlinedTextField(
                    value = addMoreSkillItem.value[i].skill,
                    onValueChange = remember(i) {
                        {
                            // A new list is built and assigned, not changed in place, because
                            // MutableState only notifies readers when its value is set. The lambda
                            // is remembered per index and reads the current list when it runs, so
                            // it never works from a stale captured list.
                            addMoreSkillItem.value = addMoreSkillItem.value.toMutableList().apply {
                                // copy keeps the entry's other fields and swaps only skill. For
                                // example, ["Kotlin", ""] becomes ["Kotlin", "J"] when "J" is
                                // typed in the second field.
                                this[i] = addMoreSkillItem.value[i].copy(skill = it)
                            }
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .border(1.dp, color = Color(0xFFE4E7ED), shape = RoundedCornerShape(4.dp))
                        .background(
                            color = Color.Transparent,
                            shape = RoundedCornerShape(4.dp)
                        ),
                    singleLine = false,
                    textStyle = TextStyle(
                        color = Color(0xFF4A4A4A),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400,
                        fontFamily = FontFamily(Font(R.font.poppins_regular)),
                        textAlign = TextAlign.Start
                    ) ,
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = Color(0xFF4A4A4A),
                        backgroundColor = Color.Transparent,
                        cursorColor = Color(0xFF1ED292),
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent
                    ),
                    placeholder = {
                                  Text(text = "Enter Skill Name")
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = remember<KeyboardActionScope.() -> Unit>(keyboardController) {
                            {
                                // The controller may be null, in which case Done does nothing. The
                                // lambda is rebuilt only when the controller changes.
                                keyboardController?.hide()
                            }
                        }
                    )
                )
                // This is the bottom spacing of the entry, matching the 24dp above the label.
                Spacer(modifier = Modifier.height(24.dp))
            }
        }

    }
}
