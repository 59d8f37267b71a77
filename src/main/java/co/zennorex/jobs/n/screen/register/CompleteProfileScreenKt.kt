/*
 * Renders one certificate-entry form as a composable invoked like a function, drawing labelled
 * inputs for certificate name, issuing organization, issue date, expiration date, a "does not
 * expire" checkbox and a credential URL, followed by a save button. Every input reads from and
 * writes straight into MutableState holders supplied by the caller, so the caller owns the form
 * state and recomposition redraws whatever was last stored. The two date buttons each report a
 * display string and a separate year-month-day string into paired holders. The expiration-date
 * callbacks and the checkbox share one boolean holder, so picking an expiration date clears the
 * "does not expire" tick. The save button passes all holders, the coroutine scope, the context
 * reference, the view model and the certificate id to SaveCertificateAction, which runs on click.
 */
package co.zennorex.jobs.n.screen.register

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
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

/**
 * Holds no state of its own; every constructor parameter is a reference the caller keeps, and the
 * form writes edits back through the MutableState holders, so the same instance can be recreated
 * on each recomposition without losing input as long as the caller keeps the holders stable.
 */
class CertificateFormItem (
    private val keyboardController: SoftwareKeyboardController?,
    private val updateCertificateName: MutableState<String>,
    private val updateIssuingOrganization: MutableState<String>,
    private val updateIssueDate: MutableState<String>,
    private val updateIssueDateInYMD: MutableState<String>,
    private val isCredentialExpire: MutableState<Boolean>,
    private val updateExpireDate: MutableState<String>,
    private val updateIsCredentialExpire: MutableState<Boolean>,
    private val updateExpireDateInYMD: MutableState<String>,
    private val updateCredentialUrl: MutableState<String>,
    private val scope : CoroutineScope,
    private val applicationContext : Ref.ObjectRef<Context>,
    private val viewModel: CompleteProfileViewModel,
    private val certificateId: MutableState<String>
) {
    /**
     * Emits the header, the field column and the save row in that order into whatever layout calls
     * it; the itemScope parameter lets it be called from inside a lazy list item, and the children
     * land in that item's layout.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Fixed 32dp gap separates this section from whatever the enclosing list draws above it.
        Spacer(modifier = Modifier.height(32.dp))
        // indicated required section
        MultiStyleText(
            text1 = "Indicated required",
            color1 = Color(0xFF757575),
            text2 = "*",
            color2 = Color(0xFF757575)
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Subtitle sits 4dp under the "Indicated required" line, using the same regular font as
        // every other text in the form.
        Text(
            text = "Tell employer about your certifications",
            color = Color(0xFF6A6A6A),
            fontSize = 14.sp,
            fontWeight = FontWeight(400),
            fontFamily = FontFamily(Font(R.font.poppins_regular)),
        )
        // Groups the labelled fields in a top-aligned, start-aligned column, with a 24dp spacer
        // before each label and an 8dp spacer between label and input.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            MultiStyleText(
                text1 = "Name",
                color1 = Color(0xFF6A6A6A),
                text2 = "",
                color2 = Color(0xFF6A6A6A)
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Each keystroke replaces updateCertificateName.value with the whole new text, so the
            // field is fully controlled by that holder; the Done key only hides the keyboard, and
            // does nothing when keyboardController is null because of the safe call.
            OutlinedTextField(
                colors = TextFieldDefaults.textFieldColors(
                    textColor = Color(0xFF4A4A4A),
                    backgroundColor = Color.Transparent,
                    cursorColor = Color(0xFF1ED292),
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                ),
                textStyle = TextStyle(
                    color = Color(0xFF4A4A4A),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(R.font.poppins_regular)),
                    textAlign = TextAlign.Start,
                ),
                value = updateCertificateName.value,
                onValueChange = { newValue ->
                    updateCertificateName.value = newValue
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .border(
                        width = 1.dp,
                        color = Color(0xFFE4E7ED),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .background(
                        color = Color.Transparent,
                        shape = RoundedCornerShape(4.dp),
                    ),
                placeholder = {
                    Text(
                        text = "Name of the certificate", color = Color(0xFF7D8289),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.poppins_regular)),
                        textAlign = TextAlign.Start,
                    )
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                    }
                )
            )
            // A 24dp gap opens each new label block, keeping the spacing the same as the name
            // block above.
            Spacer(modifier = Modifier.height(24.dp))
            MultiStyleText(
                text1 = "Issuing organization",
                color1 = Color(0xFF6A6A6A),
                text2 = "",
                color2 = Color(0xFF6A6A6A)
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Same controlled-field pattern as the name input, bound to updateIssuingOrganization;
            // it keeps the 50dp height, 1dp light border and transparent indicators so both fields
            // look alike.
            OutlinedTextField(
                colors = TextFieldDefaults.textFieldColors(
                    textColor = Color(0xFF4A4A4A),
                    backgroundColor = Color.Transparent,
                    cursorColor = Color(0xFF1ED292),
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                ),
                textStyle = TextStyle(
                    color = Color(0xFF4A4A4A),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(R.font.poppins_regular)),
                    textAlign = TextAlign.Start,
                ),
                value = updateIssuingOrganization.value,
                onValueChange = { newValue ->
                    updateIssuingOrganization.value = newValue
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .border(
                        width = 1.dp,
                        color = Color(0xFFE4E7ED),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .background(
                        color = Color.Transparent,
                        shape = RoundedCornerShape(4.dp),
                    ),
                placeholder = {
                    Text(
                        text = "Name of the issuing organization", color = Color(0xFF7D8289),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.poppins_regular)),
                        textAlign = TextAlign.Start,
                    )
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                    }
                )
            )
            // Spacing and label pattern repeat for the date section below.
            Spacer(modifier = Modifier.height(24.dp))
            MultiStyleText(
                text1 = "Issue date",
                color1 = Color(0xFF6A6A6A),
                text2 = "",
                color2 = Color(0xFF6A6A6A)
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Read during composition because LocalContext is only available there; this is the
            // composition's context, which is passed to the date buttons, while the separate
            // applicationContext reference goes only to the save action.
            val context = LocalContext.current

            // The button shows updateIssueDate.value, so its text is whatever the first callback
            // last stored; the second callback fills updateIssueDateInYMD separately, keeping a
            // display form and a year-month-day form of the same date in two holders.
            DateButtonWithTrailingIcon(
                context,
                "Issue Date",
                updateIssueDate.value,
                { issueDate -> updateIssueDate.value = issueDate },
                { issueInYMD -> updateIssueDateInYMD.value = issueInYMD },
                false
            )

            // Same 24dp gap before the expiration label as between the other fields.
            Spacer(modifier = Modifier.height(24.dp))
            // Only the first part of the label changes colour, turning light grey when
            // isCredentialExpire is true; this reads isCredentialExpire, a different holder from
            // updateIsCredentialExpire, which the checkbox below writes.
            MultiStyleText(
                text1 = "Expiration date",
                color1 = if (isCredentialExpire.value) Color(0xFFD9D9D9) else Color(0xFF6A6A6A),
                text2 = "",
                color2 = Color(0xFF6A6A6A)
            )

            // Standard 8dp gap between a label and its input.
            Spacer(modifier = Modifier.height(8.dp))

            // Both callbacks set updateIsCredentialExpire to false after storing their value, so
            // choosing an expiration date, for example one picked after ticking the box, unticks
            // "does not expire"; the current flag is passed in as the last argument so the button
            // can react to it.
            DateButtonWithTrailingIconForExpireDate(
                context,
                "Expiration Date",
                updateExpireDate.value,
                { updateExpireDate.value = it; updateIsCredentialExpire.value = false },
                { expireInYMD -> updateExpireDateInYMD.value = expireInYMD; updateIsCredentialExpire.value = false },
                updateIsCredentialExpire.value
            )

            // A smaller 16dp gap keeps the checkbox visually tied to the expiration picker above
            // it.
            Spacer(modifier = Modifier.height(16.dp))

            // The 4dp start padding lines the checkbox up with the field edges above it.
            Row(
                modifier = Modifier
                    .padding(start = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Ticking or unticking only flips updateIsCredentialExpire; it leaves
                // updateExpireDate and updateExpireDateInYMD as they were, so any earlier chosen
                // expiration date is still in those holders when save runs.
                Checkbox(
                    checked = updateIsCredentialExpire.value,
                    onCheckedChange = { isTicked ->
                        // to change the check mark
                        updateIsCredentialExpire.value = isTicked
                    },
                    modifier = Modifier.padding(end = 4.dp),
                    colors = CheckboxDefaults.colors(
                        checkedColor = Color(0xFF1ED292),
                        uncheckedColor = Color(0xFFE4E7ED),
                        checkmarkColor = Color.White
                    )
                )
                // Caption beside the checkbox; it is plain text with no click handler, so only the
                // box itself toggles the flag.
                Text(
                    text = "This credential does not expire",
                    color = Color(0xFFA7BAC5),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(R.font.poppins_regular)),
                )
            }

            // The URL block repeats the same label spacing.
            Spacer(modifier = Modifier.height(24.dp))
            MultiStyleText(
                text1 = "Credential URL",
                color1 = Color(0xFF6A6A6A),
                text2 = "",
                color2 = Color(0xFF6A6A6A)
            )
            // 8dp gap between the URL label and its input.
            Spacer(modifier = Modifier.height(8.dp))

            // Controlled the same way as the other text inputs, bound to updateCredentialUrl, with
            // a plain text keyboard and no URL checking while typing; the trailing edit icon has a
            // null contentDescription, so screen readers skip it, and it has no click action.
            OutlinedTextField(
                colors = TextFieldDefaults.textFieldColors(
                    textColor = Color(0xFF4A4A4A),
                    backgroundColor = Color.Transparent,
                    cursorColor = Color(0xFF1ED292),
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                ),
                textStyle = TextStyle(
                    color = Color(0xFF4A4A4A),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(R.font.poppins_regular)),
                    textAlign = TextAlign.Start,
                ),
                value = updateCredentialUrl.value,
                onValueChange = { newValue ->
                    updateCredentialUrl.value = newValue
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .border(
                        width = 1.dp,
                        color = Color(0xFFE4E7ED),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .background(
                        color = Color.Transparent,
                        shape = RoundedCornerShape(4.dp),
                    ),
                placeholder = {
                    Text(
                        text = "Paste link", color = Color(0xFF7D8289),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.poppins_regular)),
                        textAlign = TextAlign.Start,
                    )
                },
                trailingIcon = {
                    Icon(
                        imageVector = Icons.Filled.Edit,
                        contentDescription = null
                    )
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                    }
                )
            )

            // 24dp gap before the column closes and the save row starts.
            Spacer(modifier = Modifier.height(24.dp))


        }
            // Sits outside the field column, filling the remaining space with bottom alignment and
            // 72dp bottom padding, so the button is pushed toward the bottom of its area.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 72.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // A new SaveCertificateAction is built on every recomposition and receives the
                // MutableState holders themselves rather than their values; because the arguments
                // are positional, their order (name, organization, issue date, issue date in
                // year-month-day form, expire date, expire date in year-month-day form, viewModel,
                // certificateId, the does-not-expire flag, URL) must stay matched to that
                // constructor's parameter order.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .border(
                            width = 1.dp,
                            color = Color(0xFF1ED292),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .background(
                            color = Color(0xFF1ED292),
                            shape = RoundedCornerShape(8.dp),
                        )
                        .clickable(onClick = SaveCertificateAction(scope, applicationContext, updateCertificateName, updateIssuingOrganization, updateIssueDate, updateIssueDateInYMD, updateExpireDate, updateExpireDateInYMD, viewModel, certificateId, updateIsCredentialExpire, updateCredentialUrl)),
                    contentAlignment = Alignment.Center
                ) {
                    // Label drawn in 600 weight white on the green box; it takes no clicks itself,
                    // so taps anywhere on the 40dp box reach the clickable modifier.
                    Text(
                        text = "Update certifications",
                        color = Color(0xffffffff),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = FontFamily(Font(R.font.poppins_regular)),
                    )
                }
            }
    }

}
