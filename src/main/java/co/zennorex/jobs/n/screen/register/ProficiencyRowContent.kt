/*
 * Draws one language text field and one proficiency picker for each entry of the shared language
 * list, inside a FlowRow. Every edit or pick replaces the whole list with a copy in which only the
 * entry at that row's index differs, so readers of the state see a new value and redraw. Each
 * row's menu is open or closed through its own entry in a map keyed by row index, and a missing
 * key counts as closed. The levels offered come from the list held in
 * languageProficiencyList.element, read at the time the menu is drawn.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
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
import kotlin.jvm.internal.Ref

/**
 * The opt-in is needed because FlowRowScope, the receiver of Content, belongs to the experimental
 * layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
internal class ProficiencyRowContent(
    private val addMoreLanguageItem: MutableState<List<AddMoreLanguageDataItem>>,
    private val language: MutableState<String>,
    private val proficiencyLevels: MutableState<String>,
    private val keyboardController: SoftwareKeyboardController?,
    private val dropdownExpandedStates: SnapshotStateMap<Int, Boolean>,
    private val languageProficiencyList: Ref.ObjectRef<List<String>>
) {
    /**
     * As an extension on FlowRowScope, Content can only be called from inside a FlowRow content
     * block, and each row's Column becomes one item of that flow.
     */
    @androidx.compose.runtime.Composable
    fun FlowRowScope.Content() {
        // Each row reads and writes its own entry only: the shared language and level states are
        // not written while drawing, where rows with different values would rewrite them on every
        // pass.
        addMoreLanguageItem.value.forEachIndexed { index, item ->
            androidx.compose.foundation.layout.Column() {

                // This is a 24dp gap above the row and a 4dp gap between the label and its field.
                Spacer(modifier = Modifier.height(24.dp))
                MultiStyleText("Language", Color(0xFF757575), "", Color(0xFF757575))
                Spacer(modifier = Modifier.height(4.dp))

                // The field shows the entry's own language. A change copies the list and swaps in
                // one updated entry. For example, with two entries, typing "F" in row 1 gives a
                // new list where entry 1 has language "F" and entry 0 is the same object as
                // before.
                OutlinedTextField(
                    value = item.language,
                    onValueChange = { newValue ->
                        addMoreLanguageItem.value = addMoreLanguageItem.value.toMutableList().also { list ->
                            list[index] = list[index].copy(language = newValue)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth().height(50.dp)
                        .border(1.dp, Color(0xFFE4E7ED), shape = RoundedCornerShape(4.dp))
                        .background(Color.Transparent, shape = RoundedCornerShape(4.dp)),
                    textStyle = TextStyle(
                        color = Color(0xFF4A4A4A),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400,
                        fontFamily = FontFamily(Font(R.font.poppins_regular)),
                        textAlign = TextAlign.Start
                    ),
                    placeholder = { Text(text = "Language") },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = { keyboardController?.hide() }
                    ),
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = Color(0xFF4A4A4A),
                        backgroundColor = Color.Transparent,
                        cursorColor = Color(0xFF1ED292),
                        focusedIndicatorColor = Color.Transparent, // No border when focused
                        unfocusedIndicatorColor = Color.Transparent // No border when not focused
                    )
                )

                // This repeats the label and spacing pattern for the level picker: 24dp above and
                // 4dp below the label.
                Spacer(modifier = Modifier.height(24.dp))
                MultiStyleText(
                    "Proficiency levels",
                    Color(0xFF757575),
                    "",
                    Color(0xFF757575)
                )
                Spacer(modifier = Modifier.height(4.dp))

                // The bordered box stands in for a read-only field. Tapping it opens the menu, and
                // no text entry is possible here.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(45.dp)
                        .clickable {
                            // Only this row's key is set, so menus of other rows keep whatever
                            // state they had.
                            dropdownExpandedStates[index] = true
                        }
                        .border(1.dp, Color(0xFFE4E7ED), shape = RoundedCornerShape(4.dp))
                        .background(Color.Transparent, shape = RoundedCornerShape(4.dp)),
                    contentAlignment = Alignment.CenterStart
                ) {

                    // An empty level shows the prompt instead. For example, "" is drawn as "Select
                    // Proficiency Level", while "Fluent" is drawn as "Fluent". The value is read
                    // through the state list at this index, which is the same entry as item during
                    // this pass.
                    Text(
                        text = addMoreLanguageItem.value[index].proficiencyLevels.ifEmpty { "Select Proficiency Level" },
                        color = Color(0xFF4A4A4A),
                        modifier = androidx.compose.ui.Modifier.padding(
                            horizontal = 16.dp
                        ),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400,
                        fontFamily = FontFamily(Font(R.font.poppins_regular))
                    )
                }
                // Dismissing clears only this row's flag. Choosing a level stores it in this row's
                // entry, then closes the menu.
                DropdownMenu(
                    expanded = dropdownExpandedStates[index] ?: false,
                    onDismissRequest = { dropdownExpandedStates[index] = false },
                    modifier = Modifier
                        .background(Color.White)
                        .border(1.dp, Color(0xFFE4E7ED), shape = RoundedCornerShape(4.dp))
                ) {
                    // Each string in the current level list becomes one menu item, in list order.
                    // If the list is empty, the menu opens with no choices.
                    languageProficiencyList.element.forEach { level ->
                        DropdownMenuItem(
                            onClick = {
                                addMoreLanguageItem.value = addMoreLanguageItem.value.toMutableList().also { list ->
                                    list[index] = list[index].copy(proficiencyLevels = level)
                                }
                                dropdownExpandedStates[index] = false
                            }
                        ) {
                            // The item shows the level string exactly as it is stored in the entry
                            // when chosen.
                            Text(text = level)
                        }
                    }
                }

                // The trailing 24dp gap separates this row from the next one in the flow.
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}
