/*
 * Builds a login screen where the user signs in with a phone number and a one-time code, and it
 * reacts to the state in LogInViewModel's logInUiState. The user picks a country and types a
 * number. Send OTP checks and formats that number, then passes it to logInValidatePhone. When
 * isSuccessGetStatusCode is set, a statusCode of "200" sends the user to registration, and "400"
 * starts a resend countdown that greys out Send OTP. The user types the code into otpLength
 * single-character cells, and Next sends it to logInVerifyOtp. Once a non-empty bearer token
 * arrives, logInNavigateToProfile runs. updateToken at the end registers the FCM push token with
 * the view model and with Intercom.
 */
package co.zennorex.jobs.n.screen.login

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.login.LogInViewModel
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.n.R
import co.zennorex.jobs.n.data.checkValidPhone
import co.zennorex.jobs.n.data.formatNumber
import co.zennorex.jobs.n.screen.ErrorLayout
import co.zennorex.jobs.n.services.NetworkConnection
import com.composeuisuite.ohteepee.configuration.OhTeePeeCellConfiguration
import com.google.firebase.messaging.FirebaseMessaging
import io.intercom.android.sdk.push.IntercomPushClient
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import network.chaintech.cmpcountrycodepicker.model.CountryDetails
import network.chaintech.cmpcountrycodepicker.ui.CountryPickerBasicTextField

/**
 * The default is six code cells and a 60-second countdown. onOtpEntered is called with the joined
 * code each time an edit leaves every cell holding one character.
 */
@Composable
fun LogInScreen(
    navController: NavController,
    viewModel: LogInViewModel,
    otpLength: Int = 6,
    onOtpEntered: (otp: String) -> Unit
) {

    // isTimerRunning is the key of the countdown effect. While it is true, the Send OTP box turns
    // grey and ignores taps, and the countdown row is shown.
    var isTimerRunning by remember { mutableStateOf(false) }
    // Starts at 60. Once the effect runs it holds the seconds left, counting from 59 down to 0.
    var timer by remember { mutableStateOf(60) }
    // Starts false and becomes true the first time Send OTP is tapped while no countdown runs,
    // whether or not the number then passes validation. It never goes back to false here, so Next
    // stays green and active after that.
    var nextBtnClickable by remember { mutableStateOf(false) }
    // Holds the country chosen in the picker through onCountryChanged. Send OTP reads its dialling
    // code and country code.
    val selectedCountry = remember { mutableStateOf<CountryDetails?>(null) }
    // Reading logInUiState.value in the composable and in the effect keys makes the screen
    // recompose and re-key whenever the view model emits a new state.
    val logInUiState = viewModel.logInUiState.collectAsState()
    val controller = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    val applicationContext = context.applicationContext
    // Holds only the digits typed after the country's dialling code. The picker field reads it and
    // writes it back through onMobileNumberChange.
    var getPhoneNumber by remember { mutableStateOf("") }
    // This list is not remembered, so each recomposition builds new requesters. Each OTP cell
    // attaches the one at its own index through the focusRequester modifier, and the focus moves
    // further down use the same list.
    val focusRequesters = List(otpLength) { FocusRequester() }
    val focusManager = LocalFocusManager.current
    var timerText by remember { mutableStateOf("") }
    val nextBtnColor = remember { mutableStateOf(Color(0xFFD9D9D9)) }
    // One string per cell, each empty or one character long. The list is replaced as a whole,
    // never changed in place, so the mutable state notices every edit.
    val code = remember { mutableStateOf(List(otpLength) { "" }) }
    val coroutineScope = rememberCoroutineScope()

    // Keyed on isTimerRunning, so setting it true starts a fresh count and setting it false
    // cancels any count still running. For example, the first pass sets timer to 59, then 58 a
    // second later, and reaches 0 after about 59 seconds.
    LaunchedEffect(key1 = isTimerRunning) {
        if (isTimerRunning) {
            for (currentTime in 59 downTo 0) {
                timer = currentTime
                delay(1000L)
            }
        }
    }
    // This check runs during composition. When the count hits 0, clearing isTimerRunning hides the
    // countdown and re-enables Send OTP.
    if (timer == 0) {
        isTimerRunning = false
        Log.d("time>>1", isTimerRunning.toString())
    } else {
        // timerText copies the number without padding, so 5 seconds left shows as "00:5". At 0,
        // timerText keeps its last value, but the row is hidden by then.
        timerText = timer.toString()
    }
    // Casts the application context to Application, because updateToken and the profile step hand
    // it on to Intercom.
    var application = applicationContext.applicationContext as Application

    // The FCM token is registered, then the profile tab opens, only after a bearer token has been
    // obtained and is non-empty. The effect reruns only when the success flag itself changes.
    LaunchedEffect(key1 = logInUiState.value.isSuccessForBearerToken) {
        // Both conditions must hold, so a success flag that comes with an empty token does
        // nothing.
        if (logInUiState.value.isSuccessForBearerToken && logInUiState.value.bearerToken != "") {
            coroutineScope.launch {
                // The Application is wrapped in a Ref.ObjectRef because updateToken takes it in
                // that form and reads it through element.
                logInNavigateToProfile(
                    viewModel,
                    navController,
                    applicationContext,
                    Ref.ObjectRef<Application>().apply { element = application },
                    logInUiState
                )
            }
        }
    }
    // The key is the negated flag, so the effect runs on first composition and again each time
    // isRegistered flips. Whenever it reads false, the profile tab is opened for viewModel.pageId.
    LaunchedEffect(key1 = !logInUiState.value.isRegistered){
        if(!logInUiState.value.isRegistered){
            navController.navigate(route = "bottom-navigation-screen/${viewModel.pageId}/profile")
        }
    }
    // Runs on first composition and whenever the success flag changes. Status codes other than
    // "200" and "400", and a blank code, leave the screen as it is.
    LaunchedEffect(key1 = logInUiState.value.isSuccessGetStatusCode) {
        Log.d("time>>5","inside statuscode")
        if (logInUiState.value.isSuccessGetStatusCode) {
            if (!logInUiState.value.statusCode.isNullOrBlank()){
                Log.d("time>>6",logInUiState.value.statusCode)
                if (logInUiState.value.statusCode=="200"){
                    Toast.makeText(applicationContext,"Please Register First!",Toast.LENGTH_LONG).show()
                    navController.navigate("register-screen")
                }else if(logInUiState.value.statusCode=="400"){
                    // Setting the flag and resetting timer to 60 in the same pass also restarts a
                    // countdown that has already reached 0.
                    isTimerRunning=true
                    timer=60
                    Log.d("time>>3", isTimerRunning.toString())
                }
            }
        }
    }
    // The error overlay and the form share one Box. The overlay is declared first, so the form is
    // drawn over it.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ){
        // Fades ErrorLayout in whenever the state carries any error other than
        // UIErrorType.Nothing, and fades it out again once the error clears.
        AnimatedVisibility(
            visible = logInUiState.value.error != UIErrorType.Nothing,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            ErrorLayout(error = logInUiState.value.error)
        }

        Column(
            modifier = Modifier.padding(
                start = 16.dp, end = 16.dp, bottom = 0.dp, top = 16.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier.clickable {
                    // Back handling goes through logInNavigateIfPageId inside a coroutine, so it can
                    // suspend.
                    coroutineScope.launch {
                        logInNavigateIfPageId(viewModel, navController)
                    }
                },
                contentAlignment = Alignment.CenterStart,
            ){
                Image(
                    painter =  painterResource(id = R.drawable.arrow_left),
                    contentDescription = "Arrow Left Icon",
                    modifier = Modifier
                        .size(24.dp)
                )
            }
            Spacer(modifier = Modifier.height(40.dp))
            Box(
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "Login",
                    color = Color(0xFF6A6A6A),
                    fontSize = 32.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = FontFamily(Font(R.font.poppins_regular))
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
            Box(
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "Your phone number*",
                    color = Color(0xFF4A4A4A),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = FontFamily(Font(R.font.poppins_regular))
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // The phone row splits its width 2 to 1 between the country picker and the Send OTP
            // box, and both are 50dp high.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    modifier = Modifier
                        .weight(2f)
                        .background(
                            Color.Transparent,
                            shape = MaterialTheme.shapes.medium
                        )
                        .border(
                            width = 1.dp,
                            shape = RoundedCornerShape(
                                topStart = 4.dp,
                                bottomStart = 4.dp
                            ),
                            color = Color(0xFFA7BAC5)
                        ),
                    contentAlignment = Alignment.TopStart
                ){
                    // The picker starts on viewModel.countryCode. It shows the flag and dialling
                    // code in front of the typed digits, and the keyboard's done action only hides
                    // the keyboard.
                    CountryPickerBasicTextField(
                        mobileNumber = getPhoneNumber,
                        defaultCountryCode = viewModel.countryCode,
                        onMobileNumberChange = { getPhoneNumber = it },
                        onCountryChanged = {
                            selectedCountry.value = it
                        },
                        modifier = Modifier
                            .fillMaxWidth(),
                        defaultPaddingValues = PaddingValues(6.dp),
                        showCountryFlag = true,
                        showCountryPhoneCode = true,
                        showCountryName = false,
                        showCountryCode = false,
                        showArrowDropDown = false,
                        spaceAfterCountryFlag = 4.dp,
                        spaceAfterCountryPhoneCode = 6.dp,
                        spaceAfterCountryName = 0.dp,
                        spaceAfterCountryCode = 0.dp,
                        verticalDividerColor = Color(0xFFDDDDDD),
                        shape = RoundedCornerShape(4.dp),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedBorderColor = Color(0xFFDDDDDD),
                            unfocusedBorderColor = Color(0xFFDDDDDD)
                        ),
                        focusedBorderThickness = 0.dp,
                        unfocusedBorderThickness = 0.dp,
                        onDone = {
                            controller?.hide()
                        },

                        )
                }
                // Grey while a countdown runs and green otherwise. Taps during a countdown are
                // only logged.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(50.dp)
                        .background(
                            color = if (isTimerRunning) Color(0xFFA7BAC5) else Color(0xFF1ED292),
                            shape = RoundedCornerShape(topEnd = 4.dp, bottomEnd = 4.dp)
                        )
                        .border(
                            width = 1.dp,
                            color = if (isTimerRunning) Color(0xFFA7BAC5) else Color(0xFF1ED292),
                            shape = RoundedCornerShape(topEnd = 4.dp, bottomEnd = 4.dp)
                        )
                        .clickable {
                            Log.d("time>>",isTimerRunning.toString())
                            if (isTimerRunning==false){
                                Log.d("time>>4","inside false")
                                nextBtnClickable=true
                                controller?.hide()
                                // An empty field shows "Please enter phone number" and skips
                                // validation.
                                if (getPhoneNumber.length>0){
                                    // Builds the full number by putting the selected dialling code
                                    // in front of the typed digits. For example, a dialling code
                                    // of +44 and the digits 7700900123 give +447700900123.
                                    val phoneNo= selectedCountry.value!!.countryPhoneNumberCode+getPhoneNumber
                                    val country=selectedCountry.value!!.countryCode
                                    // Only a number that passes validation and then formats to a
                                    // non-blank string reaches logInValidatePhone. Each failing step shows
                                    // its own toast instead.
                                    if (checkValidPhone(applicationContext,phoneNo,country)){
                                        // These blank checks come after checkValidPhone. If one
                                        // fails, the toast names the country code when a number is
                                        // present and names the phone number otherwise.
                                        if (phoneNo.isNotBlank() && country.isNotBlank()){
                                            val formatPhone=formatNumber(phoneNo,country)
                                            if (!formatPhone.isNullOrBlank()){
                                                // logInValidatePhone runs in the screen's coroutine
                                                // scope, so it can suspend without holding up the
                                                // click handler.
                                                coroutineScope.launch {
                                                    logInValidatePhone(viewModel, formatPhone)
                                                }
                                            }else{
                                                Toast.makeText(applicationContext,"Format Phone Number is null!",Toast.LENGTH_SHORT).show()
                                            }
                                        }else{
                                            if (!phoneNo.isNullOrBlank()){
                                                Toast.makeText(applicationContext,"Country Code is null!",Toast.LENGTH_SHORT).show()
                                            }else{
                                                Toast.makeText(applicationContext,"Phone Number is null!",Toast.LENGTH_SHORT).show()
                                            }
                                        }
                                    }else{
                                        Toast.makeText(applicationContext,"Enter a valid phone number",Toast.LENGTH_SHORT).show()
                                    }
                                }else{
                                    Toast.makeText(applicationContext,"Please enter phone number",Toast.LENGTH_SHORT).show()
                                }
                            }
                        },
                    contentAlignment = Alignment.Center
                ){
                    Text(
                        text = "Send OTP",
                        color = Color(0xFFFFFFFF),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W400,
                        fontFamily = FontFamily(Font(R.font.poppins_regular))
                    )
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            // The "lost your phone number?" link opens the recover-screen route.
            Box(
                modifier = Modifier.clickable {
                    navController.navigate("recover-screen")
                },
                contentAlignment = Alignment.Center,
            ){
                Text(
                    text = "lost your phone number?",
                    color = Color(0xFF1082DE),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = FontFamily(Font(R.font.poppins_regular))
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            Box(
                contentAlignment = Alignment.Center,
            ){
                Text(
                    text = "Enter OTP Code*",
                    color = Color(0xFF4A4A4A),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = FontFamily(Font(R.font.poppins_regular))
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            val otpText = code.value.joinToString(separator = "")
            val cellCornerShape = RoundedCornerShape(4.dp)
            val outlineColor = Color(0xFFA7BAC5)
            val cellStrokeWidth = 1.dp
            val rowHorizontalArrangement = Arrangement.SpaceBetween
            val cellTextStyle =
                androidx.compose.material.MaterialTheme.typography.body2.copy(
                    color = outlineColor,
                    textAlign = TextAlign.Center
                )
            val cellPlaceHolderTextStyle =
                androidx.compose.material.MaterialTheme.typography.body2.copy(
                    color = Color(0xFFAAAAAA),
                    textAlign = TextAlign.Center
                )
            val cellConfiguration = OhTeePeeCellConfiguration.withDefaults(
                shape = cellCornerShape,
                borderColor = outlineColor,
                borderWidth = cellStrokeWidth,
                textStyle = cellTextStyle,
                placeHolderTextStyle = cellPlaceHolderTextStyle
            )
            // Lays out otpLength equal 50dp cells spread across the full width.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = rowHorizontalArrangement,
                verticalAlignment = Alignment.Top,
            ) {
                (0 until otpLength).forEach { index ->
                    val outlineTextFieldColor = TextFieldDefaults.textFieldColors(
                        textColor = Color(0xFFAAAAAA),
                        backgroundColor = Color.Transparent,
                        cursorColor = Color(0xFFAAAAAA),
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent
                    )
                    val textStyle = androidx.compose.material.MaterialTheme.typography.body2.copy(color = Color(0xFFA7BAC5),
                        textAlign = TextAlign.Center)
                    // Each cell shows code.value[index] and edits only its own slot in the list.
                    OutlinedTextField(
                        value = code.value[index],
                        onValueChange = { newValue ->
                            // Only allow single character input
                            if (newValue.length <= 1) {
                                code.value = code.value.toMutableList().also {
                                    it[index] = newValue
                                }
                                // Typing moves focus one cell to the right, except in the last
                                // cell. Clearing a cell moves focus one cell to the left, except
                                // in the first cell.
                                if (newValue.isNotEmpty() && index < otpLength - 1) {
                                    // Move focus to the next OTPTextField
                                    focusRequesters[index + 1].requestFocus()
                                } else if (newValue.isEmpty() && index > 0) {
                                    // Move focus to the previous OTPTextField if the current one is cleared
                                    focusRequesters[index - 1].requestFocus()
                                }
                                // When every OTPTextField is filled, report the code and clear the focus
                                if (code.value.joinToString("").length == otpLength) {
                                    // For example, with otpLength 6, typing the sixth digit into
                                    // cells that already hold 1 to 5 joins to "123456". That has
                                    // length 6, so the callback gets "123456" and focus is
                                    // cleared.
                                    onOtpEntered(code.value.joinToString(""))
                                    focusManager.clearFocus()
                                }
                            }
                        },
                        textStyle = textStyle,
                        placeholder = { },
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = {
                                controller?.hide()
                            },
                            onNext = {
                                if (index + 1 < otpLength) {
                                    // Only reached through onNext. The IME action is set to Done,
                                    // so the keyboard normally fires onDone, which just hides it.
                                    focusRequesters[index + 1].requestFocus()
                                } else {
                                    // Clear focus from the current field
                                    focusManager.clearFocus()
                                }
                            }
                        ),
                        singleLine = true,
                        colors = outlineTextFieldColor,
                        modifier = Modifier
                            .size(50.dp)
                            .focusRequester(focusRequesters[index])
                            .border(width = 1.dp, shape = RoundedCornerShape(4.dp), color = Color(0xFFA7BAC5)),
                        visualTransformation = VisualTransformation.None,

                        )

                }

            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    modifier = Modifier.wrapContentSize(),
                    horizontalArrangement = Arrangement.spacedBy(1.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter =  painterResource(id = R.drawable.alert_circle),
                        contentDescription = "Alert Icon",
                        modifier = Modifier
                            .size(16.dp)
                    )
                    Text(
                        text = "Get instead OTP code",
                        modifier = Modifier.wrapContentSize(),
                        color = Color(0xFFAAAAAA),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W400,
                        fontFamily = FontFamily(Font(R.font.poppins_regular))
                    )
                }


                // The countdown row appears only while isTimerRunning is true, and shows "00:"
                // followed by the seconds in timerText.
                if (isTimerRunning){
                    Row(
                        modifier = Modifier.wrapContentSize(),
                        horizontalArrangement = Arrangement.spacedBy(1.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = "00:",
                            modifier = Modifier.wrapContentSize(),
                            color = Color(0xFFA7BAC5),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.W400,
                            fontFamily = FontFamily(Font(R.font.poppins_regular))
                        )
                        Text(
                            text = timerText,
                            modifier = Modifier.wrapContentSize(),
                            color = Color(0xFFA7BAC5),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.W400,
                            fontFamily = FontFamily(Font(R.font.poppins_regular))
                        )
                    }
                }
            }
            // fillMaxHeight with Arrangement.Bottom pushes the registration prompt and Next to the
            // bottom of the screen.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(horizontal = 0.dp, vertical = 32.dp)
                    .align(Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    contentAlignment = Alignment.Center
                ){
                    Text(
                        text = "Don't have an account?",
                        color = Color(0xFF6A6A6A),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400,
                        fontFamily = FontFamily(Font(R.font.poppins_regular)),
                        textAlign = TextAlign.Center
                    )
                }
                Box(
                    contentAlignment = Alignment.Center
                ){
                    Text(
                        text = "Register now",
                        modifier = Modifier.clickable {
                            // Opens the same register-screen route that a status code of "200"
                            // opens.
                            navController.navigate("register-screen")
                        },
                        color = Color(0xFF1ED292),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = FontFamily(Font(R.font.poppins_regular))
                    )
                }
                Spacer(
                    modifier = Modifier.height(16.dp)
                )
                Box(
                    modifier = Modifier
                        .clickable {
                            // Taps do nothing until Send OTP has been tapped at least once,
                            // because nextBtnClickable starts false.
                            if (nextBtnClickable) {
                                val otp = code.value.joinToString("")
                                // chunked(1) turns "1234" into four entries, so with otpLength 6
                                // that input gets the "Please enter full OTP code" toast.
                                val codeArray = otp.chunked(1)
                                if (otp != "") {
                                    // chunked(1) gives one entry per character, so this passes
                                    // only when every cell is filled.
                                    if (codeArray.size == otpLength) {
                                        // Focus is released from every cell before verification,
                                        // so no cell keeps the keyboard active.
                                        for (i in focusRequesters) {
                                            i.freeFocus()
                                        }
                                        coroutineScope.launch {
                                            // Passes the mutable state holder itself, not a copy
                                            // of the joined string, so logInVerifyOtp reads the
                                            // cells as they are when it runs.
                                            logInVerifyOtp(viewModel, code)
                                        }
                                    } else {
                                        Toast.makeText(
                                            applicationContext,
                                            "Please enter full OTP code",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                } else {
                                    Toast.makeText(
                                        applicationContext,
                                        "Please enter OTP code",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                        .height(50.dp)
                        .fillMaxWidth()
                        .background(
                            color = Color(if (nextBtnClickable) 0xFF1ED292 else 0xFFD9D9D9),
                            shape = MaterialTheme.shapes.medium
                        ),
                    contentAlignment = Alignment.Center
                ){
                    Text(
                        text = "Next",
                        color = Color(0xFFFFFFFF),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = FontFamily(Font(R.font.poppins_regular))
                    )
                }
            }



        }
    }

}

/**
 * Shows the given string as plain text.
 */
@Composable
fun Content(data:String){
    Text(text=data)
}

/**
 * Shows the error text in the middle of the screen with a button under it. The button has no label
 * and calls LogInErrorViewNoOpAction when tapped.
 */
@Composable
fun ErrorView(error:String){
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text=error)
        Spacer(modifier = Modifier.height(16.dp))
        Button(onClick = { LogInErrorViewNoOpAction() }){

        }
    }
}

/**
 * The toast is raised directly in the composable body, so it appears again each time this function
 * is composed or recomposed.
 */
@Composable
fun MyToast(message: String) {
    val context = LocalContext.current.applicationContext
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/**
 * Removes focus from the given view by calling its own clearFocus.
 */
fun clearFocus(rootView: View) {
    rootView.clearFocus()
}

/**
 * Creates a new IntercomPushClient on each call and hands it the push token with the Application.
 */
private fun sendTokenToIntercom(application: Application, token: String) {
    val intercomPushClient = IntercomPushClient()
    intercomPushClient.sendTokenToIntercom(application, token)
}

// Registers the FCM token for the logged-in candidate and forwards it to Intercom
internal fun updateToken(
    applicationContext: Context,
    viewModel: LogInViewModel,
    application: Ref.ObjectRef<Application>,
) {
    // Nothing happens while NetworkConnection reports no connection, and no retry is set up here.
    if (NetworkConnection.isOnline(applicationContext)) {
        // The token arrives later through the Task's success listener, so updateToken returns
        // before any of this runs. A failed fetch reaches no listener here and ends silently.
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            if (it != null) {
                Log.d("token>>call1", "FCM token received")
                // The token is sent to the view model and to Intercom only when the view model has
                // a non-blank candidateId. Otherwise the received token is only logged.
                if (!viewModel.candidateId.isNullOrBlank()) {
                    Log.d("token>>call2", viewModel.candidateId.orEmpty())
                    // The device id is always the literal "android".
                    viewModel.createFCMToken(fcmToken = it, deviceId = "android")
                    sendTokenToIntercom(application.element, it)
                }
            } else {
                Toast.makeText(applicationContext, "FCM Token null", Toast.LENGTH_LONG).show()
            }
        }
    }
}
