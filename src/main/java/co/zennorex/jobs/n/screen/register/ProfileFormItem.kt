/*
 * Draws the edit form for one work experience inside a lazy list item and turns the Confirm tap
 * into a SubmitProfile call. Every field reads and writes a MutableState passed in from outside,
 * so the values typed here are the ones the caller and SubmitProfile see; the class keeps no state
 * beyond the references it was built with. Each date button fills two states, a shown form and an
 * InYMD form, and SubmitProfile receives both pairs along with the position, level, job type,
 * description and the three id states. Colors, text style and modifiers are rebuilt on each
 * composition and shared by the fields.
 */
package co.zennorex.jobs.n.screen.register

import android.content.Context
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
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

// List item with the form for editing an experience entry: position, level, job type, dates and description.
class ProfileFormItem(
    private val keyboardController: SoftwareKeyboardController?,
    private val updatePosition: MutableState<String>,
    private val updateExperienceLevel: MutableState<String>,
    private val jobTypes: List<String>,
    private val updateSelectedJobType: MutableState<String>,
    private val updateStartDate: MutableState<String>,
    private val updateStartDateInYMD: MutableState<String>,
    private val updateEndDate: MutableState<String>,
    private val updateEndDateInYMD: MutableState<String>,
    private val updateDescription: MutableState<String>,
    private val scope: CoroutineScope,
    private val applicationContext: Ref.ObjectRef<Context>,
    private val viewModel: CompleteProfileViewModel,
    private val updatePositionId: MutableState<String>,
    private val experienceIdForUpdateExperience: MutableState<String>,
    private val companyIdForAddExperience: MutableState<String>

) : @Composable (LazyItemScope) -> Unit {


    /**
     * Runs as a lazy item's content, with spacers setting the gaps: 32dp above the form, 8dp
     * between each label and its field, and 24dp between sections.
     */
    @Composable
    override fun invoke(itemScope: LazyItemScope) {

        // Grey for labels and the "To" text, dark grey for typed text, green for the cursor and
        // the Confirm button; all three are parsed from hex on each composition.
        val color = Color(android.graphics.Color.parseColor("#757575"))
        val color2 = Color(android.graphics.Color.parseColor("#4A4A4A"))
        val color3 = Color(android.graphics.Color.parseColor("#1ED292"))

        // Shared by the fields' text style and by the "To" and "Confirm" texts.
        val poppins = FontFamily(Font(R.font.poppins_regular))
        // Used by all three text fields: 14sp, normal weight, dark grey, start-aligned.
        val style = TextStyle(
            color = color2,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppins,
            textAlign = TextAlign.Start
        )
        // Both indicator lines are transparent because the visible outline comes from the border
        // in fieldModifier and descriptionModifier. An indicator color would draw a second line.
        val others = TextFieldDefaults.textFieldColors(
            textColor = color2,
            backgroundColor = Color.Transparent,
            cursorColor = color3,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent
        )
        // Used by all three fields, the description included, so each asks the keyboard for plain
        // text and a Done action.
        val keyboard = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        )
        // Done only hides the keyboard; when keyboardController is null, Done does nothing.
        val action = KeyboardActions(
            onDone = {
                keyboardController?.hide()
            }
        )

        // Single-line fields are 50dp high. The description field uses descriptionModifier, the
        // same border at 158dp.
        val fieldModifier: Modifier =
            Modifier
                .fillMaxWidth()
                .height(50.dp)
                .border(
                    width = 1.dp,
                    color = Color(android.graphics.Color.parseColor("#E4E7ED")),
                    shape = RoundedCornerShape(4.dp)
                )
                .background(
                    color = Color.Transparent,
                    shape = RoundedCornerShape(4.dp)
                )

        val descriptionModifier: Modifier =
            Modifier
                .fillMaxWidth()
                .height(158.dp)
                .border(
                    width = 1.dp,
                    color = Color(android.graphics.Color.parseColor("#E4E7ED")),
                    shape = RoundedCornerShape(4.dp)
                )
                .background(
                    color = Color.Transparent,
                    shape = RoundedCornerShape(4.dp)
                )

        Spacer(modifier = Modifier.height(32.dp))
        // Only the Position label passes "*" as its second part; every other label passes an empty
        // string.
        MultiStyleText(
            "Position",
            color,
            "*",
            color
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Each keystroke goes straight into updatePosition, and SubmitProfile is handed that same
        // state object.
        OutlinedTextField(
            value = updatePosition.value,
            onValueChange = { updatePosition.value = it },
            modifier = fieldModifier,
            textStyle = style,
            leadingIcon = null,
            trailingIcon = null,
            keyboardOptions = keyboard,
            keyboardActions = action,
            colors = others,
            placeholder = CompleteProfileScreenLambda31.content,
        )
        Spacer(modifier = Modifier.height(24.dp))
        MultiStyleText(
            "Experience Level",
            color,
            "",
            color
        )
        Spacer(modifier = Modifier.height(8.dp))

        // Experience level is typed as free text, like Position, not picked from a list.
        OutlinedTextField(
            value = updateExperienceLevel.value,
            onValueChange = { updateExperienceLevel.value = it },
            modifier = fieldModifier,
            textStyle = style,
            leadingIcon = null,
            trailingIcon = null,
            keyboardOptions = keyboard,
            keyboardActions = action,
            colors = others,
            placeholder = CompleteProfileScreenLambda32.content,
        )
        Spacer(modifier = Modifier.height(24.dp))

        MultiStyleText(
            "Job Type",
            color,
            "",
            color
        )
        Spacer(modifier = Modifier.height(8.dp))

        // JobTypeRow builds the row's items from jobTypes and is handed updateSelectedJobType to
        // hold the choice; the row scrolls sideways when the types don't fit.
        LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp), content = JobTypeRow(jobTypes, updateSelectedJobType))

        Spacer(modifier = Modifier.height(24.dp))
        MultiStyleText(
            "Enter year",
            color,
            "",
            color
        )
        Spacer(modifier = Modifier.height(8.dp))


        // LocalContext must be read inside composition. startDateContext and endDateContext hold
        // the same value.
        val startDateContext = LocalContext.current

        // Start button, "To" and end button share one line, centred vertically.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Each pick writes two states, the shown text to updateStartDate and the InYMD form to
            // updateStartDateInYMD; both reach SubmitProfile. isForEndDate = false marks this as
            // the start button.
            DateButton(
                context = startDateContext,
                buttonIsUsedFor = "Start Date",
                date = updateStartDate.value,
                format = { updateStartDate.value = it },
                formatInYMD = { updateStartDateInYMD.value = it },
                isForEndDate = false
            )

            Spacer(modifier = Modifier.width(8.dp))
            // weight(1f) gives "To" whatever width the two date buttons and the 8dp spacers leave,
            // and the text is centred in it.
            Text(
                text = "To",
                modifier = Modifier.weight(1f),
                color = color,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = poppins,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.width(8.dp))

            val endDateContext = LocalContext.current
            // The end date button's two setters fill the end date states the confirm handler reads.
            DateButton(
                context = endDateContext,
                buttonIsUsedFor = "End Date",
                date = updateEndDate.value,
                format = { updateEndDate.value = it },
                formatInYMD = { updateEndDateInYMD.value = it },
                isForEndDate = true
            )

        }

        Spacer(modifier = Modifier.height(24.dp))
        MultiStyleText(
            "Description",
            color,
            "",
            color
        )
        Spacer(modifier = Modifier.height(8.dp))

        // Set up like the single-line fields but sized by descriptionModifier at 158dp; its text
        // goes to updateDescription, the last value handed to SubmitProfile.
        OutlinedTextField(value = updateDescription.value,
            onValueChange = { updateDescription.value = it },
            modifier = descriptionModifier,
            textStyle = style,
            leadingIcon = null,
            trailingIcon = null,
            keyboardOptions = keyboard,
            keyboardActions = action,
            colors = others,
            placeholder = CompleteProfileScreenLambda33.content)

        Spacer(modifier = Modifier.height(24.dp))

        // The 72dp bottom padding leaves room under the Confirm button, and Bottom alignment puts
        // the button at the row's lower edge.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 72.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            // A new SubmitProfile is built on each composition. It receives the state objects, not
            // their current values, but applicationContext.element is read here, so it gets the
            // Context the ref holds at this composition; a later reassignment of the ref reaches
            // it only after recomposition.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .border(
                        width = 1.dp,
                        color = color3,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .background(
                        color = color3,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .clickable(onClick = SubmitProfile(
                        scope,
                        applicationContext.element,
                        updateStartDate,
                        updateStartDateInYMD,
                        updateEndDate,
                        updateEndDateInYMD,
                        updatePosition,
                        updateExperienceLevel,
                        updateSelectedJobType,
                        viewModel,
                        updatePositionId,
                        experienceIdForUpdateExperience,
                        companyIdForAddExperience,
                        updateDescription
                    )),
                contentAlignment = Alignment.Center
            )
            {
                // The label is the box's only child, centred by contentAlignment; the whole 40dp
                // box takes the tap, not just the text.
                Text(
                    text = "Confirm",
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = poppins
                )
            }
        }
    }
}
