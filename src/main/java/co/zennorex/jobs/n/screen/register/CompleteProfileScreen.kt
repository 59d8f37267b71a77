/*
 * Shows the signed-in candidate's profile tab and the forms that edit each part of it. The screen
 * composable keeps every display and form value in remembered states. Each load of the view
 * model's candidate data is copied into the display states, and those states go to the profile
 * content and to one full-screen sheet per form. A sheet shows while its boolean state is true:
 * links and icons in the profile set it, and a LaunchedEffect keyed on the matching success flag
 * of the UI state hides it and reloads. File pickers check the file type before keeping a pick,
 * and the CV and cover-letter pickers start their upload at once; the small composables at the end
 * draw sections, text, links and file lines in one style.
 */
package co.zennorex.jobs.n.screen.register

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.CertificateUIModel
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.CompaniesUIModel
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.EducationUIModel
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.FilesUIModel
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.LanguageUIModel
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.SkillUIModel
import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.n.R
import co.zennorex.jobs.n.data.ConvertYMDToMY
import co.zennorex.jobs.n.data.convertCountryCodeToISO
import co.zennorex.jobs.n.data.getFileNameWithoutExtension
import co.zennorex.jobs.n.data.getFileSizeInNumber
import co.zennorex.jobs.n.data.isValidFile
import co.zennorex.jobs.n.data.splitPhoneNumber
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.chaintech.cmpcountrycodepicker.model.CountryDetails
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * The job-type choices, in the order offered, handed as they stand to both the add-position and
 * the edit-position sheet; changing a key here changes what those forms get to choose from.
 */
private val jobTypes = listOf("full_time", "part_time", "contract_employee", "internship", "volunteer")
/**
 * Wrapped in a box as the education level list and handed to both education sheets, so both offer
 * these five levels in this order.
 */
private val educationLevels = listOf("High School", "Diploma", "Bachelor", "Master", "Doctorate")
/**
 * The add-languages sheet gets a fresh mutable copy of this list on each composition of that
 * sheet, while the edit-languages sheet gets this list itself.
 */
private val proficiencyLevels = listOf("Elementary", "Limited Working", "Professional", "Full Professional", "Native")

/** A stored date as the forms show it ("MMM yyyy"); an empty or all-zero date is none. */
private fun monthYearOf(date: String) = if (date == "" || date.startsWith("0000-00-00")) "" else ConvertYMDToMY(date)

/**
 * The signed-in candidate's profile tab: the profile as loaded, and one form per part of it, each
 * opened from the profile and closed again (with a reload) once its call succeeds.
 */
@Composable
fun CompleteProfileScreen(viewModel: CompleteProfileViewModel, navController: NavController) {
    // Reading uiState.value in the body and in the effect keys makes the screen recompose, and the
    // keyed effects restart, on each new UI state the view model emits.
    val uiState = viewModel.uiState.collectAsState()
    // Uploads and clicks launched in this scope are tied to the composition and are cancelled when
    // the screen leaves it.
    val scope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    // A new box is made on every composition rather than remembered, and it holds the application
    // context; the pickers' toasts and the helpers read element when they run.
    val applicationContext = Ref.ObjectRef<Context>().apply { element = LocalContext.current.applicationContext }
    // Kept in a box so the URL effect and the profile content can open a generated file link;
    // element may be null, and then nothing opens.
    val uriHandler = Ref.ObjectRef<UriHandler?>().apply { element = LocalUriHandler.current }

    // The profile as shown
    val profilePath = remember { mutableStateOf("") }
    val name = remember { mutableStateOf("") }
    val candidatePosition = remember { mutableStateOf("") }
    val candidateCurrentCompany = remember { mutableStateOf("") }
    val phoneNumber = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    val emailVerifiedAt = remember { mutableStateOf("") }
    val summary = remember { mutableStateOf("") }
    // The stored resume. The Resume section falls back to it whenever the cvFileName/cvFileId pair
    // below is not complete.
    val existingCvFileName = remember { mutableStateOf("") }
    val existingCvFileId = remember { mutableStateOf("") }
    // A remembered list inside a box. Each load clears and refills this same instance, so the
    // profile content keeps one list and recomposes on its item changes.
    val existingCoverLetterFileList = remember { Ref.ObjectRef<SnapshotStateList<FilesUIModel>>().apply { element = mutableStateListOf() } }
    // Null until the first load completes; while it is null the profile stays hidden and the copy
    // effect returns at once.
    val candidate = uiState.value.candidateData
    // The lists are read from their boxes as this composes, so each load is drawn at once.
    val companiesList = Ref.ObjectRef<List<CompaniesUIModel>>().apply { element = candidate?.companies.orEmpty() }
    val educationList = Ref.ObjectRef<List<EducationUIModel>>().apply { element = candidate?.educations.orEmpty() }
    val languageList = Ref.ObjectRef<List<LanguageUIModel>>().apply { element = candidate?.languages.orEmpty() }
    val skillList = Ref.ObjectRef<List<SkillUIModel>>().apply { element = candidate?.skills.orEmpty() }
    val certificateList = Ref.ObjectRef<List<CertificateUIModel>>().apply { element = candidate?.certificates.orEmpty() }
    // True only once a candidate is loaded and at least one of these holds: blank summary, blank
    // resume name, no companies, no educations. For example, a candidate with a summary, a resume
    // and one company but no education gives true, and a null candidate gives false. The value
    // drives the animated block at the top of the profile.
    val isCompleteProfile = Ref.BooleanRef().apply {
        element = candidate != null && (candidate.summary == "" || candidate.resumeName == "" || candidate.companies.isEmpty() || candidate.educations.isEmpty())
    }

    // Edit basic info and photo
    val bottomBarVisible = remember { mutableStateOf(false) }
    // The edit sheet's own copies of the header fields. The edit icon's action receives each of
    // them paired with its display state, and the sheet writes only to these copies.
    val updateName = remember { mutableStateOf("") }
    val updateDesiredPosition = remember { mutableStateOf("") }
    val updateCurrentCompany = remember { mutableStateOf("") }
    val updatePhoneNumber = remember { mutableStateOf("") }
    val updateEmail = remember { mutableStateOf("") }
    val phone = remember { mutableStateOf("") }
    // Set on each load from the stored phone's calling code, converted to an ISO country code. It
    // becomes "" when the conversion gives null, and it is left unchanged when the phone cannot be
    // split.
    val countryCode = remember { mutableStateOf("") }
    val selectedCountryState = remember { mutableStateOf<CountryDetails?>(null) }
    // Set only by the image picker, and only for a pick whose type passes the "profile" check;
    // name, extension and size go to the three states below.
    val selectedImageUri = remember { mutableStateOf<Uri?>(null) }
    val selectedFileName = remember { mutableStateOf("") }
    val selectedFileExtension = remember { mutableStateOf("") }
    val selectedFileSize = remember { mutableStateOf("") }

    // CV and cover letters
    val cvFileName = remember { mutableStateOf("") }
    val cvFileId = remember { mutableStateOf("") }
    val cvFileSize = remember { mutableStateOf("") }
    val cvFileExtension = remember { mutableStateOf("") }
    val cvFile = remember { mutableStateOf<Uri?>(null) }
    // Passed to the profile content alongside the CV states.
    val isClearCV = remember { mutableStateOf(false) }

    // Summary
    val addSummaryVisible = remember { mutableStateOf(false) }
    val updateSummaryVisible = remember { mutableStateOf(false) }
    val addSummary = remember { mutableStateOf("") }
    val updateSummary = remember { mutableStateOf("") }

    // Experience: a company, then positions under it
    val addExperienceCompanyVisible = remember { mutableStateOf(false) }
    // The add-company form's name. It is cleared together with the chosen logo once isOk reports
    // the company as created, and it is read again when a company_logo file id arrives.
    val companyName = remember { mutableStateOf("") }
    // Handed to both the create-company click and the company form, and set back to true when isOk
    // arrives, so the form can be used for the next company.
    val isClickableCreateCompany = remember { mutableStateOf(true) }
    val selectedImageUriForAddCompany = remember { mutableStateOf<Uri?>(null) }
    val imageFileNameForAddCompany = remember { mutableStateOf("") }
    val companyImageFileExtension = remember { mutableStateOf("") }
    val companyImageFileSize = remember { mutableStateOf("") }
    val addExperiencePositionVisible = remember { mutableStateOf(false) }
    // The company a new or edited position belongs to. The add-position effect reads it, and the
    // edit sheet and the company list both receive it.
    val companyIdForAddExperience = remember { mutableStateOf("") }
    val position = remember { mutableStateOf("") }
    val experienceLevel = remember { mutableStateOf("") }
    val selectedJobType = remember { mutableStateOf("") }
    // Each date is kept twice: the text the form shows, and the year-month-day form that the
    // create call sends.
    val startDate = remember { mutableStateOf("") }
    val startDateInYMD = remember { mutableStateOf("") }
    val endDate = remember { mutableStateOf("") }
    val endDateInYMD = remember { mutableStateOf("") }
    val description = remember { mutableStateOf("") }
    val updateExperiencePositionVisible = remember { mutableStateOf(false) }
    // Handed to the company list content together with the update* position states below; the list
    // content is what fills the edit-position sheet.
    val startDateData = remember { mutableStateOf("") }
    val endDateData = remember { mutableStateOf("") }
    val experienceIdForUpdateExperience = remember { mutableStateOf("") }
    val updatePositionId = remember { mutableStateOf("") }
    val updatePosition = remember { mutableStateOf("") }
    val updateExperienceLevel = remember { mutableStateOf("") }
    val updateSelectedJobType = remember { mutableStateOf("") }
    val updateStartDate = remember { mutableStateOf("") }
    val updateStartDateInYMD = remember { mutableStateOf("") }
    val updateEndDate = remember { mutableStateOf("") }
    val updateEndDateInYMD = remember { mutableStateOf("") }
    val updateDescription = remember { mutableStateOf("") }

    // Education
    val addEducationVisible = remember { mutableStateOf(false) }
    val updateEducationVisible = remember { mutableStateOf(false) }
    // A remembered box holding the add form's country search text; the suggestion list reads it
    // whenever the edit-education sheet is hidden.
    val searchText = remember { Ref.ObjectRef<MutableState<String>>().apply { element = SearchTextInitializer() } }
    // Both education sheets receive this same flag and the same level-dropdown flag below, so
    // opening either one in one sheet also affects the other.
    val showCountry = remember { mutableStateOf(false) }
    val selectedCountry = remember { mutableStateOf("") }
    val university = remember { mutableStateOf("") }
    val eduLevelDropDownExpanded = remember { mutableStateOf(false) }
    val selectedEducationLevel = remember { mutableStateOf("") }
    val degree = remember { mutableStateOf("") }
    val fieldOfStudy = remember { mutableStateOf("") }
    val educationStartDate = remember { mutableStateOf("") }
    val eduStartDateInYMD = remember { mutableStateOf("") }
    // Handed to the add-education form next to the end date; the create call itself is made inside
    // that form.
    val isCurrentStudying = remember { mutableStateOf(false) }
    val educationEndDate = remember { mutableStateOf("") }
    val eduEndDateInYMD = remember { mutableStateOf("") }
    val eduDescription = remember { mutableStateOf("") }
    val eduStartDateData = remember { mutableStateOf("") }
    val eduEndDateData = remember { mutableStateOf("") }
    val educationId = remember { mutableStateOf("") }
    val updateSelectedCountry = remember { mutableStateOf("") }
    val updateUniversity = remember { mutableStateOf("") }
    val updateSelectedEducationLevel = remember { mutableStateOf("") }
    val updateDegree = remember { mutableStateOf("") }
    val updateFieldOfStudy = remember { mutableStateOf("") }
    val updateEduStartDate = remember { mutableStateOf("") }
    val updateEduStartDateInYMD = remember { mutableStateOf("") }
    val updateEduEndDate = remember { mutableStateOf("") }
    val updateEduEndDateInYMD = remember { mutableStateOf("") }
    val updateIsCurrentStudying = remember { mutableStateOf(false) }
    val updateEduDescription = remember { mutableStateOf("") }
    // The country suggestions: the names that hold what is typed in the field being edited.
    val typed = if (updateEducationVisible.value) updateSelectedCountry.value else searchText.element.value
    // Rebuilt on every composition. It takes every ISO country code, maps it to a display name in
    // the device's default locale, sorts the names and keeps those that contain the typed text,
    // ignoring case. Blank text gives an empty list. With an English locale, typing "land" keeps
    // names such as Finland and Poland.
    val filteredCountries = Ref.ObjectRef<List<String>>().apply {
        element = Locale.getISOCountries().map { Locale("", it).displayCountry }.sorted()
            .filter { typed.isNotBlank() && it.contains(typed, ignoreCase = true) }
    }
    // The same five levels for both education sheets, wrapped in a box as their dropdown expects.
    val eduLevelList = Ref.ObjectRef<List<String>>().apply { element = educationLevels }

    // Languages and skills
    val addLanguageVisible = remember { mutableStateOf(false) }
    val updateLanguageVisible = remember { mutableStateOf(false) }
    // The add sheet starts with one blank row. The edit list starts empty and is handed, together
    // with the loaded languages, to the Languages section's edit action.
    val addMoreLanguageItem = remember { mutableStateOf(listOf(AddMoreLanguageDataItem("", "", ""))) }
    val updateAddMoreLanguageItem = remember { mutableStateOf(listOf<AddMoreLanguageDataItem>()) }
    val language = remember { mutableStateOf("") }
    val languageProficiency = remember { mutableStateOf("") }
    // A map from an Int key to a dropdown's open flag. The add-language and edit-language sheets
    // receive this same map.
    val dropdownExpandedStates = remember { mutableStateMapOf<Int, Boolean>() }
    val addSkillVisible = remember { mutableStateOf(false) }
    val updateSkillVisible = remember { mutableStateOf(false) }
    // Works like the language rows: one blank row for adding, and an edit list handed to the
    // Skills section's edit action with the loaded skills.
    val addMoreSkillItem = remember { mutableStateOf(listOf(AddMoreSkillDataItem("", ""))) }
    val updateAddMoreSkillItem = remember { mutableStateOf(listOf<AddMoreSkillDataItem>()) }
    val skill = remember { mutableStateOf("") }

    // Certificates
    val addCertificateVisible = remember { mutableStateOf(false) }
    val updateCertificateVisible = remember { mutableStateOf(false) }
    val certificateName = remember { mutableStateOf("") }
    val issuingOrganization = remember { mutableStateOf("") }
    val issueDate = remember { mutableStateOf("") }
    val issueDateInYMD = remember { mutableStateOf("") }
    val isCredentialExpire = remember { mutableStateOf(false) }
    val expireDate = remember { mutableStateOf("") }
    val expireDateInYMD = remember { mutableStateOf("") }
    val credentialUrl = remember { mutableStateOf("") }
    // Set from a certificate's stored dates in month-year form when its edit icon is tapped, and
    // copied into the edit form's shown dates.
    val issueDateData = remember { mutableStateOf("") }
    val expireDateData = remember { mutableStateOf("") }
    val certificateId = remember { mutableStateOf("") }
    val updateCertificateName = remember { mutableStateOf("") }
    val updateIssuingOrganization = remember { mutableStateOf("") }
    val updateIssueDate = remember { mutableStateOf("") }
    val updateIssueDateInYMD = remember { mutableStateOf("") }
    val updateExpireDate = remember { mutableStateOf("") }
    val updateExpireDateInYMD = remember { mutableStateOf("") }
    val updateIsCredentialExpire = remember { mutableStateOf(false) }
    val updateCredentialUrl = remember { mutableStateOf("") }

    // Pickers: a picked file is kept only when its type suits its use.
    fun picked(uri: Uri, use: String, fileName: MutableState<String>, extension: MutableState<String>, size: MutableState<String>): Boolean {
        val context = applicationContext.element
        extension.value = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri)) ?: ""
        if (!isValidFile(use, extension.value)) {
            // A rejected pick shows this toast and leaves the name and size states as they were.
            Toast.makeText(context, "Please choose valid file!", Toast.LENGTH_LONG).show()
            return false
        }
        fileName.value = getFileName(context, uri)
        size.value = getFileSizeInNumber(context, uri)?.toString().orEmpty()
        return true
    }
    // Returns a null URI when the picker is cancelled, and nothing happens. An accepted pick
    // stores its URI first and then launches the upload, which is handed the CV states including
    // that URI.
    val fileChooserLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null && picked(uri, "cv", cvFileName, cvFileExtension, cvFileSize)) {
            cvFile.value = uri
            scope.launch { CompleteProfileUploadCv(viewModel, applicationContext.element, cvFileName, cvFileSize, cvFileExtension, cvFile)() }
        }
    }
    // Each pick gets fresh, unremembered states, so nothing of a cover-letter pick stays in the
    // screen. Inside this lambda, name is this local and not the profile's name.
    val fileListChooserLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        val name = mutableStateOf("")
        val extension = mutableStateOf("")
        val size = mutableStateOf("")
        if (uri != null && picked(uri, "cover_letter", name, extension, size)) {
            scope.launch {
                // Stored under the name without its extension, as the CV is.
                uploadSelectedFiles(viewModel, listOf(getFileNameWithoutExtension(name.value)), listOf(extension.value), listOf("cover_letter"), listOf(size.value), applicationContext.element, listOf(uri))
            }
        }
    }
    // Uses the StartActivityForResult contract, so the intent is built by whoever launches this
    // picker. A result with no data URI is ignored, and an accepted image is only held for the
    // edit sheet; nothing is uploaded here.
    val imageLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.data?.let { uri ->
            if (picked(uri, "profile", selectedFileName, selectedFileExtension, selectedFileSize)) selectedImageUri.value = uri
        }
    }
    // Keeps the logo only when it passes the company_logo type check; the create-company click
    // receives the logo's URI, name, extension and size states.
    val companyLogoLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.data?.let { uri ->
            if (picked(uri, "company_logo", imageFileNameForAddCompany, companyImageFileExtension, companyImageFileSize)) {
                selectedImageUriForAddCompany.value = uri
            }
        }
    }

    // Keyed on Unit, so the candidate data loads once each time the screen enters the composition.
    LaunchedEffect(Unit) { loadCandidateData(viewModel) }
    // Each load is copied into the profile's states.
    LaunchedEffect(candidate) {
        candidate ?: return@LaunchedEffect
        profilePath.value = candidate.profile
        name.value = candidate.name
        candidatePosition.value = candidate.currentPosition
        candidateCurrentCompany.value = candidate.currentCompany
        phoneNumber.value = candidate.phone
        email.value = candidate.email
        emailVerifiedAt.value = candidate.emailVerifiedAt
        summary.value = candidate.summary
        existingCvFileName.value = candidate.resumeName
        existingCvFileId.value = candidate.resumeFileId
        cvFileName.value = ""
        cvFileId.value = ""
        // The list is cleared and refilled in place rather than replaced, so the box handed to the
        // profile keeps pointing at the same list.
        existingCoverLetterFileList.element.clear()
        existingCoverLetterFileList.element.addAll(candidate.allCoverLetterList)
        // Destructures the pair returned by splitPhoneNumber and keeps only the calling code; when
        // the phone cannot be split, countryCode keeps its earlier value.
        splitPhoneNumber(candidate.phone)?.let { (code, _) -> countryCode.value = convertCountryCodeToISO(code).orEmpty() }
    }
    // A form closes and the profile reloads once its call has succeeded.
    LaunchedEffect(uiState.value.completeUpdateCandidate) { if (uiState.value.completeUpdateCandidate) hideBottomBarAndRefresh(viewModel, bottomBarVisible) }
    // One success flag serves both summary sheets: the add sheet is hidden through its hide
    // action, called at once, and the edit sheet is hidden with a reload.
    LaunchedEffect(uiState.value.updateSummary) {
        if (uiState.value.updateSummary) {
            CompleteProfileHideAddSummary(addSummaryVisible)()
            hideSummaryAndRefresh(viewModel, updateSummaryVisible)
        }
    }
    // A new company only closes the company sheet here; the position that may follow is created
    // separately through the add-position sheet.
    LaunchedEffect(uiState.value.isOk) {
        if (uiState.value.isOk) {
            // The form is ready for the next company: its button on again, its name and logo cleared.
            isClickableCreateCompany.value = true
            ClearCompanyImage(companyName, selectedImageUriForAddCompany)()
            CompleteProfileHideExperienceCompany(viewModel, addExperienceCompanyVisible)()
        }
    }
    // Creating a position takes two steps. Once isPositionCreated is reported, the experience is
    // created from the add-position form's states and the current job ad id in the UI state, and
    // the sheet closes on isCreateExperienceSuccess. An empty displayed end date passes true as
    // the ninth argument, and the fourth argument is always "".
    LaunchedEffect(uiState.value.isPositionCreated) {
        if (uiState.value.isPositionCreated) {
            viewModel.createExperience(
                uiState.value.currentJobAdId, companyIdForAddExperience.value, position.value, "", experienceLevel.value,
                selectedJobType.value, startDateInYMD.value, endDateInYMD.value, endDate.value == "", description.value
            )
        }
    }
    LaunchedEffect(uiState.value.isCreateExperienceSuccess) {
        if (uiState.value.isCreateExperienceSuccess) hideAddExperiencePositionAndRefresh(viewModel, addExperiencePositionVisible)
    }
    // Each of these effects waits for its own flag and closes only its own sheet, with a reload.
    LaunchedEffect(uiState.value.experienceUpdated) {
        if (uiState.value.experienceUpdated) hideUpdateExperiencePositionAndRefresh(viewModel, updateExperiencePositionVisible)
    }
    LaunchedEffect(uiState.value.isCreateCompleteProfileSuccess) {
        if (uiState.value.isCreateCompleteProfileSuccess) hideAddEducationAndRefresh(viewModel, addEducationVisible)
    }
    LaunchedEffect(uiState.value.isSuccessEducation) { if (uiState.value.isSuccessEducation) hideUpdateEducationAndRefresh(viewModel, updateEducationVisible) }
    LaunchedEffect(uiState.value.isCreateLanguageSuccess) { if (uiState.value.isCreateLanguageSuccess) hideAddLanguageAndRefresh(viewModel, addLanguageVisible) }
    LaunchedEffect(uiState.value.languageUpdated) { if (uiState.value.languageUpdated) hideUpdateLanguageAndRefresh(viewModel, updateLanguageVisible) }
    LaunchedEffect(uiState.value.isSkillCreated) { if (uiState.value.isSkillCreated) hideAddSkillAndRefresh(viewModel, addSkillVisible) }
    LaunchedEffect(uiState.value.executeSkill) { if (uiState.value.executeSkill) hideUpdateSkillAndRefresh(viewModel, updateSkillVisible) }
    LaunchedEffect(uiState.value.isCertificateOk) { if (uiState.value.isCertificateOk) hideAddCertificateAndRefresh(viewModel, addCertificateVisible) }
    LaunchedEffect(uiState.value.isSuccessWithLoading) { if (uiState.value.isSuccessWithLoading) hideCertificateAndRefresh(viewModel, updateCertificateVisible) }
    // Keyed on four file flags, so it runs again when any of them changes, including back to
    // false, which the check ignores. None of these flags closes a sheet; they only reload the
    // candidate.
    LaunchedEffect(uiState.value.isCVUpload, uiState.value.updateStoreFile, uiState.value.isMultiFileUploaded, uiState.value.isFileDeleted) {
        val state = uiState.value
        if (state.isCVUpload || state.updateStoreFile || state.isMultiFileUploaded || state.isFileDeleted) refreshCandidateData(viewModel)
    }
    // A stored company logo is the new company's file.
    LaunchedEffect(uiState.value.fileId) {
        // Keyed on fileId alone: a file id that is not a company logo, or is empty, is ignored,
        // and the same id arriving twice does not create a second company. The company is created
        // with the companyName current at that moment.
        if (uiState.value.fileType == "company_logo" && uiState.value.fileId != "") CompleteProfileCreateCompany(viewModel, companyName, uiState)()
    }
    // Keyed on the URL, so a second request that yields the same URL does not open it again; the
    // link also needs isUrlGenerated and a nonblank URL.
    LaunchedEffect(uiState.value.temporaryFileUrl) {
        val url = uiState.value.temporaryFileUrl
        if (uiState.value.isUrlGenerated && !url.isNullOrBlank()) uriHandler.element?.openUri(url)
    }

    // Children of a Box draw in order, so each sheet declared later covers the profile and the
    // loading and error layers beneath it.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The loading layer's content comes from the object's content property and shows while
        // isLoading is true.
        AnimatedVisibility(visible = uiState.value.isLoading, content = CompleteProfileScreenLambda1.content)
        AnimatedVisibility(visible = uiState.value.error != UIErrorType.Nothing) { CompleteProfileErrorContent(uiState) }
        // The profile is drawn only once a candidate has loaded, so an empty profile never flashes
        // before the first load.
        AnimatedVisibility(
            visible = candidate != null
        ) {
            // Called, not handed on: a class of a composable function type has no lambda entry point.
            CompleteProfileAnimatedContent(
                navController, isCompleteProfile, existingCoverLetterFileList, companiesList, educationList, languageList,
                skillList, certificateList, profilePath, applicationContext, name, candidatePosition, bottomBarVisible,
                updateName, updateDesiredPosition, candidateCurrentCompany, updateCurrentCompany, phoneNumber,
                updatePhoneNumber, email, updateEmail, emailVerifiedAt, viewModel, scope, existingCvFileName,
                existingCvFileId, cvFileName, cvFileId, isClearCV, fileChooserLauncher, fileListChooserLauncher, summary,
                addSummaryVisible, updateSummaryVisible, updateSummary, addExperienceCompanyVisible,
                updateExperiencePositionVisible, startDateData, endDateData, companyIdForAddExperience,
                experienceIdForUpdateExperience, updatePositionId, updatePosition, updateExperienceLevel,
                updateSelectedJobType, updateStartDate, updateEndDate, updateDescription, addExperiencePositionVisible,
                addEducationVisible, updateEducationVisible, eduStartDateData, eduEndDateData, educationId,
                updateSelectedCountry, updateUniversity, updateSelectedEducationLevel, updateDegree, updateFieldOfStudy,
                updateEduStartDate, updateEduEndDate, updateIsCurrentStudying, updateEduDescription, addLanguageVisible,
                updateLanguageVisible, updateAddMoreLanguageItem, addSkillVisible, updateSkillVisible,
                updateAddMoreSkillItem, addCertificateVisible, updateCertificateVisible, issueDateData, expireDateData,
                certificateId, updateCertificateName, updateIssuingOrganization, updateIssueDate, updateExpireDate,
                updateIsCredentialExpire, updateCredentialUrl, uriHandler
            )(this)
        }

        // Each sheet's trailing block calls its form composable inside the sheet's column and
        // hands the list builder it returns to the LazyColumn; the close action only hides the
        // sheet and leaves its states as they are.
        ProfileSheet(bottomBarVisible, "Edit profile", CompleteProfileHideBottomBar(bottomBarVisible)) {
            CompleteProfileLazyContent(
                keyboardController, imageLauncher, selectedImageUri, applicationContext, uiState, updateName,
                updateDesiredPosition, updateCurrentCompany, viewModel, phone, countryCode, selectedCountryState,
                updateEmail, email, emailVerifiedAt, scope, selectedFileName, selectedFileExtension, selectedFileSize,
                updatePhoneNumber
            )
        }
        // The add and edit summary sheets share one form composable and differ only in the text
        // state and the actions they receive.
        ProfileSheet(addSummaryVisible, "Add summary", CompleteProfileHideAddSummary(addSummaryVisible)) {
            SummaryFormContent(
                addSummary, CompleteProfileAddSummaryTextChange(addSummary), CompleteProfileHideAddSummaryKeyboard(keyboardController),
                { CompleteProfileScreenLambda38() }, CompleteProfileAddSummaryClick(scope, applicationContext.element, addSummary, viewModel)
            )
        }
        ProfileSheet(updateSummaryVisible, "Edit summary", CompleteProfileHideUpdateSummary(updateSummaryVisible)) {
            SummaryFormContent(
                updateSummary, CompleteProfileUpdateSummaryTextChange(updateSummary), CompleteProfileHideSummaryKeyboard(keyboardController),
                { CompleteProfileScreenLambda40() }, CompleteProfileSummaryClick(scope, applicationContext.element, updateSummary, viewModel)
            )
        }
        // The create-company click receives every logo state along with the name and the clickable
        // flag.
        ProfileSheet(addExperienceCompanyVisible, "Add company", HideAddExperienceCompany(addExperienceCompanyVisible)) {
            AddCompanyContent(
                companyName, selectedImageUriForAddCompany, companyLogoLauncher,
                CompleteProfileCreateCompanyClick(
                    applicationContext.element, scope, companyName, isClickableCreateCompany, viewModel,
                    selectedImageUriForAddCompany, imageFileNameForAddCompany, companyImageFileExtension, companyImageFileSize
                ),
                isClickableCreateCompany
            )
        }
        // Takes the add-position states. The call resolves to a different overload from the
        // profile composable of the same name below, whose first parameter is a ColumnScope.
        ProfileSheet(addExperiencePositionVisible, "Add position", HideAddExperiencePosition(addExperiencePositionVisible)) {
            CompleteProfileContent(
                keyboardController, position, experienceLevel, jobTypes, selectedJobType, startDate, startDateInYMD,
                endDate, endDateInYMD, description, scope, applicationContext, viewModel
            )
        }
        // Receives the edited position's id, its experience id and its company id, as set by the
        // company list's edit action.
        ProfileSheet(updateExperiencePositionVisible, "Edit position", HideExperiencePositionAction(updateExperiencePositionVisible)) {
            ProfileListContent(
                keyboardController, updatePosition, updateExperienceLevel, jobTypes, updateSelectedJobType, updateStartDate,
                updateStartDateInYMD, updateEndDate, updateEndDateInYMD, updateDescription, scope, applicationContext,
                viewModel, updatePositionId, experienceIdForUpdateExperience, companyIdForAddExperience
            )
        }
        // Receives this sheet's ColumnScope, the suggestion list and the same coroutine scope,
        // context box and view model as the other forms.
        ProfileSheet(addEducationVisible, "Add education", DismissAddEducation(addEducationVisible)) {
            CompleteProfileFormItems(
                searchText, keyboardController, filteredCountries, this, showCountry, selectedCountry, university,
                eduLevelDropDownExpanded, selectedEducationLevel, eduLevelList, degree, fieldOfStudy, educationStartDate,
                eduStartDateInYMD, isCurrentStudying, educationEndDate, eduEndDateInYMD, eduDescription, scope,
                applicationContext, viewModel
            )
        }
        // While this sheet is visible, the country suggestions follow updateSelectedCountry
        // instead of the add form's search text.
        ProfileSheet(updateEducationVisible, "Edit education", HideEducationOnDismiss(updateEducationVisible)) {
            // A picked suggestion fills the country being edited.
            UpdateEducationLazyColumnContent(
                keyboardController, filteredCountries, this, updateSelectedCountry, showCountry, searchText,
                updateSelectedCountry, updateUniversity, eduLevelDropDownExpanded, updateSelectedEducationLevel,
                eduLevelList, updateDegree, updateFieldOfStudy, updateEduStartDate, updateEduStartDateInYMD,
                updateIsCurrentStudying, updateEduEndDate, updateEduEndDateInYMD, updateEduDescription, scope,
                applicationContext, viewModel, educationId
            )
        }
        // The proficiency list is boxed as a fresh mutable copy each time this sheet's content
        // composes, so changes made by the form do not reach the shared list.
        ProfileSheet(addLanguageVisible, "Add languages", HideAddLanguageOnDismiss(addLanguageVisible)) {
            LanguageListItems(
                addMoreLanguageItem, language, languageProficiency, keyboardController, dropdownExpandedStates,
                Ref.ObjectRef<MutableList<String>>().apply { element = proficiencyLevels.toMutableList() }, scope,
                applicationContext, viewModel
            )
        }
        // Unlike the add sheet, this form gets the context itself rather than its box, and the
        // shared list of proficiency levels.
        ProfileSheet(updateLanguageVisible, "Edit languages", CloseLanguageDropdownAction(updateLanguageVisible)) {
            LanguageSkillsItems(
                updateAddMoreLanguageItem, keyboardController, dropdownExpandedStates, proficiencyLevels, scope,
                applicationContext.element, viewModel
            )
        }
        // The add-skills form receives the skill rows, starting with one blank row, and the
        // current skill text.
        ProfileSheet(addSkillVisible, "Add skills", HideAddSkillOnClick(addSkillVisible)) {
            CompleteProfileLazyColumnContent(addMoreSkillItem, skill, keyboardController, viewModel, applicationContext)
        }
        // The edit-skills form receives the rows handed over from the loaded skills by the Skills
        // section's edit action.
        ProfileSheet(updateSkillVisible, "Edit skills", HideUpdateSkillAction(updateSkillVisible)) {
            AddMoreSkillsLazyColumn(updateAddMoreSkillItem, keyboardController, viewModel, applicationContext)
        }
        ProfileSheet(addCertificateVisible, "Add certificate", HideAddCertificateAction(addCertificateVisible)) {
            // Receives the add form's certificate states, each date as shown text and as
            // year-month-day, with the expiry flag between them.
            CertificateListBuilder(
                keyboardController, certificateName, issuingOrganization, issueDate, issueDateInYMD, isCredentialExpire,
                expireDate, expireDateInYMD, credentialUrl, scope, applicationContext, viewModel
            )
        }
        ProfileSheet(updateCertificateVisible, "Edit certificate", HideUpdateCertificateVisible(updateCertificateVisible)) {
            // Receives the edit states that a certificate's edit icon fills, plus certificateId,
            // which picks the stored certificate being edited.
            CompleteProfileListContent(
                keyboardController, updateCertificateName, updateIssuingOrganization, updateIssueDate,
                updateIssueDateInYMD, updateIsCredentialExpire, updateExpireDate, updateIsCredentialExpire,
                updateExpireDateInYMD, updateCredentialUrl, scope, applicationContext, viewModel, certificateId
            )
        }
    }
}

/** A form over the whole tab while [visible]: its title, a close cross and the form as a lazy list. */
@Composable
private fun ProfileSheet(
    visible: MutableState<Boolean>, title: String, onClose: () -> Unit, form: ColumnScope.() -> (LazyListScope) -> Unit
) {
    // The white, full-size column hides the profile beneath it while the sheet is visible. The
    // sheet title and the cross stay fixed above the scrolling form.
    AnimatedVisibility(visible = visible.value) {
        Column(modifier = Modifier.fillMaxSize().background(Color.White).padding(horizontal = 16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = title,
                    color = Color(0xFF6A6A6A),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = FontFamily(Font(R.font.poppins_regular))
                )
                // Tapping the cross only runs onClose; what it hides or resets is decided by the
                // action each caller passes.
                Image(
                    painter = painterResource(id = R.drawable.cancel),
                    contentDescription = "Close",
                    modifier = Modifier.size(20.dp).clickable(onClick = onClose)
                )
            }
            // form is called while the column composes, in its ColumnScope, and its result is the
            // LazyColumn's content; it runs again on each recomposition of the column.
            LazyColumn(modifier = Modifier.fillMaxSize(), content = form())
        }
    }
}

/** A section of the profile: its title with an optional action icon, then its content. */
@Composable
private fun ProfileSection(title: String, icon: Int?, onIconClick: () -> Unit, content: @Composable () -> Unit) {
    // Each section gets 24dp above its header and 8dp between the header and its content.
    Spacer(modifier = Modifier.height(24.dp))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = Color(0xFF4A4A4A),
            fontSize = 16.sp,
            fontWeight = FontWeight.W600,
            fontFamily = FontFamily(Font(R.font.poppins_regular))
        )
        // With a null icon, no action icon is drawn and onIconClick is never used. The Summary
        // section, for example, passes the edit icon only while a summary exists.
        if (icon != null) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = "Edit $title",
                modifier = Modifier.size(20.dp).clickable(onClick = onIconClick)
            )
        }
    }
    Spacer(modifier = Modifier.height(8.dp))
    content()
}

/**
 * Sizes are whole sp; the defaults give 12sp grey text, and the modifier lets callers add padding,
 * weight or a click.
 */
@Composable
private fun ProfileText(text: String, size: Int = 12, color: Color = Color(0xFF757575), modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = size.sp,
        fontWeight = FontWeight.W500,
        fontFamily = FontFamily(Font(R.font.poppins_regular))
    )
}

/** A link that opens a form ("+ Add ..."). */
@Composable
private fun AddLink(text: String, onClick: () -> Unit) {
    // Padding comes before clickable in the modifier chain, so the 8dp margin above and below is
    // not part of the tap area; only the text itself responds.
    ProfileText(text, 12, Color(0xFF42A5F5), Modifier.padding(vertical = 8.dp).clickable(onClick = onClick))
}

/** A stored file: its name opens it, the cross deletes it. */
@Composable
private fun FileLine(fileName: String, onOpen: () -> Unit, onDelete: () -> Unit) {
    // The name takes the remaining width through weight(1f), which keeps the delete cross at the
    // row's end even for long file names.
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(painter = painterResource(id = R.drawable.pdf_file_icon), contentDescription = null, modifier = Modifier.size(20.dp))
        Spacer(modifier = Modifier.width(8.dp))
        ProfileText(fileName, 14, Color(0xFF1082DE), Modifier.weight(1f).clickable(onClick = onOpen))
        Image(
            painter = painterResource(id = R.drawable.cancel),
            contentDescription = "Delete $fileName",
            modifier = Modifier.size(16.dp).clickable(onClick = onDelete)
        )
    }
}

/**
 * The profile itself, one lazy item: the candidate's header, then the CV, cover letters, summary,
 * experience, education, languages, skills and certificates, each with the links that open its forms.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun CompleteProfileContent(
    thisColumn: ColumnScope,
    isCompleteProfile: Ref.BooleanRef,
    existingCoverLetterFileList: Ref.ObjectRef<SnapshotStateList<FilesUIModel>>,
    companiesList: Ref.ObjectRef<List<CompaniesUIModel>>,
    educationList: Ref.ObjectRef<List<EducationUIModel>>,
    languageList: Ref.ObjectRef<List<LanguageUIModel>>,
    skillList: Ref.ObjectRef<List<SkillUIModel>>,
    certificateList: Ref.ObjectRef<List<CertificateUIModel>>,
    profilePath: MutableState<String>,
    applicationContext: Ref.ObjectRef<Context>,
    name: MutableState<String>,
    candidatePosition: MutableState<String>,
    bottomBarVisible: MutableState<Boolean>,
    updateName: MutableState<String>,
    updateDesiredPosition: MutableState<String>,
    candidateCurrentCompany: MutableState<String>,
    updateCurrentCompany: MutableState<String>,
    phoneNumber: MutableState<String>,
    updatePhoneNumber: MutableState<String>,
    email: MutableState<String>,
    updateEmail: MutableState<String>,
    emailVerifiedAt: MutableState<String>,
    viewModel: CompleteProfileViewModel,
    scope: CoroutineScope,
    existingCvFileName: MutableState<String>,
    existingCvFileId: MutableState<String>,
    cvFileName: MutableState<String>,
    cvFileId: MutableState<String>,
    isClearCV: MutableState<Boolean>,
    fileChooserLauncher: ManagedActivityResultLauncher<String, Uri?>,
    fileListChooserLauncher: ManagedActivityResultLauncher<String, Uri?>,
    summary: MutableState<String>,
    addSummaryVisible: MutableState<Boolean>,
    updateSummaryVisible: MutableState<Boolean>,
    updateSummary: MutableState<String>,
    addExperienceCompanyVisible: MutableState<Boolean>,
    updateExperiencePositionVisible: MutableState<Boolean>,
    startDateData: MutableState<String>,
    endDateData: MutableState<String>,
    companyIdForAddExperience: MutableState<String>,
    experienceIdForUpdateExperience: MutableState<String>,
    updatePositionId: MutableState<String>,
    updatePosition: MutableState<String>,
    updateExperienceLevel: MutableState<String>,
    updateSelectedJobType: MutableState<String>,
    updateStartDate: MutableState<String>,
    updateEndDate: MutableState<String>,
    updateDescription: MutableState<String>,
    addExperiencePositionVisible: MutableState<Boolean>,
    addEducationVisible: MutableState<Boolean>,
    updateEducationVisible: MutableState<Boolean>,
    eduStartDateData: MutableState<String>,
    eduEndDateData: MutableState<String>,
    educationId: MutableState<String>,
    updateSelectedCountry: MutableState<String>,
    updateUniversity: MutableState<String>,
    updateSelectedEducationLevel: MutableState<String>,
    updateDegree: MutableState<String>,
    updateFieldOfStudy: MutableState<String>,
    updateEduStartDate: MutableState<String>,
    updateEduEndDate: MutableState<String>,
    updateIsCurrentStudying: MutableState<Boolean>,
    updateEduDescription: MutableState<String>,
    addLanguageVisible: MutableState<Boolean>,
    updateLanguageVisible: MutableState<Boolean>,
    updateAddMoreLanguageItem: MutableState<List<AddMoreLanguageDataItem>>,
    addSkillVisible: MutableState<Boolean>,
    updateSkillVisible: MutableState<Boolean>,
    updateAddMoreSkillItem: MutableState<List<AddMoreSkillDataItem>>,
    addCertificateVisible: MutableState<Boolean>,
    updateCertificateVisible: MutableState<Boolean>,
    issueDateData: MutableState<String>,
    expireDateData: MutableState<String>,
    certificateId: MutableState<String>,
    updateCertificateName: MutableState<String>,
    updateIssuingOrganization: MutableState<String>,
    updateIssueDate: MutableState<String>,
    updateExpireDate: MutableState<String>,
    updateIsCredentialExpire: MutableState<Boolean>,
    updateCredentialUrl: MutableState<String>,
    uriHandler: Ref.ObjectRef<UriHandler?>
) {
    Spacer(modifier = Modifier.height(20.dp))
    // Shown while isCompleteProfile holds, that is while a loaded candidate lacks a summary, a
    // resume, a company or an education.
    AnimatedVisibility(visible = isCompleteProfile.element, content = CompleteProfileScreenLambda12.content)
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        // The candidate
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
            // A nonblank path is loaded as a circle-cropped 64dp image; a blank one shows the
            // camera drawable in the same circle.
            if (profilePath.value.isNotBlank()) {
                AsyncImage(
                    model = profilePath.value,
                    contentDescription = "Profile Icon",
                    modifier = Modifier.size(64.dp).clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
            } else {
                Image(
                    painter = painterResource(id = R.drawable.camera),
                    contentDescription = "Profile Icon",
                    modifier = Modifier.size(64.dp).clip(CircleShape)
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                ProfileText(name.value, 16, Color(0xFF4A4A4A))
                if (candidatePosition.value.isNotBlank()) ProfileText(candidatePosition.value)
                if (candidateCurrentCompany.value.isNotBlank()) ProfileText(candidateCurrentCompany.value)
                ProfileText(phoneNumber.value)
                if (email.value.isNotBlank()) {
                    ProfileText(if (emailVerifiedAt.value.isBlank()) "${email.value} (not verified)" else email.value)
                }
            }
            // The action receives each display state paired with its edit copy, along with the
            // sheet's visibility flag.
            Image(
                painter = painterResource(id = R.drawable.edit),
                contentDescription = "Edit Profile",
                modifier = Modifier.size(24.dp).clickable(
                    onClick = syncProfileFieldsAction(
                        bottomBarVisible, name, updateName, candidatePosition, updateDesiredPosition, candidateCurrentCompany,
                        updateCurrentCompany, phoneNumber, updatePhoneNumber, email, updateEmail
                    )
                )
            )
        }

        ProfileSection("Resume", null, {}) {
            // A freshly picked CV replaces the stored one here only once both its name and its id
            // are nonblank; tapping that name does nothing, while the stored resume's name asks
            // for a file URL to open.
            if (cvFileName.value.isNotBlank() && cvFileId.value.isNotBlank()) {
                FileLine(cvFileName.value, {}, DeleteCvFileAction(scope, viewModel, cvFileId))
            } else if (existingCvFileName.value.isNotBlank()) {
                FileLine(
                    existingCvFileName.value,
                    GenerateCvFileUrlAction(scope, existingCvFileName, existingCvFileId, viewModel),
                    DeleteExistingCvFileAction(scope, viewModel, existingCvFileId)
                )
            }
            // The link text depends only on the stored resume: "+ Upload CV" when there is none,
            // otherwise "+ Replace CV".
            AddLink(if (existingCvFileName.value.isBlank()) "+ Upload CV" else "+ Replace CV", OpenFileChooserAction(fileChooserLauncher))
        }

        ProfileSection("Cover letters", null, {}) {
            // Each file gets its own box, made on each composition, for its open and delete
            // actions.
            existingCoverLetterFileList.element.forEach { file ->
                val fileRef = Ref.ObjectRef<FilesUIModel>().apply { element = file }
                FileLine(file.name, GenerateCoverLetterUrlAction(fileRef, scope, viewModel), DeleteCoverLetterAction(fileRef, scope, viewModel))
            }
            AddLink("+ Add cover letter", LaunchFileListPicker(fileListChooserLauncher))
        }

        // The edit icon appears only once a summary exists, and its action receives both the shown
        // summary and the edit text; with no summary, the add link appears instead.
        ProfileSection("Summary", if (summary.value.isNotBlank()) R.drawable.edit else null, summaryUpdateAction(updateSummaryVisible, summary, updateSummary)) {
            if (summary.value.isNotBlank()) {
                ProfileText(summary.value, 14, Color(0xFF4A4A4A))
            } else {
                AddLink("+ Add summary", toggleAddSummaryVisibleAction(addSummaryVisible))
            }
        }

        // The header icon and the add link below open the same company sheet through two separate
        // action objects.
        ProfileSection("Experience", R.drawable.add_company_logo, toggleAddExperienceCompanyVisibleFirst(addExperienceCompanyVisible)) {
            // maxItemsInEachRow = 1 stacks the companies one per row; the list content object is
            // built with the current list and edit states, then invoked.
            FlowRow(modifier = Modifier.fillMaxWidth(), maxItemsInEachRow = 1) {
                CompanyListFlowContent(
                    companiesList.element, updateExperiencePositionVisible, startDateData, endDateData,
                    companyIdForAddExperience, experienceIdForUpdateExperience, updatePositionId, updatePosition,
                    updateExperienceLevel, updateSelectedJobType, updateStartDate, updateEndDate, updateDescription,
                    addExperiencePositionVisible
                ).run { invoke() }
            }
            AddLink("+ Add experience", toggleAddExperienceCompanyVisibleSecond(addExperienceCompanyVisible))
        }

        ProfileSection("Education", null, {}) {
            FlowRow(modifier = Modifier.fillMaxWidth(), maxItemsInEachRow = 1) {
                // Education rows get the edit states that the edit-education sheet reads, so
                // tapping one can fill that sheet with its values.
                EducationItemsContent(
                    educationList, updateEducationVisible, eduStartDateData, eduEndDateData, educationId,
                    updateSelectedCountry, updateUniversity, updateSelectedEducationLevel, updateDegree,
                    updateFieldOfStudy, updateEduStartDate, updateEduEndDate, updateIsCurrentStudying, updateEduDescription
                ).run { Content() }
            }
            AddLink("+ Add education", ToggleAddEducationVisibleFromList(addEducationVisible))
        }

        // The edit icon shows only when languages exist; its action receives the loaded list and
        // the list the edit sheet works on.
        ProfileSection(
            "Languages", if (languageList.element.isNotEmpty()) R.drawable.edit else null,
            ConfirmLanguagesAction(languageList, updateLanguageVisible, updateAddMoreLanguageItem)
        ) {
            FlowRow(modifier = Modifier.fillMaxWidth(), maxItemsInEachRow = 1) {
                LanguageListContent(languageList).run { Content() }
            }
            AddLink("+ Add language", ToggleAddLanguageVisible(addLanguageVisible))
        }

        ProfileSection(
            "Skills", if (skillList.element.isNotEmpty()) R.drawable.edit else null,
            ConfirmSkillsAction(skillList, updateSkillVisible, updateAddMoreSkillItem)
        ) {
            // Skills wrap across rows with 8dp between them. In each chip, the bottom padding sits
            // outside the rounded background and the 12dp by 6dp padding inside it, so rows are
            // 8dp apart and the text keeps its margin within the chip.
            FlowRow(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                skillList.element.forEach { skill ->
                    ProfileText(
                        skill.skillName, 12, Color(0xFF4A4A4A),
                        Modifier.padding(bottom = 8.dp).background(Color(0xFFF1F3F6), RoundedCornerShape(16.dp)).padding(horizontal = 12.dp, vertical = 6.dp)
                    )
                }
            }
            AddLink("+ Add skill", ToggleAddSkillVisibleFromSkillList(addSkillVisible))
        }

        ProfileSection("Certificates", null, {}) {
            certificateList.element.forEach { certificate ->
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.Top) {
                    Column(modifier = Modifier.weight(1f)) {
                        ProfileText(certificate.courseName, 14, Color(0xFF4A4A4A))
                        ProfileText(certificate.issuingOrganization)
                        // A certificate issued "2022-03-15" that has isExpire false and an
                        // all-zero expiry shows only the issue month and year. With isExpire true
                        // it shows the issue date, " - ", and "No expiration". When both parts are
                        // empty the line is blank.
                        val issued = monthYearOf(certificate.issueDate)
                        val expires = if (certificate.isExpire) "No expiration" else monthYearOf(certificate.expireDate)
                        ProfileText(listOf(issued, expires).filter { it != "" }.joinToString(" - "))
                    }
                    // The edit form opens filled with this certificate.
                    Image(
                        painter = painterResource(id = R.drawable.edit),
                        contentDescription = "Edit ${certificate.courseName}",
                        modifier = Modifier.size(24.dp).clickable {
                            // The edit sheet's shown dates get the month-year form. The
                            // year-month-day edit states are not set here, and the expiry date is
                            // converted even when isExpire is true.
                            certificateId.value = certificate.id
                            updateCertificateName.value = certificate.courseName
                            updateIssuingOrganization.value = certificate.issuingOrganization
                            issueDateData.value = monthYearOf(certificate.issueDate)
                            expireDateData.value = monthYearOf(certificate.expireDate)
                            updateIssueDate.value = issueDateData.value
                            updateExpireDate.value = expireDateData.value
                            updateIsCredentialExpire.value = certificate.isExpire
                            updateCredentialUrl.value = certificate.credentialUrl
                            // Toggles rather than sets, so the edit sheet opens from its hidden
                            // state; the sheet then covers this icon.
                            updateCertificateVisible.value = !updateCertificateVisible.value
                        }
                    )
                }
            }
            // Also a toggle, so the add-certificate sheet opens from its hidden state.
            AddLink("+ Add certificate") { addCertificateVisible.value = !addCertificateVisible.value }
        }
        // Leaves 80dp of room below the last section, past the end of the certificates.
        Spacer(modifier = Modifier.height(80.dp))
    }
}
