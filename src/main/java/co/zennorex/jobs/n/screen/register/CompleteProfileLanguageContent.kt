/*
 * Renders one editable block per entry of a shared list of language items, each with a free-text
 * language field and a proficiency picker filled from a supplied list of options. Each block keeps
 * its own remembered copies of the entry's id, language and proficiency. Every edit first updates
 * the matching copy, then replaces the whole shared list with a new list in which only that
 * block's entry is rebuilt from the three copies. Whether each block's dropdown is open lives in a
 * map keyed by block index, so opening or closing one block leaves the others alone. Pressing Done
 * hides the keyboard through the passed controller, which may be null.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.zennorex.jobs.n.R

// Helper functions for state access
private fun readTitle(state: MutableState<String>) = state.value
/**
 * Returns the language held by a row's state; reading it during composition makes the reader
 * recompose when that state changes.
 */
private fun readLanguage(state: MutableState<String>) = state.value
/**
 * Same read as the language helper, used for the proficiency copy, including by the box label
 * below, so the label follows each selection.
 */
private fun readProficiency(state: MutableState<String>) = state.value

/**
 * Assigning to the snapshot state is what makes the text field show the new text on the next
 * recomposition; the shared list is updated separately right after.
 */
private fun writeLanguage(state: MutableState<String>, value: String) { state.value = value }
/**
 * Called before the shared list is rebuilt, so the box label shows the chosen option even though
 * the rebuild takes the option directly rather than from this state.
 */
private fun writeProficiency(state: MutableState<String>, value: String) { state.value = value }

// Editable language / proficiency rows shown inside the profile's FlowRow, one per added language item.
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.CompleteProfileLanguageContent(
    updateAddMoreLanguageItem: MutableState<List<AddMoreLanguageDataItem>>,
    keyboardController: SoftwareKeyboardController?,
    dropdownExpandedStates: SnapshotStateMap<Int, Boolean>,
    languageProficiencyList: List<String>,
) {
    // The list is read once per composition; assigning a new list to the shared state from any
    // handler below triggers recomposition and a fresh read here.
    val addMoreLanguageDataItem = updateAddMoreLanguageItem.value
    // The number of blocks equals the list size, so adding an entry to the shared list adds a
    // block on the next composition.
    val repeatedItemCount = addMoreLanguageDataItem.size

    // Each index gets its own remember slots by its call position in the loop. Those states are
    // seeded from the list entry only the first time that index is composed, so later outside
    // changes to that entry are not copied into the row's states.
    repeat(repeatedItemCount) { repeatedItemIndex ->
        val AddMoreLanguageDataItemTitleState = remember { mutableStateOf(updateAddMoreLanguageItem.value[repeatedItemIndex].id) }
        // Seeded from the entry's language; the text field reads and writes this state rather than
        // the list entry, and the id copy above is only carried back unchanged on each rebuild.
        val AddMoreLanguageDataItemLanguageState = remember { mutableStateOf(updateAddMoreLanguageItem.value[repeatedItemIndex].language) }
        // Proficiency copy; the dropdown handler writes it and the box below displays it.
        val AddMoreLanguageDataItemProficiencyLevelsState = remember { mutableStateOf(updateAddMoreLanguageItem.value[repeatedItemIndex].proficiencyLevels) }

        // Worked example for a text edit: with three entries and the user typing "Fre" in block 1,
        // the handler sets the language state to "Fre" and copies the list. It then replaces index
        // 1 with a copy carrying the same id, "Fre" and the current proficiency, and assigns the
        // new three-item list; entries 0 and 2 stay the same objects. Clicking the box sets this
        // index's map entry to true. A missing entry counts as closed, and dismissing sets it back
        // to false.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                Spacer(
                    modifier = Modifier.height(24.dp),
                )
                MultiStyleText(
                    "Language",
                    Color(0xFF757575),
                    "",
                    Color(0xFF757575),
                )
                Spacer(
                    modifier = Modifier.height(4.dp),
                )
                OutlinedTextField(
                    value = readLanguage(AddMoreLanguageDataItemLanguageState),
                    onValueChange = { newText ->
                        writeLanguage(AddMoreLanguageDataItemLanguageState, newText)
                        updateAddMoreLanguageItem.value = updateAddMoreLanguageItem.value.toMutableList().also { items ->
                            items[repeatedItemIndex] = items[repeatedItemIndex].copy(
                                id = readTitle(AddMoreLanguageDataItemTitleState),
                                language = readLanguage(AddMoreLanguageDataItemLanguageState),
                                proficiencyLevels = readProficiency(AddMoreLanguageDataItemProficiencyLevelsState),
                            )
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .border(
                            width = 1.dp,
                            color = Color(0xFFE4E7ED),
                            shape = RoundedCornerShape(4.dp),
                        )
                        .background(
                            color = Color.Transparent,
                            shape = RoundedCornerShape(4.dp),
                        ),
                    textStyle = TextStyle(
                        color = Color(0xFF4A4A4A),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                        fontFamily = FontFamily(Font(R.font.poppins_regular)),
                    ),
                    placeholder = {
                        Text(text = "Language")
                    },
                    singleLine = false,
                    maxLines = Int.MAX_VALUE,
                    enabled = true,
                    visualTransformation = VisualTransformation.None,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done,
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = { keyboardController?.hide() })

                    , colors = TextFieldDefaults.textFieldColors(
                        textColor = Color(0xFF4A4A4A),
                        backgroundColor = Color.Transparent,
                        cursorColor = Color(0xFF1ED292),
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                    ),

                    ) // End OutlinedTextField

                Spacer(
                    modifier = Modifier.height(24.dp),
                )

                MultiStyleText(
                    "Proficiency levels editing",
                    Color(0xFF757575),
                    "",
                    Color(0xFF757575)
                )
                Spacer(
                    modifier = Modifier.height(4.dp),
                )

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(45.dp)
                        .clickable(
                            onClick = {dropdownExpandedStates[repeatedItemIndex] = true},

                            )
                        .border(
                            width = 1.dp,
                            color = Color(0xFFE4E7ED),
                            shape = RoundedCornerShape(4.dp),
                        )
                        .background(
                            color = Color.Transparent,
                            shape = RoundedCornerShape(4.dp),
                        ),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // Shows the selected proficiency; it starts as the entry's proficiency value
                    // and changes only through a dropdown choice.
                    Text(
                        text = readProficiency(AddMoreLanguageDataItemProficiencyLevelsState),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = Color(0xFF4A4A4A),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(R.font.poppins_regular)),
                    )
                }

                DropdownMenu(
                    expanded = dropdownExpandedStates[repeatedItemIndex] ?: false, // Use the state for the specific item
                    modifier = Modifier
                        .background(Color.White)
                        .border(
                            1.dp,
                            Color(0xFFE4E7ED),
                            shape = RoundedCornerShape(4.dp)
                        ),
                    onDismissRequest = {
                        dropdownExpandedStates[repeatedItemIndex] = false // Hide only this specific DropdownMenu
                    },
                    content = {
                        languageProficiencyList.forEach { proficiency_levels ->
                            DropdownMenuItem(
                                modifier = Modifier.fillMaxWidth(),
                                onClick = {
                                    dropdownExpandedStates[repeatedItemIndex] = false
                                    writeProficiency(AddMoreLanguageDataItemProficiencyLevelsState,
                                        proficiency_levels)
                                    updateAddMoreLanguageItem.value = updateAddMoreLanguageItem.value.toMutableList().also { items ->
                                        items[repeatedItemIndex] = items[repeatedItemIndex].copy(
                                            id = readTitle(AddMoreLanguageDataItemTitleState),
                                            language = readLanguage(AddMoreLanguageDataItemLanguageState),
                                            proficiencyLevels = proficiency_levels,
                                        )
                                    }
                                },
                                contentPadding = PaddingValues(horizontal = 20.dp),
                            ) {
                                // Each option's handler closes this block's menu first and stores
                                // the choice in the row's proficiency state. It then rebuilds this
                                // index of the shared list from the chosen option together with
                                // the current id and language copies. For example, picking the
                                // second option in block 0 of a two-entry list yields a new list
                                // whose entry 0 carries that option and whose entry 1 is
                                // unchanged.
                                Text(
                                    text = proficiency_levels,
                                    modifier = Modifier.fillMaxWidth(),
                                    color = Color(0xFF4A4A4A),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = FontFamily(Font(R.font.poppins_regular)),
                                )
                            }
                        }
                    },
                )
                Spacer(
                    modifier = Modifier.height(24.dp),
                )
            },
        ) // End expanded Column
    }
}
