/*
 * Builds the candidate application form that is placed as one item in a lazy list. The form has a
 * profile picture picker, full name and email fields, a CV attachment area, further document
 * attachments and a Next button. All form data lives in holders owned by the caller: MutableState
 * values for the image, name, email, CV uri and CV name, and a SnapshotStateList for the
 * attachments. This function reads those holders to draw the form and gives them to small action
 * objects that write back into them. The activity launchers are also passed in, so any result
 * callbacks run where the launchers were registered. This form sees those results only through the
 * state it is given. Pressing Next builds a SubmitCandidateClick from the holders, scope,
 * viewModel and uiState, and runs it.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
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
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import co.zennorex.jobs.joblanding.network.api.home.JobDetailViewModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.JobDetailUIState
import co.zennorex.jobs.n.screen.register.CoverLetterFlowRow
import co.zennorex.jobs.n.screen.register.MultiStyleText
import co.zennorex.jobs.n.theme.DashBorder
import co.zennorex.jobs.n.R
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * The receiver is LazyItemScope, but the ColumnScope is passed separately. The attachment section
 * needs the ColumnScope overload of AnimatedVisibility, which this receiver alone cannot reach.
 */
@Composable
internal fun LazyItemScope.JobDetailsItemContent(
    keyboardController: SoftwareKeyboardController?,
    columnScope: ColumnScope,
    coverLetterFileList: SnapshotStateList<FileInfo>,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    selectedImageUri: MutableState<Uri?>,
    applicationContext: Context,
    fullName: MutableState<String>,
    email: MutableState<String>,
    cvFile: MutableState<Uri?>,
    cvFileName: MutableState<String>,
    fileChooserLauncher: ManagedActivityResultLauncher<String, Uri?>,
    fileListChooserLauncher: ManagedActivityResultLauncher<String, Uri?>,
    scope: CoroutineScope,
    viewModel: JobDetailViewModel,
    uiState: State<JobDetailUIState>
) {
    // The whole 84dp box is the tap target in both branches, so tapping either the chosen photo or
    // the camera placeholder runs the same handler built from launcher.
    Box(
        modifier = Modifier
            .clickable(onClick = pickImageAction(launcher)),
        contentAlignment = Alignment.Center
    ) {
        // Reading selectedImageUri.value here subscribes this composable to it, so a new URI from
        // the caller switches this branch on the next recomposition.
        if (selectedImageUri.value != null) {
            // Use remember to prevent unnecessary recompositions
            val imagePainter = rememberAsyncImagePainter(
                remember(selectedImageUri.value) {
                    // The request is built with the passed application context and only the URI as
                    // data. Because the remember key is the URI, choosing a different image builds
                    // a new request, and recomposing with the same one does not.
                    ImageRequest.Builder(applicationContext)
                        .data(selectedImageUri.value)
                        .build()
                }
            )

            // Only the chosen image gets CircleShapeLayer. The camera placeholder below
            // is drawn without it.
            Image(
                painter = imagePainter,
                contentDescription = "Profile Icon",
                modifier = Modifier
                    .size(84.dp)
                    .clip(shape = CircleShape)
                    .graphicsLayer(block = CircleShapeLayer),
                contentScale = ContentScale.Crop  // Ensures proper scaling
            )
        } else {
            // Placeholder from a local drawable. It gets the same 84dp size and circular clip so
            // the layout does not jump when an image is chosen.
            Image(
                painterResource(R.drawable.camera),
                contentDescription = "Profile Icon",
                modifier = Modifier
                    .size(84.dp)
                    .clip(shape = CircleShape),
                contentScale = ContentScale.Crop
            )
        }
    }
    Spacer(modifier = Modifier.height(16.dp))
    // Label followed by a separately coloured marker string. The same pair of calls is used for
    // the name and CV labels below.
    MultiStyleText(
        "Upload profile picture",
        Color(0xFF4A4A4A),
        "*",
        Color(0xFFFFA558)
    )
    Spacer(modifier = Modifier.height(35.dp))
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        MultiStyleText(
            "Full name",
            Color(0xFF4A4A4A),
            "*",
            Color(0xFFFFA558)
        )
    }
    Spacer(modifier = Modifier.height(8.dp))
    // Fixed 50dp height with a 1dp border in the same 4dp rounded shape as the background, so the
    // drawn frame and the field area line up.
    val fullNameModifier = Modifier
        .fillMaxWidth()
        .height(50.dp)
        .border(1.dp, Color(0xFFA7BAC5), shape = RoundedCornerShape(4.dp))
        .background(
            Color.Transparent,
            shape = RoundedCornerShape(4.dp)
        )

    val fullNameTextStyle = TextStyle(
        color = Color(0xFFAAAAAA),
        fontSize = 14.sp,
        fontWeight = FontWeight.W400,
        fontFamily = FontFamily(Font(R.font.poppins_regular))
    )

    // Both indicator colours are transparent, which hides the outline that OutlinedTextField would
    // draw itself. The only visible frame is the border from fullNameModifier.
    val fullNameTextFieldColors = TextFieldDefaults.textFieldColors(
        textColor = Color(0xFFAAAAAA),
        backgroundColor = Color.Transparent,
        cursorColor = Color(0xFF1ED292),
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent
    )

    // The name field shows Next, but only onDone is wired. A Next press therefore falls back to
    // the default Next behaviour and does not run HideKeyboardOnDone.
    val fullNameKeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Next
    )

    // Keyed on keyboardController, so if the caller passes a different controller a new action is
    // built. Without the key the remembered action would keep the first controller.
    val onFullNameDoneAction =
        remember(keyboardController) { HideKeyboardOnDone(keyboardController) }

    val fullNameKeyboardActions = KeyboardActions(onDone = onFullNameDoneAction)

    // Remembered with no key, so the action keeps the fullName holder from the first composition.
    // A different holder passed later would not receive edits.
    val onFullNameChangeAction = remember { FullNameChangeAction(fullName) }

    // Controlled field: the text shown is always fullName.value, so typing shows up only after the
    // change action writes to that state. Placeholder and trailing icon are empty slots.
    OutlinedTextField(
        value = fullName.value,
        onValueChange = onFullNameChangeAction,
        modifier = fullNameModifier,
        textStyle = fullNameTextStyle,
        keyboardOptions = fullNameKeyboardOptions,
        keyboardActions = fullNameKeyboardActions,
        singleLine = true,
        placeholder = { },
        trailingIcon = { },
        colors = fullNameTextFieldColors
    )
    Spacer(modifier = Modifier.height(16.dp))
    Text(
        text = "Email address",
        modifier = Modifier.fillMaxWidth(),
        color = Color(0xFF4A4A4A),
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.poppins_regular)),
        fontWeight = FontWeight.W400
    )
    Spacer(modifier = Modifier.height(8.dp))
    // Same frame as the name field: 50dp tall with a 1dp border and a transparent background, both
    // in a 4dp rounded shape.
    val emailModifier = Modifier
        .fillMaxWidth()
        .height(50.dp)
        .border(1.dp, Color(0xFFA7BAC5), shape = RoundedCornerShape(4.dp))
        .background(
            Color.Transparent,
            shape = RoundedCornerShape(4.dp)
        )

    val emailTextStyle = TextStyle(
        color = Color(0xFFAAAAAA),
        fontSize = 14.sp,
        fontWeight = FontWeight.W400,
        fontFamily = FontFamily(Font(R.font.poppins_regular))
    )

    val emailTextFieldColors = TextFieldDefaults.textFieldColors(
        textColor = Color(0xFFAAAAAA),
        backgroundColor = Color.Transparent,
        cursorColor = Color(0xFF1ED292),
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent
    )

    // Done is the last IME action in the form. It runs HideKeyboardOnDone with the same controller
    // as the name field.
    val emailKeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Email,
        imeAction = ImeAction.Done
    )

    // This is built separately from the name field's action but keyed the same way, so both
    // rebuild together when the controller changes.
    val onEmailDoneAction =
        remember(keyboardController) { HideKeyboardOnDone(keyboardController) }

    val emailKeyboardActions = KeyboardActions(onDone = onEmailDoneAction)

    // Stores the raw text as typed; nothing here trims or checks the address. Like the name
    // action, it keeps the email holder from the first composition.
    val onEmailChangeAction = remember { { newEmail: String -> email.value = newEmail } }

    OutlinedTextField(
        value = email.value,
        onValueChange = onEmailChangeAction,
        modifier = emailModifier,
        textStyle = emailTextStyle,
        keyboardOptions = emailKeyboardOptions,
        keyboardActions = emailKeyboardActions,
        singleLine = true,
        placeholder = { },
        trailingIcon = { },
        colors = emailTextFieldColors
    )
    Spacer(modifier = Modifier.height(16.dp))
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        MultiStyleText(
            "Resume or CV ",
            Color(0xFF4A4A4A),
            "*",
            Color(0xFFFFA558)
        )
    }
    Spacer(modifier = Modifier.height(10.dp))
    // A non-null cvFile shows the attached-file card; null shows the empty, tappable attach area.
    // Only the empty area opens the chooser, so a chosen file must be removed with the X before
    // another can be picked here.
    if (cvFile.value != null) {
        val cvModifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
            .background(Color.Transparent, shape = RoundedCornerShape(4.dp))
            .DashBorder(
                1.dp,
                Color(0xFF757575),
                4.dp
            )

        Box(
            modifier = cvModifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The weights 0.5, 2 and 1 share the height left after padding: 200dp minus 2 × 16dp
            // gives 168dp. That yields 24dp for the X row, 96dp for the icon and 48dp for the
            // name. Because the weights fill all the space, SpaceBetween leaves no gaps.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(0.5f),
                    contentAlignment = Alignment.TopEnd
                ) {
                    // Only cvFile is handed to the clear action. Once it becomes null, the else
                    // branch is shown and cvFileName is no longer displayed, whatever it still
                    // holds.
                    val clearCvFileClickAction = remember { ClearCvFile(cvFile) }
                    Image(
                        painterResource(R.drawable.x),
                        contentDescription = "X Icon",
                        modifier = Modifier
                            .size(14.dp)
                            .clickable(onClick = clearCvFileClickAction),
                        alignment = Alignment.CenterEnd
                    )
                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(2f),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painterResource(R.drawable.pdf_file_icon),
                        contentDescription = "Attach File Icon",
                        modifier = Modifier.size(width = 39.08.dp, height = 48.dp),
                        alignment = Alignment.Center
                    )
                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    // Long file names are limited to 2 lines within 114dp and cut with an
                    // ellipsis. The name comes from cvFileName, not from the uri.
                    Text(
                        text = cvFileName.value,
                        modifier = Modifier.width(114.dp),
                        color = Color(0xFF757575),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.poppins_regular)),
                        fontWeight = FontWeight(400),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = true,
                        maxLines = 2
                    )
                }
            }
        }
    } else {
        val cvModifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
            .background(Color.Transparent, shape = RoundedCornerShape(4.dp))
            .DashBorder(
                1.dp,
                Color(0xFF757575),
                4.dp
            )

        // The dashed frame is the same as in the filled state, but only this branch adds
        // clickable, using the CV chooser launcher.
        Box(
            modifier = cvModifier.clickable(onClick = pickFileAction(fileChooserLauncher)),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painterResource(R.drawable.attach_file),
                contentDescription = "Attach File Icon",
                modifier = Modifier.size(width = 114.dp, height = 180.dp),
                alignment = Alignment.Center
            )
        }
    }

    Spacer(modifier = Modifier.height(16.dp))

    Text(
        text = "Files Attachments",
        modifier = Modifier.fillMaxWidth(),
        color = Color(0xFF4A4A4A),
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.poppins_regular)),
        fontWeight = FontWeight(400)
    )
    Spacer(modifier = Modifier.height(10.dp))
    // Visibility is driven by isNotEmpty on a SnapshotStateList. The list fades in when its first
    // entry is added and fades out when the last one is removed.
    columnScope.AnimatedVisibility(
        coverLetterFileList.isNotEmpty(),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // The list is put in a Ref.ObjectRef holder and given to CoverLetterFlowRow. The result is
        // then invoked with this AnimatedVisibilityScope, so the row is drawn inside the fade.
        CoverLetterFlowRow(Ref.ObjectRef<SnapshotStateList<FileInfo>>().apply { element = coverLetterFileList })(this)
    }

    // This upload button uses fileListChooserLauncher, which is separate from the CV launcher.
    // That keeps results for the two pickers apart. The button stays clickable however many
    // attachments are listed.
    val uploadIconModifier = Modifier
        .fillMaxWidth()
        .height(40.dp)
        .border(
            1.dp,
            Color(0xFF1ED292),
            shape = RoundedCornerShape(8.dp)
        )
        .background(
            Color.Transparent,
            shape = RoundedCornerShape(8.dp)
        )
        .clickable(onClick = pickFileAgainAction(fileListChooserLauncher))
    Box(
        modifier = uploadIconModifier,
        contentAlignment = Alignment.Center
    ) {
        // Icon and label are centred together in a full-width row, inside a 40dp box whose border
        // matches the Next button below.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.upload_icon),
                contentDescription = "Upload Icon",
                modifier = Modifier.size(20.dp)
            )
            Text(
                text = "Upload Documents",
                color = Color(0xFF1ED292),
                fontSize = 14.sp,
                fontWeight = FontWeight.W500,
                fontFamily = FontFamily(Font(R.font.poppins_regular))
            )

        }
    }
    // The top padding of 24dp separates the Next button from the upload button. The row centres
    // its single child.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Bottom
    ) {
        val registerBtnModifier = Modifier
            .clickable {
                // A new SubmitCandidateClick is built on every tap and invoked at once. It gets
                // the MutableState holders themselves, not their values, together with the scope,
                // viewModel and uiState. The context is passed inside a Ref.ObjectRef holder.
                SubmitCandidateClick(
                    applicationContext = Ref.ObjectRef<Context>().apply { element = applicationContext },
                    scope = scope,
                    selectedImageUriState = selectedImageUri,
                    fullNameState = fullName,
                    emailState = email,
                    cvFileState = cvFile,
                    viewModel = viewModel,
                    uiState = uiState
                )()
            }
            .fillMaxWidth()
            .height(40.dp)
            .border(
                1.dp,
                Color(0xFF1ED292),
                shape = RoundedCornerShape(8.dp)
            )
            .background(
                Color(0xFF1ED292),
                shape = RoundedCornerShape(8.dp)
            )
        // The box takes its size, border, green fill and click handling from registerBtnModifier.
        // The "Next" label is centred inside it.
        Box(
            modifier = registerBtnModifier,
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "Next",
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.W600,
                fontFamily = FontFamily(Font(R.font.poppins_regular))
            )
        }
    }
}
