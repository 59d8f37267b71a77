/*
 * Builds a Compose registration screen that collects a name, an email, a profile picture, a CV and
 * any number of cover letters, then registers the candidate and uploads the files. Each picker
 * checks the picked file's extension against its category with isValidFile, and on success stores
 * the file's uri, display name and size in remembered state. The Register button calls
 * createCandidate only once the name, email, picture and CV are all present. Uploading starts
 * separately, from an effect that fires when the view model's ui state reports bearer-token
 * success. The file-level helpers read a content uri's display name and size through the content
 * resolver, format byte counts, and forward an FCM token to the view model and to Intercom.
 */
package co.zennorex.jobs.n.screen.register

import android.app.Application
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import co.zennorex.jobs.joblanding.network.register.ProfileRegisterViewModel
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.n.R
import co.zennorex.jobs.n.data.getFileSizeInNumber
import co.zennorex.jobs.n.data.isValidFile
import co.zennorex.jobs.n.screen.ErrorLayout
import co.zennorex.jobs.n.screen.bottom_navigation.home_screen.FileInfo
import co.zennorex.jobs.n.screen.register.getFileName as getFileNameOf
import co.zennorex.jobs.n.screen.register.getFileSize as getFileSizeOf
import co.zennorex.jobs.n.services.NetworkConnection
import co.zennorex.jobs.n.services.analytics.FirebaseAnalyticsHelper

import com.google.firebase.messaging.FirebaseMessaging

import io.intercom.android.sdk.push.IntercomPushClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.Locale
import kotlin.math.ln
import kotlin.math.pow

/**
 * Everything the form holds lives in remember state inside this composition, so it survives
 * recomposition but not leaving the screen. The pickers write that state, the form reads it, and
 * the upload effect copies it once registration succeeds.
 */
@Composable
fun ProfileRegisterScreen(
    viewModel: ProfileRegisterViewModel,
    navController: NavController
) {

    /* ------------------------ Analytics ------------------------ */
    val analytics = FirebaseAnalyticsHelper(LocalContext.current.applicationContext)


    /* --------- Definitions ---------*/
    val coverLetterDefinition = "cover_letter"
    // These keys decide which extensions isValidFile accepts for each picker;
    // coverLetterDefinition is also stored in every cover-letter FileInfo entry.
    val cvDefinition = "cv"
    val profilePicDefinition = "profile"

    // Picture
    var fileExtension by remember { mutableStateOf("") }
    // Set only after a picked image passes the extension check; the Register button will not
    // proceed while it is null.
    var selectedImageUri by remember { mutableStateOf<Uri?>(null) }
    var profileImageFileName by remember { mutableStateOf("") }
    // Decimal byte count as text, or an empty string when getFileSizeInNumber returns null;
    // fileSize and fileSizes below follow the same rule.
    var imageFileSize by remember { mutableStateOf("") }


    // The application context is used for the Toasts and content-resolver queries; the cast on the
    // next line relies on applicationContext being an Application.
    val context = LocalContext.current.applicationContext
    val application = context.applicationContext as Application

    // This launcher uses StartActivityForResult, so the picking intent is built where it is
    // launched; ProfileForm receives the launcher.
    val imagePicker = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        // A result with no data uri, such as a cancelled pick, leaves all picture state as it was.
        it.data?.data?.let { uri ->
            fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri)) ?: ""
            // A type that MimeTypeMap cannot map yields an empty extension, which is passed to
            // isValidFile as is.
            if (!isValidFile(profilePicDefinition, fileExtension)) {
                Toast.makeText(
                    context,
                    "Please choose valid file!",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                selectedImageUri = uri
                // getFileNameOf is this file's getFileName under an import alias; it gives an
                // empty string when the resolver returns no cursor.
                profileImageFileName = getFileNameOf(context, uri)
                imageFileSize = getFileSizeInNumber(context, uri)?.toString().orEmpty()
            }

        }
    }

    // Controller for ImePadding
    val keyboardController = LocalSoftwareKeyboardController.current

    /* --------- Form input models ---------*/
    var fullName by remember {
        mutableStateOf("")
    }

    var emailAddress by remember {
        mutableStateOf("")
    }
    // CV
    var cvFileExtension by remember { mutableStateOf("") }
    // cvFileUri, cvFileName and fileSize change only on a valid pick, so a rejected file leaves
    // the previous CV in place.
    var cvFileUri by remember { mutableStateOf<Uri?>(null) }
    var cvFileName by remember { mutableStateOf("") }
    var fileSize by remember { mutableStateOf("") }

    // Cover Letter
    val coverLetterFiles = remember { mutableStateListOf<FileInfo>() }
    var coverLetterFileExtension by remember { mutableStateOf("") }
    var coverLetterName by remember { mutableStateOf("") }
    var fileSizes by remember { mutableStateOf("") }

    // Multiple cover letter picker

    val coverLetterPicker =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) {
                // GetContent hands back null when the user backs out, and the null check above
                // skips that case.
                coverLetterFileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri)) ?: ""
                if (!isValidFile(coverLetterDefinition, coverLetterFileExtension)) {
                    Toast.makeText(
                        context,
                        "Please choose valid file!",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    coverLetterName = getFileNameOf(context, uri)
                    fileSizes =  getFileSizeInNumber(context, uri)?.toString().orEmpty()
                    // Each pick appends, so choosing the same file twice adds two entries. Each
                    // entry keeps its own extension and numeric size, which its upload sends;
                    // coverLetterName and fileSizes keep only the latest pick.
                    coverLetterFiles.add(FileInfo(coverLetterDefinition,uri, getFileNameOf(context, uri), getFileSizeOf(context, uri), coverLetterFileExtension, fileSizes))
                }
            }
        }


    // CV picker
    val cvPicker = rememberLauncherForActivityResult(contract = ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            cvFileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri)) ?: ""
            if (!isValidFile(cvDefinition, cvFileExtension)) {
                Toast.makeText(
                    context,
                    "Please choose valid file!",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // There is a single CV slot, so a valid pick replaces the previous CV, unlike the
                // cover letters, which accumulate.
                cvFileUri = uri
                cvFileName = getFileNameOf(context, uri)
                fileSize =  getFileSizeInNumber(context, uri)?.toString().orEmpty()
            }
        }
    }

    // Coroutine scope
    val coroutineScope = rememberCoroutineScope()

    // Subscribe to updated ui state
    val uiState by viewModel.uiState.collectAsState()

    // The effect is keyed on the boolean, so it reruns each time the value changes and acts only
    // when it becomes true. A later flip from false back to true would start the uploads again.
    LaunchedEffect(uiState.isSuccessForBearerToken()) {
        if(uiState.isSuccessForBearerToken()){
            // The register event is logged only after the bearer-token success, not when the
            // button is tapped.
            analytics.logUiEvent("register", "click")
            // The scope is tied to this composable and is cancelled when it leaves composition.
            // On the main thread, where the closing navigation must run.
            coroutineScope.launch(Dispatchers.Main) {
                // The token, then the picture, the CV and each cover letter, then the profile tab.
                // The uploads work on copies of the picked files' states.
                uploadProfileFiles(
                    coverLetterFile = coverLetterFiles,
                    viewModel = viewModel,
                    navController = navController,
                    applicationContext = context,
                    application = application,
                    selectedImageUri = mutableStateOf(selectedImageUri),
                    imageFileName = mutableStateOf(profileImageFileName),
                    imageFileExtension = mutableStateOf(fileExtension),
                    imageFileSize = mutableStateOf(imageFileSize),
                    cvFile = mutableStateOf(cvFileUri),
                    cvFileName = mutableStateOf(cvFileName),
                    cvFileExtension = mutableStateOf(cvFileExtension),
                    cvFileSize = mutableStateOf(fileSize)
                )
            }
        }
    }

    // Page container
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ){
        //Loader Layer
        AnimatedVisibility(
            visible = uiState.isLoading,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // A Box stacks its children in order, so this loader and the error layer below are
            // drawn beneath the form column and the button row that follow them.
            ProfileRegisterLoadingContent()
        }
        // Error page
        AnimatedVisibility(
            visible = if (uiState.error == UIErrorType.Nothing) false else true,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Shown for every error value other than UIErrorType.Nothing, and it can appear
            // together with the loader.
            ErrorLayout(uiState.error)
        }
        //Registration form layer
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 70.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Arrow back
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(id = R.drawable.arrow_left),
                    contentDescription = "Arrow Left Icon",
                    modifier = Modifier
                        .size(24.dp)
                        .clickable {
                            // Popping this destination removes the composition, and the typed text
                            // and picked files go with it.
                            navController.popBackStack()
                        }
                )
            }

            Spacer(modifier = Modifier.height(40.dp))
            // Head text
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = "Register",
                    color = Color(0xFF6A6A6A),
                    fontSize = 32.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = FontFamily(Font(R.font.poppins_regular))
                )
            }

            Spacer(modifier = Modifier.height(40.dp))

            // Profile Registration Form
            LazyColumn(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                item {
                    // The whole form is a single lazy item. Typed values come back through the two
                    // change callbacks, and picked files arrive through the launcher callbacks
                    // above.
                    ProfileForm(
                        keyboardController = keyboardController,
                        coverLetterFiles = coverLetterFiles,
                        imagePicker = imagePicker,
                        selectedImageUri = selectedImageUri,
                        context = context,
                        fullName = fullName,
                        onFullNameValueChange = { fullName = it },
                        emailAddress = emailAddress,
                        onEmailValueChange = { emailAddress = it },
                        cvFileUri = cvFileUri,
                        cvFileName = cvFileName,
                        cvPicker = cvPicker,
                        coverLetterPicker = coverLetterPicker,
                    )
                }
            }


        }

        // The bottom button
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Bottom
        ) {
            Box(
                modifier = Modifier
                    .clickable {
                        // All four values must be present to register; cover letters are optional.
                        // Otherwise the chain reports the first missing item in the order name,
                        // email, CV, picture, so with everything but the picture filled the last
                        // branch shows its message.
                        if (
                            selectedImageUri != null &&
                            fullName.isNotBlank() &&
                            emailAddress.isNotBlank() &&
                            cvFileUri != null
                        ) {
                            // This runs in the composable's scope, so leaving the screen cancels a
                            // createCandidate call that is still running.
                            coroutineScope.launch {
                                // This only creates the candidate; the uploads start from the
                                // LaunchedEffect above once uiState reports bearer-token success.
                                // The two empty strings are passed through as is.
                                viewModel.createCandidate(fullName, emailAddress, "", "")
                            }
                        } else if (fullName.isBlank()) {
                            Toast.makeText(
                                context,
                                "Please fill name!",
                                Toast.LENGTH_LONG
                            ).show()
                        } else if (emailAddress.isBlank()) {
                            Toast.makeText(
                                context,
                                "Please fill email!",
                                Toast.LENGTH_LONG
                            ).show()
                        } else if (cvFileUri == null) {
                            Toast.makeText(
                                context,
                                "Please upload CV!",
                                Toast.LENGTH_LONG
                            ).show()
                        } else if (selectedImageUri == null) {
                            Toast.makeText(
                                context,
                                "Please upload Profile Picture!",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                    .fillMaxWidth()
                    .height(40.dp)
                    .border(
                        width = 1.dp,
                        color = Color(0xFF1ED292),
                        shape = RoundedCornerShape(
                            8.dp
                        )
                    )
                    .background(
                        color = Color(0xFF1ED292),
                        shape = RoundedCornerShape(
                            8.dp
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "Register",
                    color = Color(0xFFFFFFFF),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = FontFamily(Font(R.font.poppins_regular))
                )
            }

        }
    }

}

/**
 * Each call makes a new IntercomPushClient and registers the token for this application with
 * Intercom.
 */
private fun sendTokenToIntercom(application: Application, token : String) {
    val intercomPushManager = IntercomPushClient()
    intercomPushManager.sendTokenToIntercom(application, token)
}

/**
 * Does nothing when NetworkConnection reports the device offline; otherwise it requests the FCM
 * token, and the listener below handles the result when it arrives.
 */
fun updateToken(context: Context, viewModel: ProfileRegisterViewModel, application: Application) {
    val isOnline = NetworkConnection.isOnline(context)
    if(isOnline){
        // A Play services Task whose success listener runs later on the main thread, so the Toast
        // below can be shown from it.
        val token = FirebaseMessaging.getInstance().token
        token.addOnSuccessListener {
            // A non-null token goes to the view model with the platform label "android" and then
            // to Intercom; a null token only shows a Toast.
            if(it != null)
            {
                viewModel.createFCMToken(it, "android")
                sendTokenToIntercom(application, it)
            }
            else{
                Toast.makeText(
                    context,
                    "FCM Token null",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}

/**
 * Draws two strings in one Text, each in its own colour. Both spans share 14sp, weight W400 and
 * the poppins_regular font, so only the colour differs.
 */
@Composable
fun MultiStyleText(
    text1: String,
    color1: Color,
    text2: String,
    color2: Color
) {
    // The spans are appended in order with no separator, so any space between text1 and text2 must
    // be part of the strings.
    val annotatedString = buildAnnotatedString {

        withStyle(
            style = SpanStyle(
                color = color1,
                fontSize = 14.sp,
                fontWeight =               FontWeight.W400,
                fontFamily = FontFamily(Font(R.font.poppins_regular))

            )
        ) {
            append(text1)
        }
        withStyle(
            style = SpanStyle(
                color = color2,
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
                fontFamily = FontFamily(Font(R.font.poppins_regular))
            )
        ) {
            append(text2)
        }
    }

    Text(text = annotatedString)
}


/**
 * Reads the DISPLAY_NAME column from the first row the content resolver returns for the uri, and
 * the use block closes the cursor afterwards. It returns an empty string when the query yields no
 * cursor or the name is null.
 */
fun getFileName(context: Context, uri: Uri): String {
    var result: String? = null
    val cursor = context.contentResolver.query(uri, null, null, null, null)
    cursor?.use {
        it.moveToFirst()
        val columnIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        result = it.getString(columnIndex)
    }
    return result ?: ""
}

/**
 * Runs the same query as getFileName but reads the SIZE column and formats it with decimal units.
 * For example, 2,500,000 bytes gives "2.5 MB". It returns null when there is no cursor or the
 * provider reports no SIZE column (index -1).
 */
fun getFileSize(context: Context, uri: Uri): String? {
    var result: String? = null
    val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)
    cursor?.use {
        it.moveToFirst()
        val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
        result = if (sizeIndex != -1) humanReadableByteCount(it.getLong(sizeIndex), true) else null
    }
    return result
}

/**
 * With si the base is 1000 and the prefixes run k to E; without it the base is 1024 and the
 * prefixes run Ki to Ei. Values are printed to one decimal place.
 */
fun humanReadableByteCount(bytes: Long, si: Boolean): String {
    val unit = if (si) 1000 else 1024
    // Counts below one unit print as whole bytes; for example, 999 with si gives "999 B".
    if (bytes < unit) return "$bytes B"
    // The exponent is the floor of the log of bytes in base unit, and it picks the prefix. For
    // example, 1500 with si gives 7.31 / 6.91 ≈ 1.06, so exp is 1, the prefix is "k" and the text
    // is "1.5 kB". 2048 without si gives "2.0 KiB". The largest Long, about 9.2e18, gives exp 6,
    // the last prefix.
    val exp = (ln(bytes.toDouble()) / ln(unit.toDouble())).toInt()
    // exp - 1 indexes the six prefix letters, and the binary form appends "i", so exp 2 without si
    // gives "Mi".
    val pre = ((if (si) "kMGTPE" else "KMGTPE")[exp - 1]).toString() + if (si) "" else "i"
    // Locale.ROOT keeps the decimal point that convertToKB reads back.
    return String.format(Locale.ROOT, "%.1f %sB", bytes / unit.toDouble().pow(exp.toDouble()), pre)
}
