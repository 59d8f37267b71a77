/*
 * Lets the user write a description, pick files through the system content picker and submit them
 * as an assignment, with the visible state driven by the view model's uiState. Pressing Submit
 * checks the input, builds index-aligned lists of file names, sizes, extensions and types, and
 * hands them to submitAssignment. When uiState later reports isSuccessUploadMultipleFile with a
 * non-empty multiFileList, that list is JSON-encoded and sent to uploadAssignmentAttachments along
 * with the ids, both dates and the description. A true isSuccess pops the screen, and each return
 * to RESUMED calls refreshSubmitAssignment.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.AndroidFileUri
import co.zennorex.jobs.joblanding.network.api.inbox.SubmitAssignmentViewModel
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.n.R
import co.zennorex.jobs.n.data.getFileNameWithoutExtension
import co.zennorex.jobs.n.data.getFileSizeInNumber
import co.zennorex.jobs.n.screen.ErrorLayout
import co.zennorex.jobs.n.screen.register.getFileName
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Of the string parameters, notiId reaches both submit calls, while jobId, referenceId, subDomain
 * and referenceApplicationId are forwarded only to uploadAssignmentAttachments.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SubmitAssignmentScreen(
    viewModel: SubmitAssignmentViewModel,
    navController: NavController,
    notiId: String,
    jobId: String,
    referenceId: String,
    status: String,
    subDomain: String,
    referenceApplicationId: String
) {
    // Both strings are rebuilt on every recomposition from the device clock and default time zone,
    // so the attachment call gets the date current when its effect last recomposed: a
    // ten-character day string, and the same day followed by 24-hour time.
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val sdfwithhour = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val currentDate: String = sdf.format(Date())
    val currentDateWithHour: String = sdfwithhour.format(Date())
    // The application context is used for toasts, the content resolver and name and size lookups,
    // so none of these hold on to the activity.
    val applicationContext = LocalContext.current.applicationContext
    var description by remember { mutableStateOf("") }
    val keyboardController = LocalSoftwareKeyboardController.current
    // A snapshot state list, so each added file recomposes the file list, and the Submit check
    // reads the current contents at click time.
    val selectedFileList = remember { mutableStateListOf<SelectedFileInfo>() }

    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
        onResult = { uri: Uri? ->
            if (uri != null) {
                // The display name is resolved once, at pick time; at submit only its extension is
                // stripped, so a rename of the source is not picked up.
                val fileName = getFileName(applicationContext, uri)
                selectedFileList.add(SelectedFileInfo(fileName, uri))
            } else {
                // GetContent delivers null when the picker is dismissed without a choice, so
                // nothing is added.
                Log.e("FileSelectionScreen", "Selected URI is null")
            }
        }
    )
    // Coroutines launched here are cancelled when this composable leaves composition, not when an
    // individual effect restarts.
    val scope = rememberCoroutineScope()

    val uiState by viewModel.uiState.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Collecting the lifecycle as State lets the effect below restart on each lifecycle
    // transition.
    val lifecycleState = lifecycleOwner.lifecycle.currentStateFlow.collectAsState()



    // Keyed on the lifecycle state, so a refresh runs every time the screen reaches RESUMED,
    // including the first display and each return from the file picker.
    LaunchedEffect(key1 = lifecycleState.value) {
        when (lifecycleState.value) {
            Lifecycle.State.DESTROYED -> Log.d("state>>", "destroyed")
            Lifecycle.State.INITIALIZED -> Log.d("state>>", "initialized")
            Lifecycle.State.CREATED -> Log.d("state>>", "created")
            Lifecycle.State.STARTED -> Log.d("state>>", "started")
            Lifecycle.State.RESUMED -> {
                // Launched on the composable's scope rather than in the effect's own coroutine, so
                // a later lifecycle change that restarts this effect does not cancel a refresh in
                // flight.
                scope.launch {
                    refreshSubmitAssignment(viewModel)
                }
                Log.d("state>>", "resume")
            }
        }
    }



    // Runs only when the flag changes. If it stays true, no second attachment upload is started.
    LaunchedEffect(uiState.isSuccessUploadMultipleFile) {
        if (uiState.isSuccessUploadMultipleFile) {
            Log.d("viewmodel>>", uiState.isSuccessUploadMultipleFile.toString())
            // A null or empty multiFileList skips the attachment step entirely, and nothing is
            // logged.
            if (uiState.multiFileList != null && uiState.multiFileList!!.isNotEmpty()) {
                // The whole list is serialized as one JSON array string, which travels as a single
                // attatchmentfile value.
                val attachmentsJson = uiState.multiFileList?.let { fileList ->
                    Json.encodeToString(fileList)
                }
                Log.d("attachments>", attachmentsJson.toString())

                // A blank string means nothing is sent; only the log line below records it.
                if (!attachmentsJson.isNullOrBlank()) {
                    // description is read when this runs, so text edited after pressing Submit but
                    // before the upload flag turns true is what gets sent.
                    scope.launch {
                        uploadAssignmentAttachments(
                            viewModel = viewModel,
                            notiiId = notiId,
                            jobid = jobId,
                            referanceid = referenceId,
                            currentdateonly = currentDate,
                            currentdatetimetohours = currentDateWithHour,
                            attatchmentfile = attachmentsJson,
                            subdomain = subDomain,
                            refrenceapplicationID = referenceApplicationId,
                            localTextValue = description
                        )
                    }

                } else {
                    Log.d("assi>>", "null")
                }
            }
        }
    }

    // Leaves the screen once, when isSuccess changes to true; pressing back with the arrow takes
    // the same path without submitting.
    LaunchedEffect(uiState.isSuccess) {
        if (uiState.isSuccess) {
            navController.popBackStack()
        }
    }

    // This sits directly in the composable body, not in an effect, so updateCandidateId is
    // launched again on each recomposition while candidateData is present with a non-empty
    // candidateId.
    if (uiState.candidateData != null && uiState.candidateData?.candidateId != "") {
        scope.launch {
            viewModel.updateCandidateId(uiState.candidateData?.candidateId!!)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Loading content comes from submitAssignmentLambda1 and fades in over the form while
        // uiState.isLoading is true.
        AnimatedVisibility(
            visible = uiState.isLoading,
            enter = fadeIn(),
            exit = fadeOut(),
            content = submitAssignmentLambda1
        )
        // Any error other than UIErrorType.Nothing is shown. The same condition re-enables the
        // Submit button further down.
        AnimatedVisibility(
            visible = uiState.error != UIErrorType.Nothing,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            ErrorLayout(errorMessage = uiState.error)
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            //top section
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    modifier = Modifier
                        .size(20.dp)
                        .clickable {
                            // Leaving this way drops the typed description and the picked files,
                            // since both live only in remembered state.
                            navController.popBackStack()
                        },
                    painter = painterResource(id = R.drawable.arrow_left),
                    contentDescription = "Back Icon",
                    alignment = Alignment.Center
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "Submit assignment",
                    color = Color(0xFF4A4A4A),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = FontFamily(Font(R.font.poppins_regular))
                )
                Spacer(modifier = Modifier.width(8.dp))
                // An empty Text takes the end slot of the SpaceBetween row.
                Text(
                    text = "",
                    color = Color(0xFF4A4A4A),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = FontFamily(Font(R.font.poppins_regular))
                )

            }
            Spacer(modifier = Modifier.height(16.dp))


            // Description text field
            Text(
                text = "Description",
                modifier = Modifier
                    .fillMaxWidth(),
                color = Color(0xFF6A6A6A),
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
                fontFamily = FontFamily(Font(R.font.poppins_regular))
            )
            Spacer(modifier = Modifier.height(12.dp))

            // Only the Done action is handled, and it just hides the keyboard. The text still
            // reaches Submit through the description state.
            OutlinedTextField(
                value = description, // Initially empty
                onValueChange = { description = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(195.dp)
                    .border(
                        width = 1.dp,
                        color = Color(0xFFE4E7ED),
                        shape = RoundedCornerShape(0.dp)
                    )
                    .background(
                        color = Color.Transparent,
                        shape = RoundedCornerShape(0.dp)
                    ),
                textStyle = TextStyle(
                    color = Color(0xFFAAAAAA),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.poppins_regular)),
                    fontWeight = FontWeight.W400,
                    textAlign = TextAlign.Start,
                ),
                placeholder = submitAssignmentLambda2,
                colors = TextFieldDefaults.textFieldColors(
                    textColor = Color(0xFF4A4A4A),
                    backgroundColor = Color.Transparent,
                    cursorColor = Color(0xFF1ED292),
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                ),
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
            Spacer(modifier = Modifier.height(10.dp))

            // for selected file list
            AnimatedVisibility(visible = selectedFileList.isNotEmpty()) {
                // With one item per row, the files stack vertically, 10dp apart.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 14.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    maxItemsInEachRow = 1
                ) {
                    // Each item gets its own entry together with the shared list.
                    selectedFileList.forEach { fileInfo ->
                        SelectedFileItems(fileInfo, selectedFileList)
                    }
                }
            }
            ///File Selector
            Spacer(modifier = Modifier.height(2.dp))

            Image(
                modifier = Modifier
                    .clickable {
                        launcher.launch("*/*")
                    }
                    .fillMaxWidth()
                    .size(107.dp, 24.dp),
                painter = painterResource(id = R.drawable.assignment_attach_file),
                contentDescription = "Assignment Attach Icon",
                alignment = Alignment.TopStart
            )

        }

    }

    // Guards against sending the same submission twice. It turns false only after validation
    // passes and is set back to true when the upload fails or the state reports an error.
    var isClickable by remember { mutableStateOf(true) }

    // Keyed on the error value, so the button is re-enabled each time a new non-Nothing error
    // arrives.
    LaunchedEffect(uiState.error) {
        if (uiState.error != UIErrorType.Nothing) {
            isClickable = true
        }
    }

    // Bottom alignment inside a full-size row keeps the Submit button at the bottom edge, 16dp
    // from the sides and bottom.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Bottom
    ) {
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
                    shape = RoundedCornerShape(8.dp)
                )
                .clickable(enabled = isClickable) {
                    // Submitting needs a description that is not blank and at least one
                    // picked file. Otherwise the else branch explains what is missing.
                    if (description.isNotBlank() && selectedFileList.isNotEmpty()) {
                        // Cleared before anything is launched, so a second tap during the same
                        // frame cannot start a second submission.
                        isClickable = false
                        val totalSelectedFileInAndroidFileUri = mutableListOf<AndroidFileUri>()
                        val fileItem = mutableListOf<Uri>()
                        val submitfilename = mutableListOf<String>()
                        val submitfilesize = mutableListOf<String>()
                        val submitfileExtension = mutableListOf<String>()
                        val submitfiletype = mutableListOf<String>()

                        // Each pass appends exactly one entry to every list, so index i names the
                        // same file everywhere. Two picked files give five lists of size two.
                        selectedFileList.forEach { fileInfo ->
                            val file = fileInfo.file!!
                            val androidFileUri = AndroidFileUri(file)
                            totalSelectedFileInAndroidFileUri.add(androidFileUri)

                            fileItem.add(file)
                            // The size is looked up through the content uri at submit time and
                            // sent as its string form.
                            submitfilesize.add(
                                getFileSizeInNumber(
                                    applicationContext,
                                    file
                                ).toString()
                            )
                            var resolver = applicationContext.contentResolver;
                            val type = resolver.getType(file)
                            // The extension is derived from the resolver's MIME type, not from the
                            // name: "application/pdf" gives "pdf", and a type with no known
                            // extension gives "".
                            val fileExt = MimeTypeMap.getSingleton().getExtensionFromMimeType(
                                type
                            ) ?: ""
                            submitfileExtension.add(fileExt)

                            // The extension is stripped from the pick-time name, because it
                            // travels separately in submitfileExtension.
                            submitfilename.add(getFileNameWithoutExtension(fileInfo.name))
                            // Every file is tagged with the same type string, "assignment".
                            submitfiletype.add("assignment")


                        }



                        // A false result re-enables the button right away. A true result leaves it
                        // disabled until an error arrives or the screen pops.
                        scope.launch {
                            if (!submitAssignment(
                                viewModel = viewModel,
                                submitfilename = submitfilename,
                                submitfileExtension = submitfileExtension,
                                submitfiletype = submitfiletype,
                                submitfilesize = submitfilesize,
                                context = applicationContext,
                                allselectedfileItem = fileItem,
                                notiiId = notiId
                            )) isClickable = true
                        }

                    } else {

                        // The two checks are independent, so with an empty description and no
                        // files both toasts are shown.
                        if (description.isBlank()) {
                            Toast.makeText(
                                applicationContext,
                                "Please fill description!",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        if (selectedFileList.isEmpty()) {
                            Toast.makeText(
                                applicationContext,
                                "Please upload Assignment File!",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            // The label is static; when isClickable is false the button looks the same and simply
            // ignores taps.
            Text(
                text = "Submit",
                color = Color(0xFFFFFFFF),
                fontSize = 14.sp,
                fontWeight = FontWeight.W600,
                fontFamily = FontFamily(Font(R.font.poppins_regular))
            )
        }
    }
}
