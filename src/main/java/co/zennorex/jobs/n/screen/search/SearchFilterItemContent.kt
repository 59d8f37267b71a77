/*
 * Renders a search filter panel: checkbox groups for location, date posted, experience and job
 * type, a pair of minimum and maximum salary text fields, and a Search button. All state lives
 * outside the class and is passed in through the constructor. Each checkbox toggle writes straight
 * into a shared SnapshotStateList, and each salary keystroke writes into a shared MutableState.
 * Nothing is sent on until the button is pressed; the click then builds a RefreshSearchAction from
 * those same lists and states, plus the search text, scope, bottom-bar flag, selectedValues ref
 * and viewModel, and invokes it at once.
 */
package co.zennorex.jobs.n.screen.search

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.zennorex.jobs.joblanding.network.api.home.HomeViewModel
import co.zennorex.jobs.n.R
import co.zennorex.jobs.n.data.convertToTitleCase
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Holds references rather than copies. The option lists supply what is shown, the selected lists
 * are changed in place by the checkboxes, and minSalary and maxSalary are written on every edit.
 * The caller therefore sees every change as it happens, and anything that clears or resets a
 * filter has to go through these same objects.
 */
internal class SearchFilterItemContent(
    private val locationList: SnapshotStateList<Option>,
    private val selectedLocationValues: SnapshotStateList<String>,
    private val keyboardController: SoftwareKeyboardController?,
    private val minSalary: MutableState<String>,
    private val maxSalary: MutableState<String>,
    private val datePostedList: SnapshotStateList<Option>,
    private val selectedDatePostedValues: SnapshotStateList<String>,
    private val experienceList: SnapshotStateList<Option>,
    private val selectedExperienceValues: SnapshotStateList<String>,
    private val jobTypeList: SnapshotStateList<Option>,
    private val selectedJobTypeValues: SnapshotStateList<String>,
    private val scope: CoroutineScope,
    private val bottomBarVisible: MutableState<Boolean>,
    private val selectedValues: Ref.ObjectRef<SnapshotStateList<String>>,
    private val viewModel: HomeViewModel,
    private val searchInputText: MutableState<String>
) {

    /**
     * Emits the sections directly in a fixed order: Location, Salary, Date posted, Experience, Job
     * Type, then the Search button. It adds no outer container of its own, so the layout of the
     * calling lazy item decides how they stack. It must run in a composable context because it
     * uses remember.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        TitleText("Location")

        // Number of location rows currently shown. It starts at 3 and only grows. Because it is
        // remembered, it survives recomposition, but it returns to 3 if this content leaves
        // composition and comes back.
        var locationCount by remember { mutableStateOf(3) }

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start // Start-aligned
        ) {
            // take clamps to the list size, so a count larger than the list is harmless. For
            // example, with 25 locations the count goes 3, 13, 23, 33 across clicks, showing 3,
            // 13, 23 and then all 25 rows.
            locationList.take(locationCount).forEach { option ->
                var isChecked by remember { mutableStateOf(option.value in selectedLocationValues) }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Sets the local flag first, then mirrors it into the shared list. Checking
                    // appends option.value, and unchecking removes its first occurrence. The list
                    // stores the option's value, not its displayed label.
                    Checkbox(
                        checked = isChecked,
                        onCheckedChange = {
                            isChecked = it
                            if (isChecked) selectedLocationValues.add(option.value)
                            else selectedLocationValues.remove(option.value)
                        },
                        colors = CheckboxDefaults.colors(
                            checkedColor = Color(0xFF1ED292),
                            uncheckedColor = Color(0xFFE4E7ED),
                            checkmarkColor = Color.White
                        ),
                    )
                    // Location labels are shown as given. The other three groups pass their labels
                    // through convertToTitleCase.
                    Text(
                        text = option.label,
                        color = Color(0xFF757575),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400,
                        fontFamily = FontFamily(Font(R.font.poppins_regular)),
                    )
                }
            }
            // The link disappears once the count reaches or passes the list size. With 25
            // locations it is gone after the count hits 33, and with 3 or fewer it never shows.
            if (locationCount < locationList.size) {
                Text(
                    text = "View More",
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .clickable {
                            // Each click reveals up to ten more rows. The state change recomposes
                            // the Column, and the take call above picks up the new count.
                            locationCount += 10
                        },
                    color = Color(0xFF1ED292),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = FontFamily(Font(R.font.poppins_regular)),
                )
            }
            // Drawn in a transparent colour, so it takes up one line of height with no visible
            // text. Because it reads selectedLocationValues, this composition observes the list
            // and recomposes when the selection changes.
            Text(
                text = "Selected Options: ${selectedLocationValues.joinToString(", ")}",
                modifier = Modifier.fillMaxWidth(),
                color = Color.Transparent,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        Spacer(Modifier.height(10.dp))

        TitleText("Salary")

        // Both fields take weight(1f), so they split the width left over after the dash image,
        // which takes its fixed 12 dp plus 8 dp of padding on each side.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Stores whatever text arrives, unparsed and unchecked. The number keyboard only
            // changes the input method, so pasted text still lands in minSalary. Done just hides
            // the keyboard through a controller that may be null, in which case nothing happens;
            // it does not start a search. The indicator lines are transparent, and the visible
            // outline comes from the border modifier.
            OutlinedTextField(
                value = minSalary.value,
                onValueChange = { minSalary.value = it },
                modifier = Modifier
                    .weight(1f)
                    .height(50.dp)
                    .border(1.dp, Color(0xFFE4E7ED), RoundedCornerShape(4.dp))
                    .background(Color.Transparent, RoundedCornerShape(4.dp)),
                textStyle = TextStyle(
                    color = Color(0xFF4A4A4A),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = FontFamily(Font(R.font.poppins_regular))
                ),
                placeholder = {
                    Text(
                        text = "Min salary",
                        color = Color(0xFF44424A),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400,
                        fontFamily = FontFamily(Font(R.font.poppins_regular))
                    )
                },
                singleLine = false,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),

                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                    }
                ),
                colors = TextFieldDefaults.textFieldColors(
                    textColor = Color(0xFF4A4A4A),
                    backgroundColor = Color.Transparent,
                    cursorColor = Color(0xFF1ED292),
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                )
            )
            // A fixed-size decorative separator between the two salary fields.
            Image(
                painter = painterResource(id = R.drawable.dash),
                contentDescription = "Dash Icon",
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .size(width = 12.dp, height = 2.dp)
            )
            // Behaves the same as the minimum field but writes into maxSalary. Nothing here checks
            // that the maximum is above the minimum, so both strings reach the Search button
            // exactly as typed.
            OutlinedTextField(
                value = maxSalary.value,
                onValueChange = { maxSalary.value = it },
                modifier = Modifier
                    .weight(1f)
                    .height(50.dp)
                    .border(1.dp, Color(0xFFE4E7ED), RoundedCornerShape(4.dp))
                    .background(Color.Transparent, RoundedCornerShape(4.dp)),
                textStyle = TextStyle(
                    color = Color(0xFF4A4A4A),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = FontFamily(Font(R.font.poppins_regular))
                ),
                placeholder = {
                    Text(
                        text = "Max salary",
                        color = Color(0xFF44424A),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400,
                        fontFamily = FontFamily(Font(R.font.poppins_regular))
                    )
                },
                singleLine = false,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ), // Set number keyboard
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                    }
                ),
                colors = TextFieldDefaults.textFieldColors(
                    textColor = Color(0xFF4A4A4A),
                    backgroundColor = Color.Transparent,
                    cursorColor = Color(0xFF1ED292),
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                )
            )
        }

        Spacer(Modifier.height(10.dp))

        TitleText("Date posted")
        // Unlike Location, every date-posted option is listed at once, with no View More limit.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start // Start-aligned
        ) {
            // Each option gets its own remembered flag, seeded once from selectedDatePostedValues
            // and keyed by position, just as in the location rows.
            datePostedList.forEach { option ->
                var isChecked by remember { mutableStateOf(option.value in selectedDatePostedValues) }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Uses the same mirroring as the location group: the value is appended on
                    // check and its first occurrence removed on uncheck, in
                    // selectedDatePostedValues.
                    Checkbox(
                        checked = isChecked,
                        onCheckedChange = {
                            isChecked = it
                            if (isChecked) selectedDatePostedValues.add(option.value)
                            else selectedDatePostedValues.remove(option.value)
                        },
                        colors = CheckboxDefaults.colors(
                            checkedColor = Color(0xFF1ED292),
                            uncheckedColor = Color(0xFFE4E7ED),
                            checkmarkColor = Color.White
                        ),
                    )
                    // convertToTitleCase affects the display only; the selection still records the
                    // raw option.value.
                    Text(
                        text = convertToTitleCase(option.label),
                        color = Color(0xFF757575),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400,
                        fontFamily = FontFamily(Font(R.font.poppins_regular)),
                    )
                }
                // This transparent line sits inside the forEach, so one copy is emitted per option
                // rather than one per group as in Location. That adds a line of empty height under
                // every date-posted row.
                Text(
                    text = "Selected Options: ${selectedDatePostedValues.joinToString(", ")}",
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.Transparent,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        Spacer(Modifier.height(10.dp))

        TitleText("Experience")
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start // Start-aligned
        ) {
            // Experience rows follow the date-posted pattern: the full list is shown, and each
            // flag is seeded once from selectedExperienceValues.
            experienceList.forEach { option ->
                var isChecked by remember { mutableStateOf(option.value in selectedExperienceValues) }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Toggling adds or removes option.value in selectedExperienceValues, the list
                    // the Search button later hands to RefreshSearchAction.
                    Checkbox(
                        checked = isChecked,
                        onCheckedChange = {
                            isChecked = it
                            if (isChecked) selectedExperienceValues.add(option.value)
                            else selectedExperienceValues.remove(option.value)
                        },
                        colors = CheckboxDefaults.colors(
                            checkedColor = Color(0xFF1ED292),
                            uncheckedColor = Color(0xFFE4E7ED),
                            checkmarkColor = Color.White
                        ),
                    )
                    // The title-cased label is for display only; the stored selection is the raw
                    // value.
                    Text(
                        text = convertToTitleCase(option.label),
                        color = Color(0xFF757575),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400,
                        fontFamily = FontFamily(Font(R.font.poppins_regular)),
                    )
                }
                // Another transparent line per option. It reads selectedExperienceValues, so this
                // part recomposes when the experience selection changes.
                Text(
                    text = "Selected Options: ${selectedExperienceValues.joinToString(", ")}",
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.Transparent,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        Spacer(Modifier.height(10.dp))

        TitleText("Job Type")
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start // Start-aligned
        ) {
            // Job type uses the same per-option pattern, with no row limit and flags seeded once
            // from selectedJobTypeValues.
            jobTypeList.forEach { option ->
                var isChecked by remember { mutableStateOf(option.value in selectedJobTypeValues) }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Writes option.value into or out of selectedJobTypeValues. Checking appends
                    // and unchecking removes the first match.
                    Checkbox(
                        checked = isChecked,
                        onCheckedChange = {
                            isChecked = it
                            if (isChecked) selectedJobTypeValues.add(option.value)
                            else selectedJobTypeValues.remove(option.value)
                        },
                        colors = CheckboxDefaults.colors(
                            checkedColor = Color(0xFF1ED292),
                            uncheckedColor = Color(0xFFE4E7ED),
                            checkmarkColor = Color.White
                        ),
                    )
                    Text(
                        text = convertToTitleCase(option.label),
                        color = Color(0xFF757575),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400,
                        fontFamily = FontFamily(Font(R.font.poppins_regular)),
                    )
                }
                // Again one transparent, single-line, ellipsized text per option. It reads
                // selectedJobTypeValues so the selection is observed during composition.
                Text(
                    text = "Selected Options: ${selectedJobTypeValues.joinToString(", ")}",
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.Transparent,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        // Each click builds a new RefreshSearchAction from the current contents of the shared
        // lists and states, then invokes it immediately through the trailing call. Since the lists
        // and states are passed by reference, the action sees exactly what the checkboxes and
        // fields hold at the moment of the click. Argument order matters: the four selection lists
        // come first, then scope, bottomBarVisible, selectedValues, viewModel, searchInputText,
        // and finally minSalary and maxSalary.
        Button(
            onClick = {
                RefreshSearchAction(
                    selectedLocationValues,
                    selectedDatePostedValues,
                    selectedExperienceValues,
                    selectedJobTypeValues,
                    scope,
                    bottomBarVisible,
                    selectedValues,
                    viewModel,
                    searchInputText,
                    minSalary,
                    maxSalary
                )()
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.White,
                contentColor = Color(0xFF1ED292)
            )
        ) {
            // The button sets its content colour to the accent, so this text takes that colour on
            // the white container without a colour of its own.
            Text("Search", fontSize = 16.sp, fontWeight = FontWeight.W600)
        }
    }
}
