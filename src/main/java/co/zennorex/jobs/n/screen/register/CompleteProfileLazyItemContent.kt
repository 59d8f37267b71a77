/*
 * Draws the body of a form for editing one education entry. The form has a country field with a
 * suggestion list, school, degree and field of study fields, a level dropdown, start and end date
 * buttons, a currently-studying checkbox, a description box and a Confirm button. The class holds
 * no state of its own. Every value lives in MutableState objects or Ref boxes handed to the
 * constructor, so each edit writes straight back to the caller's state and the next recomposition
 * shows it. Confirm hands that same set of states, together with the scope, context, view model
 * and educationId, to ValidateAndSaveEducation and runs the result.
 */
package co.zennorex.jobs.n.screen.register

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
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
import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel
import co.zennorex.jobs.n.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Built once with all the state it edits, then called as a composable through invoke. The
 * Ref.ObjectRef parameters are plain mutable boxes: filteredCountries, eduLevelList, searchText
 * and applicationContext are read through element whenever they are used, so the caller may swap
 * their contents between compositions. The *InYMD states keep a second form of each date next to
 * the displayed one, and both are filled from the date button callbacks. The thisColumn parameter
 * lets a child ask its parent column for a weight.
 */
@OptIn(ExperimentalLayoutApi::class)
internal class CompleteProfileLazyItemContent(
    private val keyboardController: SoftwareKeyboardController?,
    private val filteredCountries: Ref.ObjectRef<List<String>>,
    private val thisColumn: ColumnScope,
    private val updateSelectedCountry: MutableState<String>,
    private val showCountry: MutableState<Boolean>,
    private val searchText: Ref.ObjectRef<MutableState<String>>,
    private val selectedCountry: MutableState<String>,
    private val updateUniversity: MutableState<String>,
    private val eduLevelDropDownExpanded: MutableState<Boolean>,
    private val updateSelectedEducationLevel: MutableState<String>,
    private val eduLevelList: Ref.ObjectRef<List<String>>,
    private val updateDegree: MutableState<String>,
    private val updateFieldOfStudy: MutableState<String>,
    private val updateEduStartDate: MutableState<String>,
    private val updateEduStartDateInYMD: MutableState<String>,
    private val updateIsCurrentStudying: MutableState<Boolean>,
    private val updateEduEndDate: MutableState<String>,
    private val updateEduEndDateInYMD: MutableState<String>,
    private val updateEduDescription: MutableState<String>,
    private val scope: CoroutineScope,
    private val applicationContext: Ref.ObjectRef<Context>,
    private val model: CompleteProfileViewModel,
    private val educationId: MutableState<String>
) {

    /**
     * Emits its children one after another into whatever layout the caller places it in, starting
     * with the country section and ending with the Confirm button. Most sections follow the same
     * rhythm of label, 8 dp gap, control and 24 dp gap. The itemScope argument is not read in this
     * body.
     */
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope
    ) {
        Spacer(modifier = Modifier.height(height = 32.dp))
        // The labels all pass the heading, an empty second text and the same color for both parts;
        // only the first string differs from one section to the next.
        MultiStyleText(
            "Country",
            Color(0xFF757575),
            "",
            Color(0xFF757575)
        )
        Spacer(modifier = Modifier.height(height = 8.dp))
        // Typing replaces updateSelectedCountry and also sets showCountry to true, so any
        // keystroke reopens the suggestion box below. The list is not filtered here: it shows
        // whatever filteredCountries holds at composition time. Done hides the keyboard if a
        // controller was passed; with a null controller the action does nothing.
        OutlinedTextField(
            value = updateSelectedCountry.value,
            onValueChange = { newText: String ->
                updateSelectedCountry.value =
                    newText
                showCountry.value = true
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 50.dp)
                .border(
                    width = 1.dp,
                    color = Color(0xFFE4E7ED),
                    shape = RoundedCornerShape(
                        4.dp
                    )
                )
                .background(
                    color = Color.Transparent,
                    shape = RoundedCornerShape(4.dp)
                ),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done,
                keyboardType = KeyboardType.Text
            ),
            keyboardActions = KeyboardActions(onDone = {
                keyboardController?.hide()
            }),
            textStyle = TextStyle(
                color = Color(0xFF4A4A4A),
                fontWeight = FontWeight.W400,
                fontFamily = FontFamily(Font(R.font.poppins_regular)),
                textAlign = TextAlign.Start,
                fontSize = 14.sp
            ),
            colors = TextFieldDefaults.textFieldColors(
                textColor = Color(0xFF4A4A4A),
                backgroundColor = Color.Transparent,
                cursorColor = Color(0xFF1ED292),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            ),
            placeholder = { Text(text = "Country") }
        )

        // The suggestion box appears only when both checks pass. An empty filteredCountries hides
        // it even while showCountry is true, and showCountry false hides it even with matches, so
        // for example three matches and showCountry false draw nothing.
        if (filteredCountries.element.isNotEmpty()) {
            if (showCountry.value) {
                // The fixed 194 dp height caps the area the suggestions take up, however many
                // countries match.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .height(height = 194.dp)
                        .border(
                            width = 1.dp,
                            color = Color(0xFFE4E7ED),
                            shape = RoundedCornerShape(
                                4.dp
                            )
                        )
                        .background(
                            color = Color.Transparent,
                            shape = RoundedCornerShape(4.dp)
                        )
                ) {
                    // With maxItemsInEachRow set to 1, the single LazyColumn child sits alone in
                    // its row and spans the padded width of the box.
                    FlowRow(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(
                                start = 8.dp,
                                end = 8.dp
                            ),
                        maxItemsInEachRow = 1
                    ) {
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxWidth()
                        ) {
                            // One clickable row per string, in list order. No key is given, so
                            // rows are identified by position, and a duplicate name simply appears
                            // twice.
                            items(
                                items = filteredCountries.element
                            ) { item ->
                                Text(
                                    text = item,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            vertical = 12.dp,
                                            horizontal = 16.dp
                                        )
                                        .clickable {
                                            // The tapped name is written to selectedCountry, while
                                            // the text field above reads updateSelectedCountry.
                                            // The field's text therefore changes only through
                                            // whatever link the caller keeps between those two
                                            // states.
                                            selectedCountry.value =
                                                item
                                            // Closing the box right after the choice means it
                                            // stays hidden until the user types in the country
                                            // field again.
                                            showCountry.value = false
                                            // The search text is cleared through the Ref at click
                                            // time, so the click resets whichever state the box
                                            // holds at that moment.
                                            searchText.element.value = ""
                                        }
                                        .wrapContentWidth(),
                                    color = Color(0xFF2E2E2A),
                                    fontSize = 14.sp,
                                    fontFamily = FontFamily(Font(R.font.poppins_regular)),
                                    fontWeight = FontWeight.W400
                                )
                            }
                        }
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(height = 24.dp))
        MultiStyleText(
            "School/ University",
            Color(0xFF757575),
            "",
            Color(0xFF757575)
        )
        Spacer(modifier = Modifier.height(height = 8.dp))
        // Plain school field. Each change overwrites updateUniversity; no suggestions or checks
        // are attached here.
        OutlinedTextField(
            value = updateUniversity.value,
            onValueChange = { newText: String ->
                updateUniversity.value = newText
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 50.dp)
                .border(
                    width = 1.dp,
                    color = Color(0xFFE4E7ED),
                    shape = RoundedCornerShape(
                        4.dp
                    )
                )
                .background(
                    color = Color.Transparent,
                    shape = RoundedCornerShape(4.dp)
                ),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done,
                keyboardType = KeyboardType.Text
            ),
            keyboardActions = KeyboardActions(onDone = {
                keyboardController?.hide()
            }),
            textStyle = TextStyle(
                color = Color(0xFF4A4A4A),
                fontWeight = FontWeight.W400,
                fontFamily = FontFamily(Font(R.font.poppins_regular)),
                textAlign = TextAlign.Start,
                fontSize = 14.sp
            ),
            colors = TextFieldDefaults.textFieldColors(
                textColor = Color(0xFF4A4A4A),
                backgroundColor = Color.Transparent,
                cursorColor = Color(0xFF1ED292),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            ),
            placeholder = { Text(text = "School/ University") }
        )
        Spacer(modifier = Modifier.height(height = 24.dp))
                MultiStyleText(
                    "Education Level editing",
                    Color(0xFF757575),
                    "",
                    Color(0xFF757575)
                )
                Spacer(modifier = Modifier.height(8.dp))


        // This box acts as the anchor of the education level dropdown, and a click flips
        // eduLevelDropDownExpanded. The weight comes from thisColumn's scope because this body has
        // no ColumnScope receiver of its own, so the weight only makes sense when this box is a
        // direct child of that column.
        Box(
            modifier = with(thisColumn) { Modifier.weight(1f) }
                .fillMaxWidth()
                .height(45.dp)
                .clickable(
                    onClick = {
                        eduLevelDropDownExpanded.value = !eduLevelDropDownExpanded.value
                    }
                )
                .border(
                    width = 1.dp,
                    color = Color(0xFFE4E7ED),
                    shape = RoundedCornerShape(
                        4.dp
                    )
                )
                .background(
                    color = Color.Transparent,
                    shape = RoundedCornerShape(4.dp)
                ),
            contentAlignment = Alignment.CenterStart
        ) {

            // Shows the chosen level as plain text. There is no placeholder, so an empty
            // updateSelectedEducationLevel leaves the box blank.
            Text(
                text = updateSelectedEducationLevel.value,
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                color = Color(0xFF4A4A4A),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.poppins_regular)),
                fontWeight = FontWeight.W400
            )
        }


        // Visibility follows eduLevelDropDownExpanded alone. A dismiss request, such as tapping
        // outside the menu or pressing back, sets it to false, just as picking an item does.
        DropdownMenu(
            expanded = eduLevelDropDownExpanded.value,
            onDismissRequest = {
                eduLevelDropDownExpanded.value = false
            },
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .background(color = Color.Transparent)
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = Color(0xFFE4E7ED),
                    shape = RoundedCornerShape(
                        4.dp
                    )
                )
        ) {
            // One menu item per entry of eduLevelList, read through the Ref at composition. An
            // empty list opens an empty menu. Picking an item stores that exact string and closes
            // the menu in the same click.
            eduLevelList.element.forEach { level ->
                DropdownMenuItem(
                    onClick = {
                        updateSelectedEducationLevel.value = level
                        eduLevelDropDownExpanded.value = false
                    }
                ) {
                    // The item shows the raw level string, the same value that is stored on
                    // selection.
                    Text(text = level)
                }
            }
        }


        Spacer(modifier = Modifier.height(height = 24.dp))
                MultiStyleText(
                    "Degree",
                    Color(0xFF757575),
                    "",
                    Color(0xFF757575)
                )
                Spacer(modifier = Modifier.height(height = 8.dp))
                // Degree field. Each change replaces updateDegree; Done only hides the keyboard
                // and does not move focus on.
                OutlinedTextField(
                    value = updateDegree.value,
                    onValueChange = { newText: String ->
                        updateDegree.value =
                            newText
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(height = 50.dp)
                        .border(
                            width = 1.dp,
                            color = Color(0xFFE4E7ED),
                            shape = RoundedCornerShape(
                                4.dp
                            )
                        )
                        .background(
                            color = Color.Transparent,
                            shape = RoundedCornerShape(4.dp)
                        ),
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Done,
                        keyboardType = KeyboardType.Text
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        keyboardController?.hide()
                    }),
                    textStyle = TextStyle(
                        color = Color(0xFF4A4A4A),
                        fontWeight = FontWeight.W400,
                        fontFamily = FontFamily(Font(R.font.poppins_regular)),
                        textAlign = TextAlign.Start,
                        fontSize = 14.sp
                    ),
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = Color(0xFF4A4A4A),
                        backgroundColor = Color.Transparent,
                        cursorColor = Color(0xFF1ED292),
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent
                    ),
                    placeholder = { Text(text = "Degree") }
                )
                Spacer(modifier = Modifier.height(height = 24.dp))
                MultiStyleText(
                    "Field of Study",
                    Color(0xFF757575),
                    "",
                    Color(0xFF757575)
                )
                Spacer(modifier = Modifier.height(height = 8.dp))
                // Field of study works the same way as the degree field and writes every change
                // into updateFieldOfStudy.
                OutlinedTextField(
                    value = updateFieldOfStudy.value,
                    onValueChange = { newText: String ->
                        updateFieldOfStudy.value =
                            newText
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(height = 50.dp)
                        .border(
                            width = 1.dp,
                            color = Color(0xFFE4E7ED),
                            shape = RoundedCornerShape(
                                4.dp
                            )
                        )
                        .background(
                            color = Color.Transparent,
                            shape = RoundedCornerShape(4.dp)
                        ),
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Done,
                        keyboardType = KeyboardType.Text
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        keyboardController?.hide()
                    }),
                    textStyle = TextStyle(
                        color = Color(0xFF4A4A4A),
                        fontWeight = FontWeight.W400,
                        fontFamily = FontFamily(Font(R.font.poppins_regular)),
                        textAlign = TextAlign.Start,
                        fontSize = 14.sp
                    ),
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = Color(0xFF4A4A4A),
                        backgroundColor = Color.Transparent,
                        cursorColor = Color(0xFF1ED292),
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent
                    ),
                    placeholder = { Text(text = "Field of Study") }
                )
                Spacer(modifier = Modifier.height(height = 24.dp))
                MultiStyleText(
                    "Enter year",
                    Color(0xFF757575),
                    "",
                    Color(0xFF757575)
                )
    Spacer(modifier = Modifier.height(height = 8.dp))

    // The date row puts start date, the word To and end date side by side. Only the To text
    // carries a weight, so it takes the width the two date buttons leave over and centers itself
    // in it.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Passes the context, the label, the current display value, one callback for the displayed
        // text and one for the year-month-day form, and the current checkbox value. Both callbacks
        // only overwrite their state, so the two forms stay in step only as long as the button
        // calls both.
        DateButton(
            LocalContext.current,
            "Start Date",
            updateEduStartDate.value,
            { newText: String ->
                updateEduStartDate.value = newText
            },
            { newText: String ->
                updateEduStartDateInYMD.value = newText
            },
            updateIsCurrentStudying.value
        )
        Spacer(modifier = Modifier.width(width = 8.dp))
        Text(
            text = "To",
            modifier = Modifier
                .weight(weight = 1f),
            color = Color(0xFF757575),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.poppins_regular)),
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.width(width = 8.dp))
        // The end-date callback accepts a nullable string but applies !!, so a null passed there
        // throws a NullPointerException instead of storing anything. A non-null value goes into
        // updateEduEndDateInYMD just as it does for the start date.
        DateButtonForEducationEndDate(
            LocalContext.current,
            "End Date",
            updateEduEndDate.value,
            { newText: String ->
                updateEduEndDate.value =
                    newText
            },
            { newText: String? ->
                updateEduEndDateInYMD.value =
                    newText!!
            },
            updateIsCurrentStudying.value
        )
    }
    Spacer(modifier = Modifier.height(height = 8.dp))
    // The checkbox row is indented 4 dp so the box lines up with the fields above.
    Row(
        modifier = Modifier
            .padding(
                start = 4.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Toggling writes updateIsCurrentStudying. Both date buttons receive that value as an
        // argument, so each toggle recomposes them with the new flag.
        Checkbox(
            checked = updateIsCurrentStudying.value,
            onCheckedChange = { newText: Boolean ->
                updateIsCurrentStudying.value =
                    newText
            },
            modifier = Modifier
                .padding(
                    end = 4.dp
                ),
            colors = CheckboxDefaults.colors(
                checkedColor = Color(0xFF1690F3),
                uncheckedColor = Color(0xFFE4E7ED),
                checkmarkColor = Color.White
            )
        )
        // The font family is built again on every composition of this row, because it is a local
        // value that is not remembered.
        val poppinsFontFamily = FontFamily(Font(R.font.poppins_regular))
        Text(
            text = "Currently Studying",
            color = Color(0xFF1690F3),
            fontSize = 12.sp,
            fontFamily = poppinsFontFamily,
            fontWeight = FontWeight.W500
        )
    }
    Spacer(modifier = Modifier.height(height = 24.dp))
    MultiStyleText(
        "Description",
        Color(0xFF757575),
        "",
        Color(0xFF757575)
    )
    Spacer(modifier = Modifier.height(height = 8.dp))
    // This is a second local copy of the same font family, made for the description field's text
    // style.
    val poppinsFontFamily2 = FontFamily(Font(R.font.poppins_regular))
    // Description box, 158 dp tall, against the 50 dp height used by the single-line fields above.
    // Edits replace updateEduDescription, and Done hides the keyboard when a controller is
    // present.
    OutlinedTextField(
        value = updateEduDescription.value,
        onValueChange = { newText: String ->
            updateEduDescription.value =
                newText
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(height = 158.dp)
            .border(
                width = 1.dp,
                color = Color(0xFFE4E7ED),
                shape = RoundedCornerShape(
                    4.dp
                )
            )
            .background(
                color = Color.Transparent,
                shape = RoundedCornerShape(4.dp)
            ),
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Done,
            keyboardType = KeyboardType.Text
        ),
        keyboardActions = KeyboardActions(onDone = {
            keyboardController?.hide()
        }),
        textStyle = TextStyle(
            color = Color(0xFF4A4A4A),
            fontWeight = FontWeight.W400,
            fontFamily = poppinsFontFamily2,
            textAlign = TextAlign.Start,
            fontSize = 14.sp
        ),
        colors = TextFieldDefaults.textFieldColors(
            textColor = Color(0xFF4A4A4A),
            backgroundColor = Color.Transparent,
            cursorColor = Color(0xFF1ED292),
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent
        ),
        placeholder = { Text(text = "Description") }
    )
    Spacer(modifier = Modifier.height(height = 24.dp))
    // The button row leaves 72 dp below the Confirm button and aligns its content to the bottom of
    // the row.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 72.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        // The button's border uses the same color as its fill, so the border does not show as a
        // separate line. The clickable comes after the background, so the whole 40 dp rounded area
        // responds to taps.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 40.dp)
                .border(
                    width = 1.dp,
                    color = Color(0xFF1ED292),
                    shape = RoundedCornerShape(
                        8.dp
                    )
                )
                .background(
                    color = Color(0xFF1ED292),
                    shape = RoundedCornerShape(8.dp)
                )
                .clickable(onClick = {
                    // Saves the edited education entry: the required fields are checked and the
                    // dates converted, then updateEducation runs in the passed scope. Each tap
                    // sends the update again; nothing here waits for the result or closes the form.
                    ValidateAndSaveEducation(
                        scope, applicationContext, updateSelectedCountry, updateUniversity,
                        updateSelectedEducationLevel, updateDegree, updateFieldOfStudy, updateEduStartDate,
                        model, updateEduStartDateInYMD, updateEduEndDate, updateEduEndDateInYMD,
                        educationId, updateIsCurrentStudying, updateEduDescription
                    )()
                }),
            contentAlignment = Alignment.Center
        ) {
            // Label text only; the tap is handled by the surrounding box.
            Text(
                text = "Confirm",
                color = Color(0xFFFFFFFF),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.poppins_regular)),
                fontWeight = FontWeight.W600
            )
        }
    }
        }

}
