/*
 * Collects an e-mail address and a one-time code and hands them to the view model through
 * requestEmailOtp and verifyEmailOtp, passing the State objects rather than their strings. The
 * code is kept as a list with one entry and one FocusRequester per cell. Each edit replaces the
 * list and moves focus, and once every cell is filled the edit calls onOtpEntered. Two effects
 * react to the view model: a toast when registeredSuccess turns true, and navigateWhenReady each
 * time getVerifyOTPValue changes.
 */
package co.zennorex.jobs.n.screen.recover_account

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
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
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
import co.zennorex.jobs.joblanding.network.recover_account.RecoverAccountViewModel
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.n.R
import co.zennorex.jobs.n.screen.ErrorLayout

/**
 * Account recovery by e-mail: a code is sent to the candidate's address, and the code typed into
 * the cells signs the candidate in, then the profile tab opens. Laid out as the phone log-in.
 */
@Composable
fun RecoverScreen(
    viewModel: RecoverAccountViewModel,
    navController: NavController,
    otpLength: Int = 6,
    onOtpEntered: (otp: String) -> Unit
) {
    // uiState is kept as a State rather than delegated, so values are read through .value. Reads
    // during composition still subscribe to changes.
    val uiState = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val email = remember { mutableStateOf("") }
    // One string per OTP cell, "" for an empty one.
    val code = remember { mutableStateOf(List(otpLength) { "" }) }
    // This remember has no key, so the same requesters stay bound to the cells across
    // recompositions. The list size comes from the first otpLength seen.
    val focusRequesters = remember { List(otpLength) { FocusRequester() } }
    val focusManager = LocalFocusManager.current

    // Shows the view model's toastMsg when registeredSuccess becomes true, using the application
    // context.
    LaunchedEffect(uiState.value.registeredSuccess) {
        if (uiState.value.registeredSuccess) {
            Toast.makeText(context.applicationContext, uiState.value.toastMsg, Toast.LENGTH_LONG).show()
        }
    }
    // The effect runs on first composition and again on each change of getVerifyOTPValue.
    // navigateWhenReady receives the State itself, so it reads the values current when it runs
    // rather than those at launch.
    LaunchedEffect(uiState.value.getVerifyOTPValue) {
        navigateWhenReady(viewModel, navController, uiState)
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // A Box draws its children in order, so this error layout lies underneath the form column
        // that follows.
        AnimatedVisibility(
            visible = uiState.value.errorType != UIErrorType.Nothing,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            ErrorLayout(error = uiState.value.errorType)
        }
        Column(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painterResource(id = R.drawable.arrow_left),
                contentDescription = "Arrow Left Icon",
                modifier = Modifier
                    .size(24.dp)
                    .clickable { navController.popBackStack() }
            )
            Spacer(modifier = Modifier.height(40.dp))
            Text(
                text = "Recover account",
                color = Color(0xFF6A6A6A),
                fontSize = 32.sp,
                fontWeight = FontWeight.W600,
                fontFamily = FontFamily(Font(R.font.poppins_regular))
            )
            Spacer(modifier = Modifier.height(20.dp))
            RecoverEmailLabel()
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weights 2 and 1 split the row: in a 300 dp row, the field gets 200 dp and the
                // Send button gets 100 dp.
                OutlinedTextField(
                    value = email.value,
                    onValueChange = { email.value = it },
                    modifier = Modifier.weight(2f),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        focusedBorderColor = Color(0xFFA7BAC5),
                        unfocusedBorderColor = Color(0xFFA7BAC5)
                    )
                )
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .height(50.dp)
                        .background(Color(0xFF1ED292), RoundedCornerShape(topEnd = 4.dp, bottomEnd = 4.dp))
                        .clickable {
                            // A blank or whitespace-only address shows a toast instead. Any other
                            // text is sent exactly as typed, spaces included.
                            if (email.value.isNotBlank()) {
                                requestEmailOtp(viewModel, email)
                            } else {
                                Toast.makeText(context.applicationContext, "Please enter your email", Toast.LENGTH_SHORT).show()
                            }
                        },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    SendOtpLabel()
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = "Enter OTP Code*",
                color = Color(0xFF4A4A4A),
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
                fontFamily = FontFamily(Font(R.font.poppins_regular))
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                (0 until otpLength).forEach { index ->
                    OutlinedTextField(
                        value = code.value[index],
                        onValueChange = { newValue ->
                            if (newValue.length <= 1) {
                                // Only inputs of zero or one character are accepted, so pasting
                                // "123456" into a cell changes nothing. The list is copied and
                                // replaced so the state sees a new value. The cells accept any
                                // character; the number keyboard is only a hint.
                                code.value = code.value.toMutableList().also { it[index] = newValue }
                                // Filling a cell moves focus forward unless it is the last cell;
                                // emptying a cell moves focus back unless it is the first. Typing
                                // into the last of six cells keeps focus there.
                                if (newValue.isNotEmpty() && index < otpLength - 1) {
                                    focusRequesters[index + 1].requestFocus()
                                } else if (newValue.isEmpty() && index > 0) {
                                    focusRequesters[index - 1].requestFocus()
                                }
                                // Each cell holds at most one character, so the joined length
                                // equals otpLength only when every cell is filled. For example,
                                // ["1","2","","4","5","6"] joins to five characters and nothing
                                // fires. The state was written just above, so this read already
                                // sees the new digit.
                                if (code.value.joinToString("").length == otpLength) {
                                    onOtpEntered(code.value.joinToString(""))
                                    // Focus is cleared after the callback so that no cell stays
                                    // active once the code is complete.
                                    focusManager.clearFocus()
                                }
                            }
                        },
                        placeholder = { DashSeparator() },
                        textStyle = androidx.compose.material.MaterialTheme.typography.body2.copy(
                            color = Color(0xFFA7BAC5),
                            textAlign = TextAlign.Center
                        ),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                        singleLine = true,
                        colors = TextFieldDefaults.textFieldColors(
                            backgroundColor = Color.Transparent,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent
                        ),
                        modifier = Modifier
                            .size(50.dp)
                            .focusRequester(focusRequesters[index])
                            .border(1.dp, Color(0xFFA7BAC5), RoundedCornerShape(4.dp))
                    )
                }
            }
            // This column fills the remaining height and arranges its content at the bottom, which
            // pins the Next button to the foot of the screen.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(vertical = 32.dp),
                verticalArrangement = Arrangement.Bottom
            ) {
                // complete is read during composition, so every cell edit recomputes it. It sets
                // both the button colour and what a tap does.
                val complete = code.value.joinToString("").length == otpLength
                Box(
                    modifier = Modifier
                        .clickable {
                            // An incomplete code shows a toast instead of calling verifyEmailOtp.
                            // Tapping Next on a complete code calls verifyEmailOtp separately from
                            // the onOtpEntered callback above.
                            if (complete) {
                                verifyEmailOtp(viewModel, code)
                            } else {
                                Toast.makeText(context.applicationContext, "Please enter full OTP code", Toast.LENGTH_SHORT).show()
                            }
                        }
                        .height(50.dp)
                        .fillMaxWidth()
                        .background(
                            color = Color(if (complete) 0xFF1ED292 else 0xFFD9D9D9),
                            shape = MaterialTheme.shapes.medium
                        ),
                    contentAlignment = Alignment.Center
                ) {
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
