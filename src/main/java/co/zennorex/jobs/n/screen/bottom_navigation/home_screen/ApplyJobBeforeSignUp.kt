/*
 * Builds the two-step apply sheet for a visitor without an account. Most form state, the step and
 * the file pickers are owned by the caller and passed in; the phone, selected country, countdown,
 * code digits and Next flag are kept here. Tap handlers such as SendPhoneNumberClick,
 * OtpDigitChanged, VerifyOtpClick and the step-two LazyColumnContent are built from that state on
 * each composition. The step string decides what is drawn, the view model's isOTPRequest flag
 * starts a 60-second countdown, and applyErrorText turns the view model's error into the one line
 * shown under the code boxes.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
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
import co.zennorex.jobs.joblanding.network.api.home.JobDetailViewModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.JobDetailUIState
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.n.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import network.chaintech.cmpcountrycodepicker.model.CountryDetails
import network.chaintech.cmpcountrycodepicker.ui.CountryPickerBasicTextField

/**
 * The job page's apply sheet for a visitor without an account. Step one checks the phone: Send OTP
 * validates the number and has a code sent, Next verifies the typed code. Step two is the profile
 * form (photo, name, e-mail, CV and more files) whose Next creates the account.
 */
@Composable
fun ApplyJobBeforeSignUp(
    viewModel: JobDetailViewModel,
    uiState: State<JobDetailUIState>,
    step: MutableState<String>,
    bottomBarVisible: MutableState<Boolean>,
    otpLength: Int,
    onOtpEntered: (String) -> Unit,
    applicationContext: Ref.ObjectRef<Context>,
    scope: CoroutineScope,
    keyboardController: SoftwareKeyboardController?,
    selectedImageUri: MutableState<Uri?>,
    imageLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    fullName: MutableState<String>,
    email: MutableState<String>,
    cvFile: MutableState<Uri?>,
    cvFileName: MutableState<String>,
    coverLetterFileList: Ref.ObjectRef<SnapshotStateList<FileInfo>>,
    fileChooserLauncher: ManagedActivityResultLauncher<String, Uri?>,
    fileListChooserLauncher: ManagedActivityResultLauncher<String, Uri?>
) {
    // Handed to the digit change and keyboard-action handlers below.
    val focusManager = LocalFocusManager.current
    // These states sit above the step switch, so they outlive a move to step two and back, but
    // plain remember loses them when the sheet leaves the composition or the activity is
    // recreated.
    val phone = remember { mutableStateOf("") }
    // Null until the picker reports a country; SendPhoneNumberClick gets it together with the
    // phone.
    val selectedCountry = remember { mutableStateOf<CountryDetails?>(null) }
    val isTimerRunning = remember { mutableStateOf(false) }
    // Starts at 60, but the countdown writes 59 first, so a run shows 00:59 down to 00:00 and then
    // holds 00:00 one more second before hiding.
    val timer = remember { mutableStateOf(60) }
    // Next starts disabled; only SendPhoneNumberClick and VerifyOtpClick receive this state, so
    // only they can enable or disable it.
    val nextBtnClickable = remember { mutableStateOf(false) }
    // One slot and one FocusRequester per digit, six of each when otpLength is 6. Neither remember
    // is keyed, so otpLength must not change while the sheet is shown, since the loop below
    // indexes both lists by it.
    val code = remember { mutableStateOf(List(otpLength) { "" }) }
    val focusRequesters = remember { List(otpLength) { FocusRequester() } }

    // A sent code starts the minute before another may be asked for.
    LaunchedEffect(uiState.value.isOTPRequest) {
        // Runs when the flag changes; the flag turning false leaves a running countdown alone, and
        // a flag that stays true across two requests starts it only once.
        if (uiState.value.isOTPRequest) isTimerRunning.value = true
    }
    // Keyed on the running flag, so setting it false at the end relaunches this effect, which then
    // does nothing; the 60 one-second steps take about a minute.
    LaunchedEffect(isTimerRunning.value) {
        if (isTimerRunning.value) {
            for (second in 59 downTo 0) {
                timer.value = second
                delay(1000L)
            }
            isTimerRunning.value = false
        }
    }

    // The title follows the step; step two's LazyColumn scrolls by itself, and scrolls is off for
    // exactly that step.
    ApplySheet(
        title = if (step.value == "stepTwo") "Your profile" else "Verify your phone",
        onClose = HideBottomBarAndGoToStepOne(bottomBarVisible, step),
        scrolls = step.value != "stepTwo"
    ) {
        // Only the exact string "stepTwo" shows the profile form; every other value, including an
        // unexpected one, shows phone verification.
        if (step.value == "stepTwo") {
            // weight(1f) gives the list the sheet's remaining height, a bounded height the lazy
            // list can measure against; the sheet's own scope is passed into LazyColumnContent as
            // well.
            LazyColumn(
                modifier = Modifier.fillMaxWidth().weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally,
                content = LazyColumnContent(
                    keyboardController, this, coverLetterFileList, imageLauncher, selectedImageUri,
                    applicationContext, fullName, email, cvFile, cvFileName, fileChooserLauncher,
                    fileListChooserLauncher, scope, viewModel, uiState
                )
            )
        } else {
            Text(
                text = "Phone number*",
                modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                color = Color(0xFF4A4A4A),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.poppins_regular))
            )
            // The 2:1 weights split the width, so on a 300dp row the phone field gets 200dp and
            // the send button 100dp; both are 50dp tall.
            Row(modifier = Modifier.fillMaxWidth().height(50.dp), verticalAlignment = Alignment.Top) {
                Box(
                    modifier = Modifier
                        .weight(2f)
                        .border(1.dp, Color(0xFFA7BAC5), RoundedCornerShape(topStart = 4.dp, bottomStart = 4.dp))
                ) {
                    // Starts on the view model's country code; the typed number goes through
                    // PhoneTextChange into phone, and Done only hides the keyboard.
                    CountryPickerBasicTextField(
                        mobileNumber = phone.value,
                        defaultCountryCode = viewModel.getCountryCode(),
                        onMobileNumberChange = PhoneTextChange(phone),
                        onCountryChanged = { selectedCountry.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        defaultPaddingValues = PaddingValues(6.dp),
                        showArrowDropDown = false,
                        spaceAfterCountryFlag = 4.dp,
                        spaceAfterCountryPhoneCode = 6.dp,
                        shape = RoundedCornerShape(4.dp),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedBorderColor = Color(0xFFDDDDDD),
                            unfocusedBorderColor = Color(0xFFDDDDDD)
                        ),
                        focusedBorderThickness = 0.dp,
                        unfocusedBorderThickness = 0.dp,
                        onDone = { keyboardController?.hide() }
                    )
                }
                // Only the background reacts to the countdown here; whether a tap is ignored while
                // it runs is left to SendPhoneNumberClick, which receives isTimerRunning.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .height(50.dp)
                        .background(
                            if (isTimerRunning.value) Color(0xFFA7BAC5) else Color(0xFF1ED292),
                            RoundedCornerShape(topEnd = 4.dp, bottomEnd = 4.dp)
                        )
                        .clickable(
                            onClick = SendPhoneNumberClick(
                                keyboardController, selectedCountry, applicationContext, scope,
                                isTimerRunning, nextBtnClickable, phone, viewModel
                            )
                        ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    content = ApplyJobBeforeSignUpLambda10.lambda10
                )
            }
            Text(
                text = "Enter OTP Code*",
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp, bottom = 8.dp),
                color = Color(0xFF4A4A4A),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.poppins_regular))
            )
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // One box per digit, each tied to the FocusRequester at its index; the change
                // handler gets the index, the requesters and onOtpEntered, and the keyboard's Next
                // action goes to FocusNextOnDone.
                for (index in 0 until otpLength) {
                    OutlinedTextField(
                        value = code.value[index],
                        onValueChange = OtpDigitChanged(index, otpLength, focusRequesters, onOtpEntered, focusManager, code),
                        modifier = Modifier
                            .size(50.dp)
                            .focusRequester(focusRequesters[index])
                            .border(1.dp, Color(0xFFA7BAC5), RoundedCornerShape(4.dp)),
                        textStyle = TextStyle(color = Color(0xFF4A4A4A), textAlign = TextAlign.Center),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                        keyboardActions = KeyboardActions(onNext = FocusNextOnDone(index, otpLength, focusRequesters, focusManager)),
                        singleLine = true,
                        colors = TextFieldDefaults.textFieldColors(
                            backgroundColor = Color.Transparent,
                            cursorColor = Color(0xFFAAAAAA),
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent
                        )
                    )
                }
            }
            // padStart keeps two digits, so 5 seconds shows 00:05 and 42 shows 00:42.
            if (isTimerRunning.value) {
                Text(
                    text = "00:${timer.value.toString().padStart(2, '0')}",
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    color = Color(0xFFA7BAC5),
                    fontSize = 12.sp,
                    textAlign = TextAlign.End
                )
            }
            // No text is added when applyErrorText gives null, which happens only when there is no
            // error.
            applyErrorText(uiState.value.error)?.let {
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    color = Color(0xFFE5484D),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W400
                )
            }
            // Enabled only while nextBtnClickable is true; the verify handler gets the digits and
            // focus requesters along with the view model.
            ApplyButton(
                "Next",
                enabled = nextBtnClickable.value,
                onClick = VerifyOtpClick(focusRequesters, scope, applicationContext, nextBtnClickable, code, viewModel)
            )
        }
    }
}

/**
 * The text of an error to show in a sheet, or null for none.
 */
internal fun applyErrorText(error: UIErrorType): String? = when (error) {
    // Null lets callers skip the error line entirely.
    UIErrorType.Nothing -> null
    // Shorter than ErrorLayout's wording of the same case.
    UIErrorType.Network -> "No internet connection."
    is UIErrorType.Other -> error.message
    is UIErrorType.ErrorAPIHandle -> error.message ?: "Something went wrong!"
}
