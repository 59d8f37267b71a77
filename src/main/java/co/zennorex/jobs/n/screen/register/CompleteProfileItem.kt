/*
 * Lays out the add-experience form as a column of widgets inside one lazy list item: three
 * outlined text fields, a sideways-scrolling row of job-type chips, a start-to-end pair of month
 * buttons and a green confirm bar. Every input writes straight into the holder the caller passed,
 * on each keystroke, chip tap or date pick. The widgets read those holders back to draw
 * themselves, so each change recomposes whatever reads it. A date pick is stored twice, as the
 * shown month text and as its yyyy-MM-dd form, each in its own holder. The confirm bar launches
 * its request in the caller's scope and hands addExperience the enabled flag, which ties the bar's
 * clickability to that request.
 */
package co.zennorex.jobs.n.screen.register

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Renders the add-experience form as one lazy list item. Field values live in the caller's
 * MutableState holders, so they survive this item leaving composition. Only the confirm-enabled
 * flag is local. Confirm sends position, experience level, job type and start date as they stand
 * at the tap; addExperience refuses them while one of the four is empty.
 */
@Composable
internal fun LazyItemScope.CompleteProfileItem(
    keyboardController: SoftwareKeyboardController?,
    position: MutableState<String>,
    experienceLevel: MutableState<String>,
    jobTypes: List<String>,
    selectedJobType: MutableState<String>,
    startDate: MutableState<String>,
    startDateInYMD: MutableState<String>,
    endDate: MutableState<String>,
    endDateInYMD: MutableState<String>,
    description: MutableState<String>,
    scope: CoroutineScope,
    applicationContext: Ref.ObjectRef<Context>,
    viewModel: CompleteProfileViewModel
) {
        // position
        Spacer(modifier = Modifier.height(32.dp))
        // Only Position gets the "*" suffix, though addExperience requires level, job type and
        // start date as well.
        MultiStyleText("Position", Color(0xFF757575), "*", Color(0xFF757575))

        Spacer(modifier = Modifier.height(8.dp))
        // Each keystroke replaces position.value with the raw text and nothing is trimmed, so a
        // value of only spaces is not empty. The outlined field's own outline takes the indicator
        // colours, which are transparent here, so the only visible border is the 1 dp one drawn by
        // the modifier. singleLine is false, but the box is held at 50 dp whatever the text's
        // length, and Done only hides the keyboard.
        OutlinedTextField(
            value = position.value,
            onValueChange = {
                position.value = it
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .border(
                    1.dp,
                    color = Color(0xFFE4E7ED),
                    shape = RoundedCornerShape(4.dp)
                )
                .background(Color.Transparent, shape = RoundedCornerShape(4.dp)),
            readOnly = false,
            textStyle = TextStyle(
                color = Color(0xFF4A4A4A),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(
                    Font(R.font.poppins_regular),
                ),
                textAlign = TextAlign.Start
            ),
            placeholder = {
                Text(text = "Position")
            },
            isError = false,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                }
            ),
            singleLine = false,
            colors = TextFieldDefaults.textFieldColors(
                textColor = Color(0xFF4A4A4A),
                backgroundColor = Color.Transparent,
                cursorColor = Color(0xFF1ED292),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
        )
        // experience level
        Spacer(modifier = Modifier.height(24.dp))
        // The empty second string gives this label no suffix, unlike the "*" after Position.
        MultiStyleText("Experience Level", Color(0xFF757575), "", Color(0xFF757575))

        Spacer(modifier = Modifier.height(8.dp))
        // Experience level is free text, not a choice from a list: whatever is typed goes into
        // experienceLevel unchanged, and that is what the confirm bar sends. Styling and keyboard
        // handling match the position field above.
        OutlinedTextField(
            value = experienceLevel.value,
            onValueChange = {
                experienceLevel.value = it
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .border(
                    1.dp,
                    color = Color(0xFFE4E7ED),
                    shape = RoundedCornerShape(4.dp)
                )
                .background(Color.Transparent, shape = RoundedCornerShape(4.dp)),
            readOnly = false,
            textStyle = TextStyle(
                color = Color(0xFF4A4A4A),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(
                    Font(R.font.poppins_regular)
                ),
                textAlign = TextAlign.Start
            ),
            placeholder = {
                Text(text = "Experience Level")
            },
            isError = false,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                }
            ),
            singleLine = false,
            colors = TextFieldDefaults.textFieldColors(
                textColor = Color(0xFF4A4A4A),
                backgroundColor = Color.Transparent,
                cursorColor = Color(0xFF1ED292),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
        )


        // job types
        Spacer(modifier = Modifier.height(24.dp))
        MultiStyleText("Job Type", Color(0xFF757575), "", Color(0xFF757575))
        Spacer(modifier = Modifier.height(8.dp))


        // The chips scroll sideways when together they are wider than the form, and only the chips
        // in view are composed.
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            reverseLayout = false
        ) {
            // Selection is plain string equality with selectedJobType, so if jobTypes held the
            // same text twice, both chips would light up together. While selectedJobType is empty,
            // no chip shows as selected unless jobTypes contains an empty string. The items carry
            // no key, so each chip is identified by its position in the list.
            items(jobTypes) { jobType ->

                // Whether this job type is the selected one
                val selected = jobType == selectedJobType.value

                // A tap only ever sets a job type, and tapping the selected chip writes the same
                // value again, so the choice can be switched but not cleared here. The selected
                // chip gets a light blue fill and a blue 1 dp border; the others are grey with a
                // transparent border.
                Button(
                    onClick = {
                        // Set selected job type
                        selectedJobType.value = jobType
                    },
                    modifier = Modifier
                        .height(36.dp),
                    shape = RoundedCornerShape(40.dp),
                    colors = ButtonDefaults.buttonColors(
                        if (selected) Color(0xFFECF3FF) else Color(0xFFEBEBEB),
                    ),
                    border = BorderStroke(1.dp, if (selected) Color(0xFF8CB8FF) else Color.Transparent)
                ) {

                    // The text colour is the same for every chip; only the fill and border mark
                    // the selection.
                    Text(
                        text = jobType,
                        modifier = Modifier,
                        color = Color(0xFF4E5364),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(
                            Font(R.font.poppins_regular)
                        ),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }

        // Start and end dates
        Spacer(modifier = Modifier.height(24.dp))
        // The picker chooses a full day, but the buttons below show only month and year.
        MultiStyleText("Enter year", Color(0xFF757575), "", Color(0xFF757575))
        Spacer(modifier = Modifier.height(8.dp))

        // The weighted "To" text pushes the two date buttons to the row's ends, leaving
        // SpaceBetween nothing to share. The start button passes false, so its picker offers no
        // Present choice. Example: picking 17 March 2021 stores "Mar 2021" in startDate (with an
        // English default locale) and "2021-03-17" in startDateInYMD; reopening the picker starts
        // on 1 March 2021, since the shown text holds no day.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // Start date
            DateButton(
                LocalContext.current,
                "Start Date",
                startDate.value,
                { date ->
                    startDate.value = date
                },
                { dateInYMD ->
                    startDateInYMD.value = dateInYMD
                },
                false
            )

            Spacer(modifier = Modifier.width(8.dp))

            // Its width is whatever the buttons and spacers leave, so longer month labels narrow
            // it first; the word stays centred in that space.
            Text(
                text = "To",
                modifier = Modifier.weight(1f),
                color = Color(0xFF757575),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(
                    Font(R.font.poppins_regular)
                ),
                textAlign = TextAlign.Center
            )

            // The end button passes true, so its picker adds a Present choice that writes empty
            // strings to both endDate and endDateInYMD, leaving the end open. With an empty
            // endDate the button shows its "End Date" label again.
            Spacer(modifier = Modifier.width(8.dp))

            // End date
            DateButton(
                LocalContext.current,
                "End Date",
                endDate.value,
                { date ->
                    endDate.value = date
                },
                { dateInYMD ->
                    endDateInYMD.value = dateInYMD
                },
                true
            )
        }

        // Description
        Spacer(modifier = Modifier.height(24.dp))
        MultiStyleText("Description", Color(0xFF757575), "", Color(0xFF757575))

        Spacer(modifier = Modifier.height(8.dp))
        // Styled like the short fields but 158 dp tall to give room for several lines; its text
        // goes into description on every keystroke.
        OutlinedTextField(
            value = description.value,
            onValueChange = {
                description.value = it
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(158.dp)
                .border(
                    1.dp,
                    color = Color(0xFFE4E7ED),
                    shape = RoundedCornerShape(4.dp)
                )
                .background(Color.Transparent, shape = RoundedCornerShape(4.dp)),
            readOnly = false,
            textStyle = TextStyle(
                color = Color(0xFF4A4A4A),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(
                    Font(R.font.poppins_regular)
                ),
                textAlign = TextAlign.Start
            ),
            placeholder = {
                Text(text = "Description")
            },
            isError = false,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                }
            ),
            singleLine = false,
            colors = TextFieldDefaults.textFieldColors(
                textColor = Color(0xFF4A4A4A),
                backgroundColor = Color.Transparent,
                cursorColor = Color(0xFF1ED292),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
        )

        // confirm button
        Spacer(modifier = Modifier.height(24.dp))

        // This flag is remembered inside the lazy item, so it resets to true if the item is
        // disposed and composed again, for example after scrolling out of view. Nothing in this
        // function sets it back to true after a request is sent.
        val isConfirmButtonEnabled = remember {
            // The clickable below reads this value, so when addExperience changes the flag the bar
            // recomposes with taps switched on or off to match.
            mutableStateOf(true)
        }

        // The 72 dp bottom padding leaves space under the bar, the form's last element; Start and
        // Bottom place the bar at the row's lower left.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 72.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            // Modifier order matters here: the border is drawn, then the green fill, and clickable
            // comes last so its ripple shows over the whole 40 dp bar. The bar's look does not
            // depend on the flag: while the flag is off, a tap does nothing and the bar stays the
            // same green.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .border(
                        1.dp,
                        color = Color(0xFF1ED292),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .background(
                        Color(0xFF1ED292),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .clickable(
                        enabled = isConfirmButtonEnabled.value,
                        onClick = {

                            val experience = Experience(
                                position = position.value,
                                experienceLevel = experienceLevel.value,
                                jobType = selectedJobType.value,
                                startDate = startDate.value
                            )

                            scope.launch {
                                // The Experience is built before launch, so it captures the field
                                // values at the moment of the tap. Edits made while addExperience
                                // runs do not change what is sent. addExperience clears the flag
                                // only when the request is sent, so a refused tap leaves it on.
                                // applicationContext.element is read when the coroutine runs, not
                                // when the form was composed.
                                viewModel.addExperience(
                                    context = applicationContext.element,
                                    experience = experience,
                                    isConfirmEnabled = isConfirmButtonEnabled
                                )
                            }

                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The white semibold label is centred in the bar by the Box's contentAlignment.
                Text(
                    text = "Confirm",
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(
                        Font(R.font.poppins_regular)
                    )
                )
            }
        }
}
