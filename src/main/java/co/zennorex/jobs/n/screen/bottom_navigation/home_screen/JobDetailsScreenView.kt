/*
 * Owns all state of a job's page and of both apply sheets. It drives the apply flow as a chain of
 * LaunchedEffects, each keyed on one field of the view model's state. A verified code calls
 * updateVerifyToken, and a new candidateId requests the bearer token. The bearer token triggers
 * registerInJobAction, a fresh job load and the swap of sheets. Uploaded files lead to
 * createApplication, and a created application id to a toast and the way home. The remembered
 * fields and the three file-picker launchers are made here and passed down, so the sheets and
 * their actions write the same state the effects read. Picked files go through acceptFile, which
 * checks type and size before any state changes.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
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
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.home.JobDetailViewModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.JobDetailUIState
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.n.R
import co.zennorex.jobs.n.data.CheckFileSize
import co.zennorex.jobs.n.data.CurrentDateTimeFormatted
import co.zennorex.jobs.n.data.convertDate
import co.zennorex.jobs.n.data.convertToTitleCase
import co.zennorex.jobs.n.data.formatToK
import co.zennorex.jobs.n.data.getFileSizeInNumber
import co.zennorex.jobs.n.data.isValidFile
import co.zennorex.jobs.n.screen.ErrorLayout
import co.zennorex.jobs.n.screen.register.CoverLetterFlowRow
import co.zennorex.jobs.n.screen.register.getFileName
import co.zennorex.jobs.n.screen.register.getFileSize
import co.zennorex.jobs.n.services.analytics.FirebaseAnalyticsHelper
import coil.compose.AsyncImage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A job's page: the job with its view and applicant counts, a save mark and an Apply button. The
 * Apply button opens the signed-out sheet ([ApplyJobBeforeSignUp]: phone and code, then the
 * profile form that creates the account) or, with a bearer token, the signed-in sheet (current
 * job, then the documents that go with the application). (The file is not JobDetailsScreen.kt:
 * the class its lambdas would compile to, ComposableSingletons$JobDetailsScreenKt, is declared.)
 */
@Composable
fun JobDetailsScreen(
    viewModel: JobDetailViewModel,
    navController: NavController,
    jobId: String,
    otpLength: Int = 6,
    onOtpEntered: (String) -> Unit
) {
    val context = LocalContext.current
    // One Ref.ObjectRef holding the application context, made once by remember. The sheets,
    // validators and the registration action all get this holder.
    val applicationContext = remember { Ref.ObjectRef<Context>().apply { element = context.applicationContext } }
    val uiState = viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    val uriHandler = LocalUriHandler.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Created once per screen with the application context and handed to registerInJobAction after
    // sign-up.
    val analyticsHelper = remember { FirebaseAnalyticsHelper(context.applicationContext) }

    // The two sheets and the step shown in them
    val step = remember { mutableStateOf("stepOne") }
    // Signed-out sheet; HideBottomBarAndResetStep is given this flag once a bearer token arrives.
    val bottomBarVisible = remember { mutableStateOf(false) }
    // Signed-in sheet; the bearer-token effect sets this to true right after handing the
    // signed-out flag to HideBottomBarAndResetStep.
    val bottomBarVisibleAfterSignUp = remember { mutableStateOf(false) }
    // Drives the saved banner; only the isJobSaved effect changes it.
    val savedMessageVisible = remember { mutableStateOf(false) }

    // Profile form (signed out), also the documents of the signed-in sheet
    val selectedImageUri = remember { mutableStateOf<Uri?>(null) }
    // Name, extension and size of the picked profile photo. imageLauncher sets them together, and
    // registerInJobAction gets them after sign-up.
    val imageFileName = remember { mutableStateOf("") }
    val imageFileExtension = remember { mutableStateOf("") }
    val imageFileSize = remember { mutableStateOf("") }
    val fullName = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    // The CV picked for this application, null until a file passes acceptFile. While it is set,
    // the picked-file row replaces the Upload CV button.
    val cvFile = remember { mutableStateOf<Uri?>(null) }
    val cvFileName = remember { mutableStateOf("") }
    // The list lives in a remembered Ref.ObjectRef, so one SnapshotStateList lasts for the screen.
    // Adding to it recomposes whatever reads it.
    val coverLetterFileList = remember {
        Ref.ObjectRef<SnapshotStateList<FileInfo>>().apply { element = mutableStateListOf() }
    }

    // Current job (signed-in sheet)
    val jobTitle = remember { mutableStateOf("") }
    val companyName = remember { mutableStateOf("") }
    val startMonth = remember { mutableStateOf("") }
    val startYear = remember { mutableStateOf("") }
    // Set from the month and year when Next is tapped in the current-job step, then handed to the
    // submit action and createApplication.
    val workingSince = remember { mutableStateOf("") }
    // Set when the stored CV is deleted, so its row hides at once instead of waiting for the
    // candidate data to be fetched again.
    val isClearCV = remember { mutableStateOf(false) }
    val isClearCoverLetter = remember { mutableStateOf(false) }
    // Ids of stored files kept for the application. They are passed to DocumentSubmitAction and
    // put first in the id list once new uploads are done.
    val fileIdsExist = remember { mutableStateOf<List<String>>(listOf()) }
    // Enables Submit; DocumentSubmitAction and createApplication get the same state.
    val isButtonEnabled = remember { mutableStateOf(true) }
    // Not remembered, so it is taken again on every recomposition, and the value passed on is the
    // one from the latest recomposition.
    val formattedDateTime = CurrentDateTimeFormatted()

    // A picked file is kept only when its type is accepted for its slot and it is within the size
    // limit; else a toast says why.
    fun acceptFile(uri: Uri, type: String): String? {
        // The extension comes from the MIME type the content resolver reports; a type with no
        // known extension gives "", which isValidFile then receives.
        val extension = MimeTypeMap.getSingleton()
            .getExtensionFromMimeType(context.contentResolver.getType(uri)) ?: ""
        // getFileSize may return null, and a null size skips the size check, so only the type is
        // checked then.
        val size = getFileSize(context, uri)
        return when {
            !isValidFile(type, extension) -> {
                Toast.makeText(context, "Please choose valid file!", Toast.LENGTH_LONG).show()
                null
            }
            size != null && !CheckFileSize(size) -> {
                Toast.makeText(context, "File size must not exceed 1 MB!", Toast.LENGTH_LONG).show()
                null
            }
            else -> extension
        }
    }

    // With StartActivityForResult the caller builds the picking intent, and the picked address is
    // read from result.data. A cancelled pick or a result without data changes nothing. An
    // accepted photo sets its address, name, extension and size together.
    val imageLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data
        if (result.resultCode == Activity.RESULT_OK && uri != null) {
            acceptFile(uri, "profile")?.let { extension ->
                selectedImageUri.value = uri
                imageFileName.value = getFileName(context, uri)
                imageFileExtension.value = extension
                // Size as a number string, or empty when it cannot be read.
                imageFileSize.value = getFileSizeInNumber(context, uri)?.toString().orEmpty()
            }
        }
    }
    // GetContent returns null when the pick is cancelled. Only the address and name of a CV are
    // kept, so a new pick replaces the previous one.
    val fileChooserLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null && acceptFile(uri, "cv") != null) {
            cvFile.value = uri
            cvFileName.value = getFileName(context, uri)
        }
    }
    // Each accepted file is appended, and nothing checks for duplicates: picking the same file
    // twice adds two entries.
    val fileListChooserLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            acceptFile(uri, "cover_letter")?.let { extension ->
                coverLetterFileList.element.add(
                    FileInfo(
                        "cover_letter", uri, getFileName(context, uri), getFileSize(context, uri),
                        extension, getFileSizeInNumber(context, uri)?.toString()
                    )
                )
            }
        }
    }

    // Runs once per jobId, in order: the job is loaded before saveJobIfLoggedIn runs. A new jobId
    // cancels and restarts both.
    LaunchedEffect(jobId) {
        loadJobDetail(viewModel, jobId)
        saveJobIfLoggedIn(viewModel, jobId)
    }
    // A save or an unsave went through: the saved entry is looked up again (its id is what an
    // unsave removes).
    LaunchedEffect(uiState.value.isJobSaved) {
        if (uiState.value.isJobSaved) {
            viewModel.fetchSaveJobsById(jobId)
            // The banner stays for 2000 ms. If isJobSaved changes during the delay, the effect is
            // cancelled and restarted with the new value.
            savedMessageVisible.value = true
            delay(2000)
            savedMessageVisible.value = false
        } else savedMessageVisible.value = false // an unsave within the 2 s ends the banner too
    }
    // Each change of isSuccess to true asks for the saved entry again.
    LaunchedEffect(uiState.value.isSuccess) {
        if (uiState.value.isSuccess) viewModel.fetchSaveJobsById(jobId)
    }
    // Phone: "400" is a number that already has an account; "200" sends the code.
    LaunchedEffect(uiState.value.isValidate) {
        // Only a change to true shows the toast; the same value again does not rerun the effect.
        if (uiState.value.isValidate) {
            Toast.makeText(context, "This phone number is already registered. Please log in!", Toast.LENGTH_LONG).show()
        }
    }
    // updateVerifyToken gets the signed-out sheet's flag and the step state along with the view
    // model and state.
    LaunchedEffect(uiState.value.isOTPVerified) {
        if (uiState.value.isOTPVerified) updateVerifyToken(viewModel, uiState, bottomBarVisible, step)
    }
    // The account is made: its bearer token is fetched with the code's token.
    LaunchedEffect(uiState.value.candidateId) {
        // Reruns on each new candidateId; an empty one requests nothing.
        if (uiState.value.candidateId != "") viewModel.getBearerTokenFromAPI(viewModel.token)
    }
    // Signed in: the profile photo is uploaded, the job is loaded again for this candidate, and the
    // signed-in sheet takes over at the current job.
    LaunchedEffect(uiState.value.isBearerToken) {
        // An empty string means no token yet, and each new non-empty token runs these steps in
        // order.
        if (uiState.value.isBearerToken != "") {
            // Gets the image fields that imageLauncher fills, so a photo picked in the signed-out
            // sheet is handled here.
            registerInJobAction(
                analyticsHelper, bottomBarVisible, selectedImageUri, scope, viewModel,
                applicationContext, imageFileName, imageFileExtension, imageFileSize
            )
            loadJobDetail(viewModel, jobId)
            // The returned action is called at once with the signed-out flag and the step, before
            // the signed-in sheet is shown on the next line.
            HideBottomBarAndResetStep(bottomBarVisible, step)()
            bottomBarVisibleAfterSignUp.value = true
        }
    }
    // The new documents are stored: the application goes with them and the kept stored ones.
    LaunchedEffect(uiState.value.isMultiFileUploaded) {
        if (uiState.value.isMultiFileUploaded) {
            // Kept ids come first, then the ids of the new uploads, and mapNotNull drops null
            // entries and null ids. With fileIdsExist ["a"] and uploads [an entry with id "b",
            // null], the list is ["a", "b"].
            val fileIds = (fileIdsExist.value + uiState.value.multiFileViewMdl.mapNotNull { it?.id }).toMutableList()
            // Gets the same isButtonEnabled state that Submit reads, along with the current-job
            // fields and workingSince.
            createApplication(
                viewModel, formattedDateTime, fileIds, uiState, jobTitle, companyName, workingSince, isButtonEnabled
            )
        }
    }
    LaunchedEffect(uiState.value.responseIdFromCreateApp) {
        // Both checks are needed: a response id without the submit flag shows no toast and stays
        // on the page.
        if (uiState.value.isSubmitApplicationClicked && uiState.value.responseIdFromCreateApp != "") {
            Toast.makeText(context, "Your application is submitted.", Toast.LENGTH_LONG).show()
            // The built action is called at once with the signed-in sheet's flag, the step and the
            // navController.
            NavigateToHomeAction(viewModel, scope, bottomBarVisibleAfterSignUp, step, navController)()
        }
    }
    // A stored document is shown from its temporary address.
    LaunchedEffect(uiState.value.isResumeUrl) {
        // Keyed on the address, so the same address twice in a row does not reopen it, and a blank
        // address opens nothing.
        if (uiState.value.isResumeUrl.isNotBlank()) uriHandler.openUri(uiState.value.isResumeUrl)
    }
    LaunchedEffect(uiState.value.deleteFileRes) {
        // Only a change to true fetches the candidate again, whose stored CV and cover letter feed
        // the documents step.
        if (uiState.value.deleteFileRes) viewModel.getCandidateData()
    }

    // Before the job loads, its id is blank; the three overlays below split on that and on the
    // error.
    val jobDetail = uiState.value.jobDetail
    Box(modifier = Modifier.fillMaxSize().background(Color.White)) {
        // An error shows only while no job is loaded, so a later failing call does not hide a job
        // already shown.
        AnimatedVisibility(
            visible = jobDetail.id.isBlank() && uiState.value.error != UIErrorType.Nothing,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            ErrorLayout(uiState.value.error)
        }
        AnimatedVisibility(
            visible = jobDetail.id.isBlank() && uiState.value.error == UIErrorType.Nothing,
            modifier = Modifier.align(Alignment.Center)
        ) {
            ComposableSingletonsJobDetailsScreen12.run { invoke() }
        }
        // The body comes first in the Box, so the top bar, Apply button and sheets that follow are
        // drawn over it.
        AnimatedVisibility(visible = jobDetail.id.isNotBlank(), enter = fadeIn(), exit = fadeOut()) {
            JobDetailsBody(uiState)
        }

        // Top bar: back and the save mark
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.back),
                contentDescription = "Back Image",
                modifier = Modifier.size(24.dp).clickable { navController.popBackStack() }
            )
            // Saved means a non-empty saveJobId. The same flag picks the icon, its description and
            // what a tap does.
            val isSaved = uiState.value.saveJobId != ""
            Image(
                painter = painterResource(id = if (isSaved) R.drawable.save_selected_icon else R.drawable.save_unselected_icon),
                contentDescription = if (isSaved) "Saved Job" else "Save Job",
                modifier = Modifier.size(24.dp).clickable {
                    scope.launch {
                        // Unsaving gets the current state; saving calls saveJobOrPromptLogin with
                        // the job id, the context holder and the navController.
                        if (isSaved) unsaveCurrentJob(viewModel, uiState)
                        else saveJobOrPromptLogin(viewModel, jobId, applicationContext, navController)
                    }
                }
            )
        }

        AnimatedVisibility(visible = savedMessageVisible.value, enter = fadeIn(), exit = fadeOut()) {
            ComposableSingletonsJobDetailsScreen11.run { invoke() }
        }

        // Apply: applied jobs show their status instead.
        val applied = uiState.value.checkAppliedStatus != ""
        // Padding comes before height, so the bar takes 80 dp: 48 dp of button plus 16 dp above
        // and below. It is grey and takes no taps while the job is applied or not yet loaded.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(16.dp)
                .fillMaxWidth()
                .height(48.dp)
                .background(
                    if (applied || jobDetail.id.isBlank()) Color(0xFFA7BAC5) else Color(0xFF1ED292),
                    RoundedCornerShape(8.dp)
                )
                .clickable(enabled = !applied && jobDetail.id.isNotBlank()) {
                    // Both sheet flags go to toggleBottomBarVisibility, run in the screen's scope.
                    scope.launch { toggleBottomBarVisibility(viewModel, bottomBarVisibleAfterSignUp, bottomBarVisible) }
                },
            contentAlignment = Alignment.Center
        ) {
            // An applied job shows its status, run through convertToTitleCase, inside the label.
            Text(
                text = if (applied) "Applied (${convertToTitleCase(uiState.value.checkAppliedStatus)})" else "Apply Now",
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.W600,
                fontFamily = FontFamily(Font(R.font.poppins_regular))
            )
        }

        AnimatedVisibility(
            visible = bottomBarVisible.value,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = slideInVertically { it },
            exit = slideOutVertically { it }
        ) {
            // The shared form state and all three launchers go in. What the signed-out sheet fills
            // is the same state the bearer-token effect later reads and the documents step shows.
            ApplyJobBeforeSignUp(
                viewModel = viewModel,
                uiState = uiState,
                step = step,
                bottomBarVisible = bottomBarVisible,
                otpLength = otpLength,
                onOtpEntered = onOtpEntered,
                applicationContext = applicationContext,
                scope = scope,
                keyboardController = keyboardController,
                selectedImageUri = selectedImageUri,
                imageLauncher = imageLauncher,
                fullName = fullName,
                email = email,
                cvFile = cvFile,
                cvFileName = cvFileName,
                coverLetterFileList = coverLetterFileList,
                fileChooserLauncher = fileChooserLauncher,
                fileListChooserLauncher = fileListChooserLauncher
            )
        }

        AnimatedVisibility(
            visible = bottomBarVisibleAfterSignUp.value,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = slideInVertically { it },
            exit = slideOutVertically { it }
        ) {
            // Closing hands ReturnToStepOneAction2 this sheet's flag and the step.
            ApplySheet(title = "Apply for ${jobDetail.position}", onClose = ReturnToStepOneAction2(bottomBarVisibleAfterSignUp, step)) {
                // Only "stepFour" shows the documents; any other step value shows the current-job
                // fields.
                if (step.value != "stepFour") {
                    ApplyCurrentJobStep(keyboardController, jobTitle, companyName, startMonth, startYear) {
                        // workingSince is set before the check runs: convertDate gets "month
                        // year", and if it throws, the raw text is kept. With March and 2021 it
                        // gets "March 2021", and that text is kept if the call fails.
                        workingSince.value = runCatching { convertDate("${startMonth.value} ${startYear.value}") }
                            .getOrDefault("${startMonth.value} ${startYear.value}")
                        ValidateAndContinueAction(applicationContext, jobTitle, companyName, startMonth, startYear, step)()
                    }
                } else {
                    // The submit action is rebuilt on each recomposition with the current states,
                    // the list inside the holder and the latest formattedDateTime.
                    ApplyDocumentsStep(
                        scope, viewModel, uiState, isClearCV, isClearCoverLetter, cvFile, cvFileName,
                        coverLetterFileList, fileChooserLauncher, fileListChooserLauncher, isButtonEnabled,
                        DocumentSubmitAction(
                            context.applicationContext, coverLetterFileList.element, scope, isButtonEnabled, cvFile,
                            cvFileName, uiState, isClearCV, isClearCoverLetter, fileIdsExist, viewModel,
                            formattedDateTime, jobTitle, companyName, workingSince
                        )
                    )
                }
            }
        }
    }
}

/**
 * The job itself: cover, logo, title and company, salary, place and kind of work, the view and
 * applicant counts, then the description, requirements and benefits.
 */
@Composable
private fun JobDetailsBody(uiState: State<JobDetailUIState>) {
    val job = uiState.value.jobDetail
    // 88 dp at the bottom is more than the 80 dp Apply bar, so the end of the text can scroll
    // clear of it.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(bottom = 88.dp)
    ) {
        AsyncImage(
            model = job.company.coverImage,
            contentDescription = "Company Cover",
            modifier = Modifier.fillMaxWidth().height(150.dp).background(Color(0xFFE9FCF5)),
            contentScale = ContentScale.Crop
        )
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            AsyncImage(
                model = job.company.companyLogo,
                contentDescription = "Company Logo",
                modifier = Modifier.size(61.dp).clip(CircleShape).border(1.dp, Color(0xFFE4E7ED), CircleShape),
                contentScale = ContentScale.Crop
            )
            JobDetailsText(job.position, 18, FontWeight.W600, Color(0xFF4A4A4A))
            JobDetailsText(job.company.name, 14, FontWeight.W400, Color(0xFF6A6A6A))
            // hideSalary wins over the figures; otherwise both ends go through formatToK, followed
            // by the currency code.
            JobDetailsInfoRow(
                R.drawable.salary_icon,
                if (job.hideSalary) "Negotiable"
                else "${formatToK(job.minSalary)} - ${formatToK(job.maxSalary)} ${job.currencyCode}"
            )
            // Blank parts are dropped before joining: a blank city with a state gives just the
            // state, and both blank give an empty row.
            JobDetailsInfoRow(R.drawable.location_icon, listOf(job.cityName, job.stateName).filter { it.isNotBlank() }.joinToString(", "))
            // Blank values are dropped, and each kept one is title-cased before joining with " ·
            // ".
            JobDetailsInfoRow(
                R.drawable.job_icon,
                listOf(job.employmentType, job.workplaceType, job.seniorityLevel).filter { it.isNotBlank() }
                    .joinToString(" · ") { convertToTitleCase(it) }
            )
            JobDetailsInfoRow(R.drawable.applicants_icon, "${job.totalViewCount} views · ${job.totalCvCount} applicants")
            JobDetailsSection("Job Description", job.description)
            JobDetailsSection("Requirements", job.requirement)
            JobDetailsSection("Benefits", job.benefitsAndPerks)
        }
    }
}

/**
 * All text on the page goes through here in the same font; size is taken as sp.
 */
@Composable
private fun JobDetailsText(text: String, size: Int, weight: FontWeight, color: Color) {
    Text(
        text = text,
        color = color,
        fontSize = size.sp,
        fontWeight = weight,
        fontFamily = FontFamily(Font(R.font.poppins_regular))
    )
}

@Composable
private fun JobDetailsInfoRow(icon: Int, text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The icon is decorative, so it has no content description.
        Image(painter = painterResource(id = icon), contentDescription = null, modifier = Modifier.size(16.dp))
        Spacer(modifier = Modifier.width(8.dp))
        JobDetailsText(text, 12, FontWeight.W400, Color(0xFF6A6A6A))
    }
}

@Composable
private fun JobDetailsSection(title: String, text: String) {
    // A blank text returns before anything is drawn, so an empty section leaves no spacer or
    // heading. The parts are drawn into the caller's Column, so they also follow its 8 dp spacing.
    if (text.isBlank()) return
    Spacer(modifier = Modifier.height(8.dp))
    JobDetailsText(title, 14, FontWeight.W600, Color(0xFF4A4A4A))
    JobDetailsText(text, 12, FontWeight.W400, Color(0xFF757575))
}

/**
 * A sheet over the job's page: a title with a close mark, then its content, scrolling.
 */
@Composable
internal fun ApplySheet(title: String, onClose: () -> Unit, scrolls: Boolean = true, content: @Composable ColumnScope.() -> Unit) {
    // A translucent backdrop covers the page with the sheet at its bottom; the backdrop itself has
    // no tap handler.
    Box(modifier = Modifier.fillMaxSize().background(Color(0x66000000))) {
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .then(if (scrolls) Modifier.verticalScroll(rememberScrollState()) else Modifier.fillMaxHeight(0.9f))
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                JobDetailsText(title, 16, FontWeight.W600, Color(0xFF4A4A4A))
                // The close mark runs the caller's onClose; the sheet has no other way to close
                // itself.
                Image(
                    painter = painterResource(id = R.drawable.x),
                    contentDescription = "Close",
                    modifier = Modifier.size(14.dp).clickable(onClick = onClose)
                )
            }
            // Content runs in the sheet's ColumnScope, so callers can give children weight.
            content()
        }
    }
}

/**
 * A label over a one-line field in the form's style; the placeholder shows while it is empty.
 */
@Composable
internal fun ApplyTextField(
    label: String,
    state: MutableState<String>,
    onValueChange: (String) -> Unit,
    placeholder: @Composable () -> Unit,
    keyboardController: SoftwareKeyboardController?,
    imeAction: ImeAction = ImeAction.Next
) {
    Text(
        text = label,
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 8.dp),
        color = Color(0xFF4A4A4A),
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.poppins_regular)),
        fontWeight = FontWeight.W400
    )
    // The fixed 50 dp height and the 1 dp border take the place of the field's own lines, which
    // are transparent. Giving onNext and onDone replaces the default keyboard actions, so Next
    // does not move focus by itself. Both are handled by actions built from keyboardController.
    OutlinedTextField(
        value = state.value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().height(50.dp).border(1.dp, Color(0xFFA7BAC5), RoundedCornerShape(4.dp)),
        textStyle = TextStyle(
            color = Color(0xFF4A4A4A),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.poppins_regular))
        ),
        keyboardOptions = KeyboardOptions(imeAction = imeAction),
        keyboardActions = KeyboardActions(onDone = HideKeyboardOnDone(keyboardController), onNext = HideKeyboardOnNext(keyboardController)),
        singleLine = true,
        placeholder = placeholder,
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = Color.Transparent,
            cursorColor = Color(0xFF1ED292),
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent
        )
    )
}

/**
 * The form's green button; while disabled it is grey and takes no taps.
 */
@Composable
internal fun ApplyButton(text: String, enabled: Boolean = true, onClick: () -> Unit) {
    // clickable with enabled = false drops taps, and the colour turns grey from the same flag, so
    // look and state match.
    Box(
        modifier = Modifier
            .padding(top = 24.dp)
            .fillMaxWidth()
            .height(40.dp)
            .background(if (enabled) Color(0xFF1ED292) else Color(0xFFA7BAC5), RoundedCornerShape(8.dp))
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
 * The candidate's current job: title, company and since when (month and year).
 */
@Composable
private fun ApplyCurrentJobStep(
    keyboardController: SoftwareKeyboardController?,
    jobTitle: MutableState<String>,
    companyName: MutableState<String>,
    startMonth: MutableState<String>,
    startYear: MutableState<String>,
    onNext: () -> Unit
) {
    // The first three fields keep Next, and the year field ends with Done.
    ApplyTextField("Current job title", jobTitle, JobTitleChangeAction(jobTitle), `ComposableSingletons$JobDetailsScreenKt`.`lambda-15`, keyboardController)
    ApplyTextField("Current company", companyName, CompanyNameChangeAction(companyName), `ComposableSingletons$JobDetailsScreenKt`.`lambda-16`, keyboardController)
    ApplyTextField("Start month", startMonth, StartMonthChangeAction(startMonth), ComposableSingletonsApplyJobScreens11.content, keyboardController)
    ApplyTextField("Start year", startYear, StartYearChangeAction(startYear), ComposableSingletonsApplyJobScreens2.content, keyboardController, ImeAction.Done)
    // The caller's onNext decides what Next does; this step holds no logic of its own.
    ApplyButton("Next", onClick = onNext)
}

/**
 * The documents that go with the application: the stored CV and cover letter (each can be
 * previewed or deleted), a new CV and more files, then Submit.
 */
@Composable
private fun ApplyDocumentsStep(
    scope: CoroutineScope,
    viewModel: JobDetailViewModel,
    uiState: State<JobDetailUIState>,
    isClearCV: MutableState<Boolean>,
    isClearCoverLetter: MutableState<Boolean>,
    cvFile: MutableState<Uri?>,
    cvFileName: MutableState<String>,
    coverLetterFileList: Ref.ObjectRef<SnapshotStateList<FileInfo>>,
    fileChooserLauncher: androidx.activity.compose.ManagedActivityResultLauncher<String, Uri?>,
    fileListChooserLauncher: androidx.activity.compose.ManagedActivityResultLauncher<String, Uri?>,
    isButtonEnabled: MutableState<Boolean>,
    onSubmit: () -> Unit
) {
    // Null until the candidate data arrives; the stored rows below check for that.
    val candidate = uiState.value.candidateData
    Column(modifier = Modifier.fillMaxWidth()) {
        JobDetailsText("Resume or CV", 14, FontWeight.W400, Color(0xFF4A4A4A))
        val storedCv = candidate?.allResume
        // The stored CV row needs a CV with a non-blank id that was not deleted in this sheet.
        // Delete sets isClearCV before calling deleteFile, so the row goes at once.
        AnimatedVisibility(visible = storedCv != null && storedCv.id.isNotBlank() && !isClearCV.value) {
            StoredDocumentRow(
                name = "${storedCv?.name}.${storedCv?.extension}",
                onPreview = generateCvFileUrlAction(scope, viewModel, uiState),
                onDelete = {
                    clearCvFlagAction(isClearCV)()
                    viewModel.deleteFile(storedCv?.id ?: "", "cv")
                }
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // A picked CV replaces the Upload CV button. Its row has no Preview, and its remove mark
        // goes to ClearCvFile with the file state.
        if (cvFile.value != null) {
            StoredDocumentRow(name = cvFileName.value, onPreview = null, onDelete = ClearCvFile(cvFile))
        } else {
            ApplyButton("Upload CV", onClick = pickFileAction(fileChooserLauncher))
        }
        Spacer(modifier = Modifier.height(16.dp))
        JobDetailsText("Cover letter and other files", 14, FontWeight.W400, Color(0xFF4A4A4A))
        // CoverLetterVisibility draws the stored cover letter part until it is deleted in this
        // sheet.
        AnimatedVisibility(visible = !isClearCoverLetter.value) {
            CoverLetterVisibility(this@Column, uiState, scope, viewModel, isClearCoverLetter)(this)
        }
        // Picked files show once the list has at least one entry; the same list goes to the submit
        // action.
        AnimatedVisibility(visible = coverLetterFileList.element.isNotEmpty()) {
            CoverLetterFlowRow(coverLetterFileList)(this)
        }
        ApplyButton("Upload Documents", onClick = pickFileAgainAction(fileListChooserLauncher))
        // Submit follows isButtonEnabled, which the submit action and createApplication also get.
        ApplyButton("Submit", enabled = isButtonEnabled.value, onClick = onSubmit)
    }
}

/**
 * A stored or picked document: its name, a Preview link when it can be shown, and a remove mark.
 */
@Composable
internal fun StoredDocumentRow(name: String, onPreview: (() -> Unit)?, onDelete: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .border(1.dp, Color(0xFFE4E7ED), RoundedCornerShape(8.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(id = R.drawable.pdf_file_icon), contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the name the space left over, which pushes Preview and the remove mark
        // to the end.
        Box(modifier = Modifier.weight(1f)) { JobDetailsText(name, 12, FontWeight.W400, Color(0xFF757575)) }
        // There is no Preview link when onPreview is null, as for a freshly picked CV.
        if (onPreview != null) {
            Text(
                text = "Preview",
                modifier = Modifier.clickable(onClick = onPreview).padding(horizontal = 8.dp),
                color = Color(0xFF6191FC),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.poppins_regular))
            )
        }
        // The description carries the name, so screen readers can tell rows apart.
        Image(
            painter = painterResource(id = R.drawable.x),
            contentDescription = "Remove $name",
            modifier = Modifier.size(14.dp).clickable(onClick = onDelete)
        )
    }
}
