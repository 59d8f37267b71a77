/*
 * Builds the Compose input forms of profile completion: basic info, education, certificate,
 * summary and new company. Three shared helpers give every form the same pieces: a spaced label
 * with an optional asterisk, one styled text field, and a green full-width submit box. No field
 * value is held here. Each form reads MutableState holders owned by the caller, and edits, date
 * picks and submit taps go through handlers built from those same holders. The education and
 * certificate forms remember their own submit-enabled flag and pass it to their submit handler,
 * while the company form takes that flag from the caller. The summary and company forms are
 * function objects that each add one item to a LazyListScope when invoked.
 */
package co.zennorex.jobs.n.screen.register

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.DropdownMenu
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel
import co.zennorex.jobs.joblanding.network.register.data.CompleteProfileUIState
import co.zennorex.jobs.n.R
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.CoroutineScope
import network.chaintech.cmpcountrycodepicker.model.CountryDetails
import network.chaintech.cmpcountrycodepicker.ui.CountryPickerBasicTextField
import kotlin.jvm.internal.Ref

// The profile forms the fragments beside them leave out: edit basic info, add education, add a
// certificate, the summary and the new company. Each field is a label over a bordered input,
// as in the forms that are there.

private val grey = Color(0xFF757575)

/**
 * Puts 24 dp above the label and 8 dp below it, so callers add no spacing between fields. When
 * required is true the suffix is "*" in the same grey; otherwise the suffix is an empty string.
 * The asterisk only marks the field, and nothing here checks its value.
 */
@Composable
private fun FieldLabel(text: String, required: Boolean = false) {
    Spacer(modifier = Modifier.height(24.dp))
    MultiStyleText(text, grey, if (required) "*" else "", grey)
    Spacer(modifier = Modifier.height(8.dp))
}

/**
 * The single text-field style shared by every form here. singleLine is derived from height: only
 * the default 50 gives a one-line field, while 158, used for descriptions and the summary, lets
 * the text wrap. Every field gets a text keyboard with a Done key, so Done runs the given onDone.
 * Any icon other than null is drawn at the end.
 */
@Composable
private fun FormField(
    value: String,
    onValueChange: (String) -> Unit,
    onDone: KeyboardActionScope.() -> Unit,
    placeholder: @Composable () -> Unit,
    trailingIcon: (@Composable () -> Unit)? = null,
    height: Int = 50,
    enabled: Boolean = true,
) {
    // The visible outline comes only from the border modifier. Both indicator colours are
    // transparent, so the Material underline adds no second line.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .height(height.dp)
            .border(1.dp, Color(0xFFE4E7ED), RoundedCornerShape(4.dp))
            .background(Color.Transparent, RoundedCornerShape(4.dp)),
        enabled = enabled,
        textStyle = TextStyle(color = Color(0xFF4A4A4A), fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.poppins_regular))),
        placeholder = placeholder,
        trailingIcon = trailingIcon,
        singleLine = height == 50,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = onDone),
        colors = TextFieldDefaults.textFieldColors(
            textColor = Color(0xFF4A4A4A),
            backgroundColor = Color.Transparent,
            cursorColor = Color(0xFF1ED292),
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent
        )
    )
}

/** The green button at the foot of a form. */
@Composable
private fun FormButton(text: String, enabled: Boolean = true, onClick: () -> Unit) {
    // The 24 dp gap separates the button from the last field above it.
    Spacer(modifier = Modifier.height(24.dp))
    // The whole box is the tap target. When enabled is false it ignores taps but keeps its green
    // fill, so nothing on screen shows that it is blocked.
    Box(
        modifier = Modifier
            .padding(bottom = 72.dp)
            .fillMaxWidth()
            .height(40.dp)
            .background(Color(0xFF1ED292), RoundedCornerShape(8.dp))
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.W600,
            fontFamily = FontFamily(Font(R.font.poppins_regular))
        )
    }
}

/**
 * Edit basic info: the photo (a tap picks another), name, desired position, current company,
 * phone with its country, and e-mail, with a link that sends a verification code while the
 * e-mail is not verified.
 */
@Composable
fun CompleteProfileScreenItem(
    keyboardController: SoftwareKeyboardController?,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    selectedImageUri: MutableState<Uri?>,
    applicationContext: Ref.ObjectRef<Context>,
    uiState: State<CompleteProfileUIState>,
    updateName: MutableState<String>,
    updateDesiredPosition: MutableState<String>,
    updateCurrentCompany: MutableState<String>,
    viewModel: CompleteProfileViewModel,
    phone: MutableState<String>,
    countryCode: MutableState<String>,
    selectedCountryState: MutableState<CountryDetails?>,
    updateEmail: MutableState<String>,
    email: MutableState<String>,
    emailVerifiedAt: MutableState<String>,
    scope: CoroutineScope,
    selectedFileName: MutableState<String>,
    selectedFileExtension: MutableState<String>,
    selectedFileSize: MutableState<String>,
    updatePhoneNumber: MutableState<String>
) {
    // The photo block below builds its content by calling ProfilePhotoContent and then invoking
    // the composable it returns. Its clickable covers the measured layout, so a tap on either the
    // avatar or the badge runs the image-picker handler built from the launcher.
    Spacer(modifier = Modifier.height(24.dp))
    // The avatar and its edit badge, the badge laid over the avatar's foot.
    Layout(
        content = { ProfilePhotoContent(selectedImageUri, applicationContext, uiState)() },
        modifier = Modifier.clickable(onClick = CompleteProfilePickImage(launcher)),
        measurePolicy = OverlapMeasurePolicy
    )
    // Each of the next three fields reads its text from one caller-owned state and gets a change
    // handler built from that same state. Whatever the handler stores is what the field shows on
    // the next recomposition.
    FieldLabel("Name", required = true)
    FormField(updateName.value, NameChangeHandler(updateName), HideKeyboardActionOne(keyboardController), { Text("Enter your name") }, { CompleteProfileScreenLambda42() })
    FieldLabel("Desired position")
    FormField(updateDesiredPosition.value, DesiredPositionChangeHandler(updateDesiredPosition), HideKeyboardActionTwo(keyboardController), { Text("Enter desired position") }, { CompleteProfileScreenLambda43() })
    FieldLabel("Current company")
    FormField(updateCurrentCompany.value, CompleteProfileCurrentCompanyChange(updateCurrentCompany), HideKeyboardActionThree(keyboardController), { Text("Enter current company") }, { CompleteProfileScreenLambda44() })
    FieldLabel("Phone")
    // updatePhoneNumber is only displayed here and is not edited. The editable number lives in
    // phone, and both states go to SubmitProfileClick.
    Text(text = updatePhoneNumber.value, color = grey, fontSize = 12.sp)
    // The picker starts from countryCode.value, but a country pick is written to
    // selectedCountryState and not to countryCode. The safe call on keyboardController makes Done
    // do nothing when no controller is available.
    Spacer(modifier = Modifier.height(4.dp))
    // A number typed here replaces the one above; left empty, the number stays.
    CountryPickerBasicTextField(
        mobileNumber = phone.value,
        defaultCountryCode = countryCode.value,
        onMobileNumberChange = PhoneInputChanged(phone),
        onCountryChanged = CountryPicked(selectedCountryState),
        modifier = Modifier.fillMaxWidth().border(1.dp, Color(0xFFE4E7ED), RoundedCornerShape(4.dp)),
        defaultPaddingValues = PaddingValues(6.dp),
        showArrowDropDown = false,
        shape = RoundedCornerShape(4.dp),
        colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = Color(0xFFDDDDDD), unfocusedBorderColor = Color(0xFFDDDDDD)),
        onDone = { keyboardController?.hide() }
    )
    FieldLabel("Email")
    FormField(updateEmail.value, EmailInputChanged(updateEmail), HideKeyboardOnImeAction(keyboardController), { Text("Enter your email") }, { CompleteProfileScreenLambda46() })
    // The link depends on the stored email, not on the edited updateEmail. A non-blank email with
    // a blank emailVerifiedAt shows it. It is hidden once emailVerifiedAt holds any non-blank
    // text, and it is also hidden while email is blank, even if an address has been typed into the
    // field above.
    if (email.value.isNotBlank() && emailVerifiedAt.value.isBlank()) {
        Text(
            text = "Verify email",
            modifier = Modifier.padding(top = 8.dp).clickable(onClick = EmailVerifyClick(viewModel)),
            color = Color(0xFF1082DE),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.poppins_regular))
        )
    }
    // The save handler receives the state holders themselves, not their current values, together
    // with uiState and scope. No enabled flag is passed, so this button takes every tap.
    FormButton("Save profile", onClick = SubmitProfileClick(
        applicationContext, selectedCountryState, scope, selectedImageUri, viewModel, selectedFileName, selectedFileExtension,
        selectedFileSize, uiState, phone, updateName, updateDesiredPosition, updateEmail, updateCurrentCompany, updatePhoneNumber
    ))
}

/** Add education: country (with suggestions), school, level, degree, field, dates, description. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CompleteProfileFormItemContent(
    searchText: Ref.ObjectRef<MutableState<String>>,
    keyboardController: SoftwareKeyboardController?,
    filteredCountries: Ref.ObjectRef<List<String>>,
    thisColumn: ColumnScope,
    showCountry: MutableState<Boolean>,
    selectedCountry: MutableState<String>,
    university: MutableState<String>,
    eduLevelDropDownExpanded: MutableState<Boolean>,
    selectedEducationLevel: MutableState<String>,
    eduLevelList: Ref.ObjectRef<List<String>>,
    degree: MutableState<String>,
    fieldOfStudy: MutableState<String>,
    educationStartDate: MutableState<String>,
    eduStartDateInYMD: MutableState<String>,
    isCurrentStudying: MutableState<Boolean>,
    educationEndDate: MutableState<String>,
    eduEndDateInYMD: MutableState<String>,
    eduDescription: MutableState<String>,
    scope: CoroutineScope,
    applicationContext: Ref.ObjectRef<Context>,
    viewModel: CompleteProfileViewModel
) {
    // One keyboard handler is shared by all five text fields of this form.
    val hideKeyboard = HideKeyboardOnImeActionEducation(keyboardController)
    // searchText and filteredCountries are Ref holders. Their element is read on each composition,
    // but replacing an element is not observed by Compose. Only the MutableState inside searchText
    // triggers recomposition when it changes.
    FieldLabel("Country", required = true)
    // The field shows the country picked, or what is typed while searching.
    FormField(
        searchText.element.value.ifEmpty { selectedCountry.value }, SearchTextChanged(searchText, showCountry), hideKeyboard,
        CompleteProfileScreenLambda14.content
    )
    // Suggestions appear only while showCountry is true and the list is non-empty, so an empty
    // list hides the row even when showCountry is on. With maxItemsInEachRow set to 1, each
    // suggestion takes its own line and the row reads as a vertical list.
    if (showCountry.value && filteredCountries.element.isNotEmpty()) {
        FlowRow(modifier = Modifier.fillMaxWidth().padding(8.dp), maxItemsInEachRow = 1) {
            // CountryFlowRowContent returns a function that is invoked at once with the FlowRow's
            // scope as its receiver.
            CountryFlowRowContent(filteredCountries, searchText, selectedCountry, showCountry)(this)
        }
    }
    FieldLabel("School/ University", required = true)
    FormField(university.value, UniversityChangeHandler(university), hideKeyboard, CompleteProfileScreenLambda15.content)
    FieldLabel("Education Level", required = true)
    // A 45 dp box styled like a field acts as the dropdown's anchor. A tap passes the expanded
    // state to OpenEduLevelDropdown.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(45.dp)
            .border(1.dp, Color(0xFFE4E7ED), RoundedCornerShape(4.dp))
            .clickable(onClick = OpenEduLevelDropdown(eduLevelDropDownExpanded)),
        contentAlignment = Alignment.CenterStart
    ) {
        // The grey placeholder and the dark text switch on an exactly empty string. A value of
        // only spaces counts as picked and is drawn dark.
        Text(
            text = selectedEducationLevel.value.ifEmpty { "Select Education Level" },
            modifier = Modifier.padding(horizontal = 16.dp),
            color = if (selectedEducationLevel.value == "") Color(0xFFBDBDBD) else Color(0xFF4A4A4A),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.poppins_regular))
        )
    }
    DropdownMenu(
        expanded = eduLevelDropDownExpanded.value,
        onDismissRequest = CloseEduLevelDropdown(eduLevelDropDownExpanded),
        modifier = Modifier.background(Color.White),
    ) {
        // The menu items come from eduLevelList.element. Their content is invoked with the menu's
        // column scope and shares the selected-level and expanded states.
        EducationLevelMenuContent(eduLevelList, selectedEducationLevel, eduLevelDropDownExpanded)(this)
    }
    FieldLabel("Degree", required = true)
    FormField(degree.value, DegreeChangeHandler(degree), hideKeyboard, { CompleteProfileComposable16.invoke() })
    FieldLabel("Field of Study", required = true)
    FormField(fieldOfStudy.value, SetFieldOfStudy(fieldOfStudy), hideKeyboard, { CompleteProfileComposable17.invoke() })
    // This one label covers both date buttons in the row below.
    FieldLabel("Enter year", required = true)
    Row(verticalAlignment = Alignment.CenterVertically) {
        DateButton(LocalContext.current, "Start Date", educationStartDate.value, SetEducationStartDate(educationStartDate), SetEduStartDateInYMD(eduStartDateInYMD), false)
        Text(text = "To", modifier = Modifier.weight(1f), color = grey, fontSize = 14.sp, textAlign = androidx.compose.ui.text.style.TextAlign.Center)
        // The end-date button receives isCurrentStudying.value on every recomposition, so ticking
        // the checkbox changes its input straight away. Its date callback takes a nullable string,
        // and orEmpty maps null to "", so eduEndDateInYMD never holds null.
        DateButtonForEducationEndDate(LocalContext.current, "End Date", educationEndDate.value, SetEducationEndDate(educationEndDate), { eduEndDateInYMD.value = it.orEmpty() }, isCurrentStudying.value)
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(
            checked = isCurrentStudying.value,
            onCheckedChange = SetIsCurrentStudying(isCurrentStudying),
            colors = CheckboxDefaults.colors(checkedColor = Color(0xFF1ED292), uncheckedColor = Color(0xFFE4E7ED))
        )
        Text(text = "I am currently studying here", color = Color(0xFFA7BAC5), fontSize = 12.sp)
    }
    FieldLabel("Description")
    // A height of 158 makes FormField multi-line, so this description can wrap.
    FormField(eduDescription.value, SetEduDescription(eduDescription), hideKeyboard, { CompleteProfileComposable18.invoke() }, height = 158)
    // The flag is remembered inside this composable. It starts true, and it is lost and set back
    // to true whenever the form leaves composition.
    val isClickableCreateEducation = remember { mutableStateOf(true) }
    // The same flag gates the button and goes into CreateEducationClick, so the handler and the
    // button share one state. The handler gets the start date in both its display and YMD forms,
    // but the end date only as eduEndDateInYMD.
    FormButton("Add education", isClickableCreateEducation.value, CreateEducationClick(
        scope, applicationContext, selectedCountry, university, selectedEducationLevel, degree, fieldOfStudy, educationStartDate,
        isClickableCreateEducation, viewModel, eduStartDateInYMD, isCurrentStudying, eduEndDateInYMD, eduDescription
    ))
}

/** Add a certificate: name, organization, issue and expiration dates, credential URL. */
@Composable
fun CertificateItemContent(
    keyboardController: SoftwareKeyboardController?,
    certificateNameState: MutableState<String>,
    issuingOrganizationState: MutableState<String>,
    issueDateState: MutableState<String>,
    issueDateInYMDState: MutableState<String>,
    isCredentialExpireState: MutableState<Boolean>,
    expireDateState: MutableState<String>,
    expireDateInYMDState: MutableState<String>,
    credentialUrlState: MutableState<String>,
    scope: CoroutineScope,
    applicationContext: Ref.ObjectRef<Context>,
    viewModel: CompleteProfileViewModel,
) {
    // The context is read once here and reused by both date buttons.
    val context = LocalContext.current
    FieldLabel("Name", required = true)
    FormField(certificateNameState.value, UpdateCertificateName(certificateNameState), HideKeyboardOnDone1(keyboardController), { CompleteProfileScreenLambda50() })
    FieldLabel("Issuing organization", required = true)
    FormField(issuingOrganizationState.value, UpdateIssuingOrganization(issuingOrganizationState), HideKeyboardOnDone2(keyboardController), { CompleteProfileScreenLambda51() })
    FieldLabel("Issue date", required = true)
    // The issue date is passed with false as its last argument, while the expiration button below
    // receives the checkbox state in that position.
    DateButtonWithTrailingIcon(context, "Issue Date", issueDateState.value, UpdateIssueDate(issueDateState), UpdateIssueDateInYMD(issueDateInYMDState), false)
    FieldLabel("Expiration date")
    DateButtonWithTrailingIconForExpireDate(
        context, "Expiration Date", expireDateState.value, UpdateExpireDate(expireDateState), UpdateExpireDateInYMD(expireDateInYMDState),
        isCredentialExpireState.value
    )
    // A ticked box means the credential does not expire. The same state goes to the expiration
    // button and to CreateCertificateOnClick.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(
            checked = isCredentialExpireState.value,
            onCheckedChange = UpdateIsCredentialExpire(isCredentialExpireState),
            colors = CheckboxDefaults.colors(checkedColor = Color(0xFF1ED292), uncheckedColor = Color(0xFFE4E7ED))
        )
        Text(text = "This credential does not expire", color = Color(0xFFA7BAC5), fontSize = 12.sp)
    }
    FieldLabel("Credential URL")
    // FormField fixes the keyboard type to Text, so the URL field uses the plain text keyboard.
    FormField(
        credentialUrlState.value, UpdateCredentialUrl(credentialUrlState), HideKeyboardOnDone3(keyboardController),
        { CompleteProfileScreenLambda45() }, { CompleteProfileScreenLambda48() }
    )
    // This works like the education form's flag: it is remembered locally, starts true, and is
    // shared by the button and its click handler.
    val isClickableCreateCertificate = remember { mutableStateOf(true) }
    // The handler gets both dates only in their YMD forms, together with the no-expiry flag.
    FormButton("Add certification", isClickableCreateCertificate.value, CreateCertificateOnClick(
        scope, applicationContext, certificateNameState, issuingOrganizationState, issueDateInYMDState, isClickableCreateCertificate,
        viewModel, isCredentialExpireState, expireDateInYMDState, credentialUrlState
    ))
}

/** The summary form (add or edit): one long text and its save button. */
internal class SummaryFormContent(
    private val summary: MutableState<String>,
    private val onSummaryChange: (String) -> Unit,
    private val onDone: KeyboardActionScope.() -> Unit,
    private val placeholder: @Composable () -> Unit,
    private val onSave: () -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * Each call adds exactly one lazy item holding the label, field and button, so invoking the
     * object twice adds two items. summary.value is read inside the item, so a change recomposes
     * only that item. The save button has no enabled flag and takes every tap.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            FieldLabel("Summary", required = true)
            FormField(summary.value, onSummaryChange, onDone, placeholder, height = 158)
            FormButton("Save summary", onClick = onSave)
        }
    }
}

/** The new company of an experience: its name and, if picked, its logo. */
internal class AddCompanyContent(
    private val companyName: MutableState<String>,
    private val selectedImageUriForAddCompany: MutableState<Uri?>,
    private val logoLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val onCreate: () -> Unit,
    private val isClickableCreateCompany: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    /**
     * Each call adds one lazy item holding the logo row, the name field and the button.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            Spacer(modifier = Modifier.height(24.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // With a null Uri the bundled add-logo drawable is shown. Otherwise Coil's async
                // painter loads the picked Uri, and the image is clipped to a 48 dp circle.
                val logo = selectedImageUriForAddCompany.value
                Image(
                    painter = if (logo != null) rememberAsyncImagePainter(logo) else painterResource(id = R.drawable.add_company_logo),
                    contentDescription = "Company Logo",
                    modifier = Modifier.size(48.dp).clip(CircleShape).clickable(onClick = OpenCompanyLogoPicker(logoLauncher)),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.width(16.dp))
                // Clear passes both the name state and the logo state to its handler.
                Text(
                    text = "Clear",
                    modifier = Modifier.clickable(onClick = ClearCompanyImage(companyName, selectedImageUriForAddCompany)),
                    color = Color(0xFF1082DE),
                    fontSize = 12.sp
                )
            }
            FieldLabel("Company", required = true)
            // The Done action here is an empty lambda, so pressing Done runs nothing and no code
            // here hides the keyboard.
            FormField(companyName.value, CompanyNameChange(companyName), {}, CompleteProfileScreenLambda36.content)
            // Unlike the education and certificate forms, the enabled flag is owned by the caller.
            // It survives this item leaving composition, and only the caller can set it back.
            FormButton("Add company", isClickableCreateCompany.value, onCreate)
        }
    }
}
