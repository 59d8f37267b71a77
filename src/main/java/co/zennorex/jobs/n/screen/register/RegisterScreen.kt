/*
 * Runs phone registration from one composable, with a helper row that pairs the country-aware
 * number field with the send button. Typed number, chosen country, countdown and one-character OTP
 * boxes live in remembered state, while server results arrive through the view model's uiState and
 * are handled by LaunchedEffect blocks keyed on its flags. The flow is: sendOtp checks the number
 * and hands it to validateEnteredPhone, a "200" status starts the countdown, a full code goes to
 * onOtpEntered and verifyEnteredOtp, and a bearer-token flag moves on to the form.
 */
package co.zennorex.jobs.n.screen.register

import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.register.RegisterViewModel
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.n.R
import co.zennorex.jobs.n.data.checkValidPhone
import co.zennorex.jobs.n.data.formatNumber
import co.zennorex.jobs.n.screen.ErrorLayout
import kotlinx.coroutines.delay
import network.chaintech.cmpcountrycodepicker.model.CountryDetails
import network.chaintech.cmpcountrycodepicker.ui.CountryPickerBasicTextField

/**
 * The phone number with its country (the chosen one at first), beside the Send OTP button, which
 * is greyed and off while a code is on its way.
 */
@Composable
fun TextFieldWithCornerColor(
    phoneNumber: String,
    defaultCountryCode: String?,
    onPhoneNumberChange: (String) -> Unit,
    onCountryChanged: (CountryDetails) -> Unit,
    sendEnabled: Boolean,
    onSendOtp: () -> Unit,
    onDone: () -> Unit,
) {
    // The weights split the row 2:1 between field and button, so a 300dp row gives the field 200dp
    // and the button 100dp.
    Row(modifier = Modifier.fillMaxWidth().height(50.dp), verticalAlignment = Alignment.Top) {
        // Only the left corners are rounded here and only the right ones on the button, so the
        // pair reads as one rounded box.
        Box(
            modifier = Modifier
                .weight(2f)
                .border(1.dp, Color(0xFFA7BAC5), RoundedCornerShape(topStart = 4.dp, bottomStart = 4.dp))
        ) {
            // Both picker border thicknesses are 0dp, so the visible outline comes only from the
            // surrounding Box border.
            CountryPickerBasicTextField(
                mobileNumber = phoneNumber,
                defaultCountryCode = defaultCountryCode,
                onMobileNumberChange = onPhoneNumberChange,
                onCountryChanged = onCountryChanged,
                modifier = Modifier.fillMaxWidth(),
                defaultPaddingValues = PaddingValues(6.dp),
                showArrowDropDown = false,
                spaceAfterCountryFlag = 4.dp,
                spaceAfterCountryPhoneCode = 6.dp,
                verticalDividerColor = Color(0xFFDDDDDD),
                shape = RoundedCornerShape(4.dp),
                colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = Color(0xFFDDDDDD), unfocusedBorderColor = Color(0xFFDDDDDD)),
                focusedBorderThickness = 0.dp,
                unfocusedBorderThickness = 0.dp,
                onDone = onDone
            )
        }
        // When sendEnabled is false, ButtonDefaults draws the disabledBackgroundColor and clicks
        // are ignored.
        Button(
            onClick = onSendOtp,
            enabled = sendEnabled,
            modifier = Modifier.weight(1f).height(50.dp),
            shape = RoundedCornerShape(topEnd = 4.dp, bottomEnd = 4.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF1ED292), disabledBackgroundColor = Color(0xFFA7BAC5)),
            content = ComposableSingletonsTextFieldWithCornerColorKt.sendOtpLabel
        )
    }
}

/**
 * Registration by phone, the counterpart of LogInScreen: the number is checked (a registered one
 * goes to the profile tab to log in), a code is sent with a 60 s wait before a retry, and a full
 * code is verified. The bearer token it gives leads on to the registration form.
 */
@Composable
fun RegisterScreen(
    navController: NavController,
    viewModel: RegisterViewModel,
    otpLength: Int = 6,
    onOtpEntered: (otp: String) -> Unit
) {
    // collectAsState recomposes on each emission, and the effects below read uiState.value fresh
    // when their keys change.
    val uiState = viewModel.uiState.collectAsState()
    // The application context, not the activity, backs every Toast and the checkValidPhone call.
    val context = LocalContext.current.applicationContext
    // The controller can be null, so each hide call goes through ?. and then does nothing.
    val controller = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    var phoneNumber by remember { mutableStateOf("") }
    // This stays null until the picker calls onCountryChanged, and until then sendOtp rejects any
    // number as invalid.
    val selectedCountry = remember { mutableStateOf<CountryDetails?>(null) }
    var isTimerRunning by remember { mutableStateOf(false) }
    var timer by remember { mutableStateOf(60) }
    // One string per box, otpLength entries, each either empty or one character.
    val code = remember { mutableStateOf(List(otpLength) { "" }) }
    // The requesters are remembered so each box keeps the same one across recompositions, which
    // the focus chain below relies on.
    val focusRequesters = remember { List(otpLength) { FocusRequester() } }

    // The effect restarts only when isTimerRunning changes, so setting it true while it is already
    // true does not restart the count.
    LaunchedEffect(isTimerRunning) {
        if (isTimerRunning) {
            // Timer is set to 59 at once, then steps down each second to 0, and the flag clears
            // one second after 0 shows, about 60 s in all.
            for (second in 59 downTo 0) {
                timer = second
                delay(1000L)
            }
            isTimerRunning = false
        }
    }
    // "200": the number is free and a code is sent; "400": it is registered already.
    LaunchedEffect(uiState.value.isSuccessGetStatusCode) {
        // This block reruns only when the flag changes value, not on every uiState update.
        if (uiState.value.isSuccessGetStatusCode) {
            if (uiState.value.statusCode == "200") {
                timer = 60
                isTimerRunning = true
            } else if (uiState.value.statusCode == "400") {
                Toast.makeText(context, "Already registered! Please log in.", Toast.LENGTH_LONG).show()
                navigateToProfileIfPageKnown(viewModel, navController)
            }
        }
    }
    // NavController.navigate throws if no destination in the graph has this route.
    LaunchedEffect(uiState.value.isSuccessForBearerToken) {
        if (uiState.value.isSuccessForBearerToken) navController.navigate("profile-register-screen")
    }

    // The number goes out as the country's dial code and the digits typed, checked and formatted.
    fun sendOtp() {
        // The keyboard is hidden first, whatever the outcome of the checks below.
        controller?.hide()
        val country = selectedCountry.value
        // The dial code and the typed digits are joined with no separator, and with no country
        // only the digits remain.
        val phone = (country?.countryPhoneNumberCode ?: "") + phoneNumber
        // This test is on the typed digits, so an empty field gets this toast even when a country
        // is set.
        if (phoneNumber.isEmpty()) {
            Toast.makeText(context, "Please enter phone number", Toast.LENGTH_SHORT).show()
        } else if (country == null || !checkValidPhone(context, phone, country.countryCode)) {
            Toast.makeText(context, "Enter a valid phone number", Toast.LENGTH_SHORT).show()
        } else {
            // If formatNumber returns null, nothing happens: there is no toast and no request.
            formatNumber(phone, country.countryCode)?.let { validateEnteredPhone(viewModel, it) }
        }
    }

    // Box children stack in order, so the Column is drawn over the error layout.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The error fades in for any value other than UIErrorType.Nothing.
        AnimatedVisibility(visible = uiState.value.error != UIErrorType.Nothing, enter = fadeIn(), exit = fadeOut()) {
            ErrorLayout(error = uiState.value.error)
        }
        Column(
            modifier = Modifier.fillMaxSize().padding(start = 16.dp, end = 16.dp, top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Tapping the arrow pops the back stack without checking whether a code is pending.
            Image(
                painter = painterResource(id = R.drawable.arrow_left),
                contentDescription = "Arrow Left Icon",
                modifier = Modifier.size(24.dp).clickable { navController.popBackStack() }
            )
            Spacer(modifier = Modifier.height(40.dp))
            Text(
                text = "Register",
                color = Color(0xFF6A6A6A),
                fontSize = 32.sp,
                fontWeight = FontWeight.W600,
                fontFamily = FontFamily(Font(R.font.poppins_regular))
            )
            Spacer(modifier = Modifier.height(20.dp))
            MultiStyleText("Your phone number", Color(0xFF4A4A4A), "*", Color(0xFFEE4744))
            Spacer(modifier = Modifier.height(8.dp))
            // Send stays off for the whole countdown and comes back when isTimerRunning turns
            // false.
            TextFieldWithCornerColor(
                phoneNumber = phoneNumber,
                defaultCountryCode = viewModel.countryCode,
                onPhoneNumberChange = { phoneNumber = it },
                onCountryChanged = { selectedCountry.value = it },
                sendEnabled = !isTimerRunning,
                onSendOtp = { sendOtp() },
                onDone = { controller?.hide() }
            )
            Spacer(modifier = Modifier.height(24.dp))
            MultiStyleText("Enter OTP Code", Color(0xFF4A4A4A), "*", Color(0xFFEE4744))
            Spacer(modifier = Modifier.height(8.dp))
            // SpaceBetween spreads the otpLength 50dp boxes evenly across the width.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                for (index in 0 until otpLength) {
                    // The length check in onValueChange drops any input longer than one character,
                    // so pasting the whole code into one box changes nothing.
                    OutlinedTextField(
                        value = code.value[index],
                        onValueChange = { newValue ->
                            if (newValue.length <= 1) {
                                // A new list is assigned rather than changed in place, because
                                // only a new value written to the state triggers recomposition.
                                code.value = code.value.toMutableList().also { it[index] = newValue }
                                // Typing into box 2 of 6 moves focus to box 3, while clearing box
                                // 2 moves it back to box 1. The last box never moves forward and
                                // the first never moves back.
                                if (newValue.isNotEmpty() && index < otpLength - 1) focusRequesters[index + 1].requestFocus()
                                else if (newValue.isEmpty() && index > 0) focusRequesters[index - 1].requestFocus()
                                // A full code is verified at once.
                                if (code.value.joinToString("").length == otpLength) {
                                    // Each box holds at most one character, so the joined length
                                    // equals otpLength only when every box is filled; six filled
                                    // boxes give length 6.
                                    onOtpEntered(code.value.joinToString(""))
                                    focusManager.clearFocus()
                                    // verifyEnteredOtp receives the state object itself, after
                                    // onOtpEntered has had the joined string and focus has been
                                    // cleared.
                                    verifyEnteredOtp(viewModel, code)
                                }
                            }
                        },
                        modifier = Modifier
                            .size(50.dp)
                            .focusRequester(focusRequesters[index])
                            .border(1.dp, Color(0xFFA7BAC5), RoundedCornerShape(4.dp)),
                        placeholder = ComposableSingletonsRegisterScreenKt.dashText,
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = { controller?.hide() }),
                        colors = TextFieldDefaults.textFieldColors(
                            backgroundColor = Color.Transparent,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent
                        ),
                        textStyle = androidx.compose.ui.text.TextStyle(textAlign = TextAlign.Center, color = Color(0xFF4A4A4A))
                    )
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
                // The countdown text shows while the timer runs, and the retry button shows after
                // it ends if isOtpSent is set. With neither, the row is empty.
                if (isTimerRunning) {
                    // padStart keeps two digits, so 7 shows as 00:07 and 45 as 00:45.
                    Text(text = "00:${timer.toString().padStart(2, '0')}", color = Color(0xFFA7BAC5), fontSize = 12.sp)
                } else if (uiState.value.isOtpSent) {
                    // The wait is over: the code can be sent again.
                    Button(
                        onClick = { sendOtp() },
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
                        content = ComposableSingletonsRegisterScreenKt.retryLabel
                    )
                }
            }
        }
    }
}
