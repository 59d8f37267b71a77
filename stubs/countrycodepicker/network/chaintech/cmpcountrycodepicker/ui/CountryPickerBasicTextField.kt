/*
 * Stand-in for the country code picker library (network.chaintech cmp-country-code-picker), which no
 * registry serves for this build: a phone number field led by its country (flag, dial code), whose
 * country is picked from a list; the country shown is reported through onCountryChanged.
 */
package network.chaintech.cmpcountrycodepicker.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import network.chaintech.cmpcountrycodepicker.model.CountryDetails
import java.util.Locale

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CountryPickerBasicTextField(
    mobileNumber: String,
    defaultCountryCode: String?,
    onMobileNumberChange: (String) -> Unit,
    onCountryChanged: (CountryDetails) -> Unit,
    modifier: Modifier = Modifier,
    defaultPaddingValues: PaddingValues = PaddingValues(4.dp),
    showCountryFlag: Boolean = true,
    showCountryPhoneCode: Boolean = true,
    showCountryName: Boolean = false,
    showCountryCode: Boolean = false,
    showArrowDropDown: Boolean = true,
    spaceAfterCountryFlag: Dp = 8.dp,
    spaceAfterCountryPhoneCode: Dp = 16.dp,
    spaceAfterCountryName: Dp = 8.dp,
    spaceAfterCountryCode: Dp = 16.dp,
    verticalDividerColor: Color = Color.LightGray,
    shape: Shape = RectangleShape,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
    focusedBorderThickness: Dp = 1.dp,
    unfocusedBorderThickness: Dp = 1.dp,
    onDone: () -> Unit = {},
) {
    // The given country, else the device's, else the first known one.
    var country by remember(defaultCountryCode) {
        val known = CountryDetails.all
        val code = defaultCountryCode?.takeIf { it.isNotBlank() } ?: Locale.getDefault().country
        mutableStateOf(known.firstOrNull { it.countryCode.equals(code, ignoreCase = true) } ?: known.first())
    }
    var expanded by remember { mutableStateOf(false) }
    LaunchedEffect(country) { onCountryChanged(country) }

    val interactionSource = remember { MutableInteractionSource() }
    BasicTextField(
        value = mobileNumber,
        onValueChange = onMobileNumberChange,
        modifier = modifier,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onDone() }),
        interactionSource = interactionSource,
    ) { innerTextField ->
        OutlinedTextFieldDefaults.DecorationBox(
            value = mobileNumber,
            innerTextField = innerTextField,
            enabled = true,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            colors = colors,
            contentPadding = defaultPaddingValues,
            leadingIcon = {
                Box {
                    Row(
                        modifier = Modifier.clickable { expanded = true }.padding(start = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        if (showCountryFlag) { Text(country.flag); Spacer(Modifier.width(spaceAfterCountryFlag)) }
                        if (showCountryPhoneCode) { Text(country.countryPhoneNumberCode); Spacer(Modifier.width(spaceAfterCountryPhoneCode)) }
                        if (showCountryName) { Text(country.countryName); Spacer(Modifier.width(spaceAfterCountryName)) }
                        if (showCountryCode) { Text(country.countryCode); Spacer(Modifier.width(spaceAfterCountryCode)) }
                        if (showArrowDropDown) Text("▾")
                        Spacer(Modifier.width(1.dp).height(24.dp).background(verticalDividerColor))
                    }
                    DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                        CountryDetails.all.forEach {
                            DropdownMenuItem(
                                text = { Text("${it.flag} ${it.countryName} ${it.countryPhoneNumberCode}") },
                                onClick = { country = it; expanded = false },
                            )
                        }
                    }
                }
            },
            container = {
                OutlinedTextFieldDefaults.Container(
                    enabled = true,
                    isError = false,
                    interactionSource = interactionSource,
                    colors = colors,
                    shape = shape,
                    focusedBorderThickness = focusedBorderThickness,
                    unfocusedBorderThickness = unfocusedBorderThickness,
                )
            },
        )
    }
}
