/*
 * Shows an offer letter in a WebView and, only while status is "pending", lets the candidate
 * answer it. To accept, the candidate either draws on the Sain pad in the Sign tab or picks a file
 * through the GetContent launcher in the Upload tab. Either path opens the note bar, then a
 * confirmation dialog, whose confirm button hands the signature uri and picked-file state to
 * OfferResponseSubmitAction. When uiState.isFileUploaded turns true, an effect sends the
 * "accepted" answer with the uploaded file's id. To reject, the candidate types a reason in an
 * overlay. Every flag is a remembered state owned by SubmitOfferScreen and passed by reference
 * into the action helpers, and the screen pops itself once uiState.isNotificationUpdated becomes
 * true.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextButton
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.inbox.SubmitOfferViewModel
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.n.R
import co.zennorex.jobs.n.data.CurrentDateTimeFormatted
import co.zennorex.jobs.n.data.getFileSizeInNumber
import co.zennorex.jobs.n.data.isValidFile
import co.zennorex.jobs.n.screen.ErrorLayout
import co.zennorex.jobs.n.screen.register.getFileName
import io.github.valsavio.sain.Sain

/**
 * An offer (id) of notification notiId: its letter (offerLink), and while it is pending, its
 * answer. Accepting takes a drawn signature or an uploaded signed file, and a note; rejecting takes
 * a reason. Once the notification is updated the screen closes.
 */
@Composable
fun SubmitOfferScreen(
    viewModel: SubmitOfferViewModel,
    navController: NavController,
    notiId: String,
    id: String,
    status: String,
    subDomain: String,
    offerLink: String,
) {
    // The picker callback, the toasts and every action helper get the application context, so none
    // of them holds the activity context.
    val applicationContext = LocalContext.current.applicationContext
    val scope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    val uiState by viewModel.uiState.collectAsState()
    // This is recomputed on every recomposition and not remembered. The accept effect and the
    // reject handler each use the value that was current when they were created.
    val currentDateWithHour = CurrentDateTimeFormatted()
    // 0 selects the Sign tab and any other index selects Upload, matching the order of
    // listOf("Sign", "Upload") below.
    val tabIndex = remember { mutableStateOf(0) }
    // uri is given to the signature clear and complete actions, and uploadFile is filled by the
    // picker. OfferResponseSubmitAction receives both, so whichever path the candidate took
    // travels in one of them.
    val uri = remember { mutableStateOf<Uri?>(null) }
    val uploadFile = remember { mutableStateOf<Uri?>(null) }
    val uploadFileName = remember { mutableStateOf("") }
    val uploadFileExtension = remember { mutableStateOf("") }
    val uploadFileSize = remember { mutableStateOf("") }
    val imageBitmap = remember { mutableStateOf<ImageBitmap?>(null) }
    // This guards the complete button. A press on the pad sets it, and the eraser sets it back to
    // false. Completing while it is false only shows a toast, so an empty pad never reaches
    // CompleteSignatureAction.
    val showSignatureDraw = remember { mutableStateOf(false) }
    // bottomBarVisible shows the picked file's row inside the Upload tab. noteBottomBarVisible
    // shows the note bar over the whole screen.
    val bottomBarVisible = remember { mutableStateOf(false) }
    val noteBottomBarVisible = remember { mutableStateOf(false) }
    val note = remember { mutableStateOf("") }
    val reason = remember { mutableStateOf("") }
    // This starts true and is bound to the Reject button's enabled flag. The error effect below
    // sets it back to true.
    val isClickableForReject = remember { mutableStateOf(true) }
    val showDialog = remember { mutableStateOf(false) }
    val showDialogForSure = remember { mutableStateOf(false) }

    // A null result means the picker was cancelled, and then no state changes.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { picked: Uri? ->
        if (picked != null) {
            // The extension comes from the MIME type the content resolver reports; for example,
            // "application/pdf" gives "pdf". An unknown type, or one with no mapping, becomes "",
            // and that empty value is what isValidFile checks.
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(applicationContext.contentResolver.getType(picked)) ?: ""
            // On an invalid pick, none of the upload states are touched, so a file chosen earlier
            // stays selected.
            if (!isValidFile("offer", extension)) {
                Toast.makeText(applicationContext, "Please choose valid file!", Toast.LENGTH_LONG).show()
            } else {
                uploadFile.value = picked
                uploadFileName.value = getFileName(applicationContext, picked)
                uploadFileExtension.value = extension
                // If getFileSizeInNumber gives null, the size becomes an empty string, not the
                // text "null".
                uploadFileSize.value = getFileSizeInNumber(applicationContext, picked)?.toString().orEmpty()
                bottomBarVisible.value = true
            }
        }
    }

    // Keyed on Unit, so the block from SubmitOfferEffect runs once each time the screen enters
    // composition.
    LaunchedEffect(Unit, block = SubmitOfferEffect(viewModel))
    // The signature or file is stored: the answer goes with it.
    LaunchedEffect(uiState.isFileUploaded) {
        if (uiState.isFileUploaded) {
            // The answer takes the note as it is at this moment. It uses the uploaded file's id,
            // or "" when uploaddedFileResponse is null. The effect restarts only when
            // isFileUploaded changes, so ordinary recompositions do not send it again.
            viewModel.responseOffer(
                notiId, id, note.value, "accepted", currentDateWithHour, uiState.uploaddedFileResponse?.id ?: "", subDomain
            )
        }
    }
    LaunchedEffect(uiState.isNotificationUpdated) {
        if (uiState.isNotificationUpdated) navController.popBackStack()
    }
    // A failed answer lets Reject be tapped again.
    LaunchedEffect(uiState.errorType) {
        // Any error type other than Nothing re-enables Reject, not only errors from a rejection.
        if (uiState.errorType != UIErrorType.Nothing) isClickableForReject.value = true
    }

    // Children of this Box are drawn in order. The reason overlay is declared last, so it covers
    // the letter, the note bar and the loading and error layers. The accept confirmation sits
    // outside the Box in its own dialog window.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    modifier = Modifier
                        .size(24.dp)
                        .clickable(onClick = NavigateBackAction(navController)),
                    painter = painterResource(id = R.drawable.arrow_left),
                    contentDescription = "Back Icon"
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "Offer letter",
                    color = Color(0xFF4A4A4A),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = FontFamily(Font(R.font.poppins_regular))
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // AndroidView calls factory only once and no update block is given. A later change to
            // offerLink would not reload the page.
            AndroidView(
                factory = { context -> WebView(context).apply { loadUrl(offerLink) } },
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )
            // Only the exact text "pending" shows the tabs and the reject link. Any other status
            // leaves the letter read-only.
            if (status == "pending") {
                TabRow(
                    selectedTabIndex = tabIndex.value,
                    containerColor = Color.White,
                    indicator = { TabIndicatorContent(tabIndex)(it) },
                    divider = offerResponseLambda2,
                    tabs = { TabsContent(listOf("Sign", "Upload"), tabIndex)() }
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The Sign tab shows the signature pad, and every other index shows the upload
                // list.
                if (tabIndex.value == 0) {
                    // A press on the pad marks it as drawn on.
                    Sain(
                        modifier = Modifier
                            .semantics { contentDescription = "Signature Pad" }
                            .pointerInput(Unit) { with(SignatureDrawInput(showSignatureDraw)) { invoke() } }
                            .border(1.dp, Color(0xFFE4E7ED), RoundedCornerShape(8.dp)),
                        signatureHeight = 160.dp,
                        onComplete = SignatureCaptured(imageBitmap)
                    ) { action ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(8.dp),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            // Clearing passes uri and noteBottomBarVisible to the two helpers and
                            // then resets showSignatureDraw. After that, the complete button
                            // refuses until the pad is pressed again.
                            Image(
                                modifier = Modifier
                                    .size(24.dp)
                                    .clickable {
                                        ClearSignatureAction(action, uri)()
                                        HideBottomBarAfterClear(noteBottomBarVisible)()
                                        showSignatureDraw.value = false
                                    },
                                painter = painterResource(id = com.valsavio.composesignature.R.drawable.ic_eraser),
                                contentDescription = "Clear Signature"
                            )
                            Image(
                                modifier = Modifier
                                    .size(24.dp)
                                    .clickable {
                                        // A pad never pressed since the screen opened or since the
                                        // last clear takes the toast branch instead of completing.
                                        if (showSignatureDraw.value) {
                                            CompleteSignatureAction(action, applicationContext, imageBitmap, uri, noteBottomBarVisible)()
                                        } else {
                                            ShowSignatureRequiredToast(applicationContext)()
                                        }
                                    },
                                painter = painterResource(id = com.valsavio.composesignature.R.drawable.ic_sign),
                                contentDescription = "Complete Signature"
                            )
                        }
                    }
                } else {
                    // The fixed 160dp height matches the pad's signatureHeight.
                    LazyColumn(
                        modifier = Modifier.height(160.dp),
                        content = OfferResponseUploadList(
                            uploadFile, launcher, uploadFileName, bottomBarVisible, applicationContext, noteBottomBarVisible
                        )
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                // This only opens the reason overlay; the rejection itself is sent from the
                // overlay's Reject button.
                Text(
                    text = "Reject offer",
                    modifier = Modifier.clickable(onClick = ConfirmDialogShowTrue(showDialog)),
                    color = Color(0xFFF95E08),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = FontFamily(Font(R.font.poppins_regular))
                )
            }
        }

        // The note bar is aligned to the bottom of the Box, outside the Column's flow, so it lies
        // over the tab controls instead of pushing them up.
        if (noteBottomBarVisible.value) {
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(16.dp)
            ) {
                OutlinedTextField(
                    value = note.value,
                    onValueChange = OfferResponseNoteChangeAction(note),
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = offerResponseLambda3,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = OfferResponseKeyboardDoneAction(keyboardController))
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // The left button hides the note bar. The accept button only opens the
                    // confirmation dialog, and nothing is sent until that dialog is confirmed.
                    TextButton(onClick = OfferResponseHideNoteAction(noteBottomBarVisible), content = offerResponseLambda5)
                    TextButton(onClick = ShowSureDialogAction(showDialogForSure)) {
                        Text(text = "Accept offer", color = Color(0xFF1ED292), fontSize = 14.sp)
                    }
                }
            }
        }

        AnimatedVisibility(
            visible = uiState.isConnectedToInternet || (uiState.isLoading && uiState.errorType == UIErrorType.Nothing),
            content = submitAssignmentLambda1
        )
        // ErrorLayout is given the current error type whenever it differs from Nothing.
        AnimatedVisibility(visible = uiState.errorType != UIErrorType.Nothing) {
            ErrorLayout(errorType = uiState.errorType)
        }

        // The reason for a rejection, asked over the screen.
        if (showDialog.value) {
            // One dismiss handler is shared by the backdrop tap and the Cancel button. It is built
            // from the keyboard controller and the helper that clears showDialog.
            val dismiss = ReasonDialogDismissAction(keyboardController, ConfirmDialogShowFalse(showDialog))
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0x66000000))
                    .clickable(onClick = dismiss),
                contentAlignment = Alignment.Center
            ) {
                // The empty detectTapGestures consumes taps on the card. Without it, a tap inside
                // the card would reach the backdrop's clickable and close the overlay.
                Column(
                    modifier = Modifier
                        .padding(32.dp)
                        .fillMaxWidth()
                        .background(Color.White, RoundedCornerShape(8.dp))
                        .pointerInput(Unit) { detectTapGestures { } }
                        .padding(16.dp)
                ) {
                    Text(
                        text = "Reason for rejecting",
                        color = Color(0xFF4A4A4A),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = FontFamily(Font(R.font.poppins_regular))
                    )
                    OutlinedTextField(
                        value = reason.value,
                        onValueChange = ReasonTextChangeAction(reason),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp),
                        placeholder = offerResponseLambda7,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = ReasonDialogKeyboardAction(keyboardController))
                    )
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                        TextButton(onClick = dismiss, content = offerResponseLambda5)
                        // ReasonDialogRejectAction receives the reason, the isClickableForReject
                        // flag, the coroutine scope and the offer's ids and subdomain. The button
                        // is disabled whenever that flag is false.
                        TextButton(
                            enabled = isClickableForReject.value,
                            onClick = ReasonDialogRejectAction(
                                applicationContext, keyboardController, scope, reason, isClickableForReject,
                                viewModel, notiId, id, currentDateWithHour, subDomain
                            )
                        ) {
                            Text(text = "Reject", color = Color(0xFFF95E08), fontSize = 14.sp)
                        }
                    }
                }
            }
        }
    }

    if (showDialogForSure.value) {
        // Confirm hides the dialog first and then runs OfferResponseSubmitAction with both the
        // signature and upload states. Dismiss and an outside tap only hide the dialog.
        AlertDialog(
            onDismissRequest = HideSureDialogAction(showDialogForSure),
            text = { Text(text = "Are you sure to accept this offer?") },
            confirmButton = {
                TextButton(
                    onClick = {
                        HideSureDialogAction(showDialogForSure)()
                        OfferResponseSubmitAction(
                            scope, uri, viewModel, applicationContext, id, uploadFile, noteBottomBarVisible,
                            bottomBarVisible, uploadFileName, uploadFileExtension, uploadFileSize
                        )()
                    },
                    content = offerResponseLambda6
                )
            },
            dismissButton = { TextButton(onClick = HideSureDialogAction(showDialogForSure), content = offerResponseLambda5) }
        )
    }
}

/**
 * The upload option: a picker for the signed file, the picked file (which can be taken off), and
 * Next, which opens the note once a file is picked.
 */
@Composable
fun OfferResponseUploadContent(
    uploadFileDelegate: MutableState<Uri?>,
    fileChooserLauncher: ManagedActivityResultLauncher<String, Uri?>,
    uploadFileNameDelegate: MutableState<String>,
    bottomBarVisibleDelegate: MutableState<Boolean>,
    applicationContext: Context,
    noteBottomBarVisibleDelegate: MutableState<Boolean>,
) {
    // This is the Upload tab's body, stacked top to bottom: the picker row, the picked file's row,
    // then Next.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, Color(0xFFE4E7ED), RoundedCornerShape(8.dp))
                .clickable { fileChooserLauncher.launch("*/*") }
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = R.drawable.upload),
                contentDescription = "Upload Icon"
            )
            Text(
                text = "Upload signed offer letter",
                color = Color(0xFF6A6A6A),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.poppins_regular))
            )
        }
        // This row appears only after a valid pick, because the picker callback is what sets
        // bottomBarVisibleDelegate.
        if (bottomBarVisibleDelegate.value) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = uploadFileNameDelegate.value,
                    modifier = Modifier.weight(1f),
                    color = Color(0xFF4A4A4A),
                    fontSize = 14.sp,
                    maxLines = 1
                )
                // Removing hides the row and nulls the file. The name, extension and size states
                // keep their old values until the next pick overwrites them.
                Image(
                    modifier = Modifier
                        .size(20.dp)
                        .clickable {
                            HideBottomBar(bottomBarVisibleDelegate)()
                            uploadFileDelegate.value = null
                        },
                    painter = painterResource(id = R.drawable.documents_x),
                    contentDescription = "Remove File"
                )
            }
        }
        // Next passes the current uploadFile and noteBottomBarVisible to
        // OfferResponseSignatureCheckAction.
        TextButton(onClick = OfferResponseSignatureCheckAction(applicationContext, uploadFileDelegate, noteBottomBarVisibleDelegate)) {
            Text(text = "Next", color = Color(0xFF1ED292), fontSize = 14.sp)
        }
    }
}
