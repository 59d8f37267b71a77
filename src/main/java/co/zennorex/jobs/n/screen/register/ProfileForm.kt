/*
 * Lays out the registration form as a single column: a tappable profile photo, then labelled
 * full-name and e-mail fields, a CV row and a cover-letter area. The form holds no state of its
 * own. Every value arrives as a parameter, and every edit or tap leaves through a callback or a
 * launcher the caller owns, so what shows changes only when the caller's state does. The two text
 * fields share one modifier, one colour set and one text style, and FileRow draws both file rows.
 */
package co.zennorex.jobs.n.screen.register

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.zennorex.jobs.n.R
import co.zennorex.jobs.n.screen.bottom_navigation.home_screen.FileInfo
import coil.compose.rememberAsyncImagePainter
import kotlin.jvm.internal.Ref

/** The green spinner of the registration form while a call runs. */
@Composable
fun AnimatedVisibilityScope.ProfileRegisterLoadingContent() = ProfileRegisterLambda1(this)

/**
 * The registration form: photo, name, e-mail, CV and cover letters. The values live in the screen,
 * which hands each edit back through the callbacks and each pick through its launcher.
 */
@Composable
fun ProfileForm(
    keyboardController: SoftwareKeyboardController?,
    coverLetterFiles: SnapshotStateList<FileInfo>,
    imagePicker: ManagedActivityResultLauncher<Intent, ActivityResult>,
    selectedImageUri: Uri?,
    context: Context,
    fullName: String,
    onFullNameValueChange: (String) -> Unit,
    emailAddress: String,
    onEmailValueChange: (String) -> Unit,
    cvFileUri: Uri?,
    cvFileName: String,
    cvPicker: ManagedActivityResultLauncher<String, Uri?>,
    coverLetterPicker: ManagedActivityResultLauncher<String, Uri?>,
) {
    // Label colours: grey for the label text and red for the required-field asterisk.
    val grey = Color(0xFF757575)
    val red = Color(0xFFEE4744)
    val fieldModifier = Modifier
        .fillMaxWidth()
        .height(50.dp)
        .border(1.dp, Color(0xFFE4E7ED), RoundedCornerShape(4.dp))
    // The indicator colours are transparent, so the underline never shows; the border from
    // fieldModifier is the field's only outline, whether focused or not.
    val fieldColors = TextFieldDefaults.textFieldColors(
        textColor = Color(0xFF4A4A4A),
        backgroundColor = Color.Transparent,
        cursorColor = Color(0xFF1ED292),
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent
    )
    val textStyle = TextStyle(color = Color(0xFF4A4A4A), fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.poppins_regular)))

    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
        // Photo: the picked one, else the camera placeholder; a tap opens the image picker.
        Box(modifier = Modifier.clickable(onClick = OpenImagePicker(imagePicker)), contentAlignment = Alignment.BottomEnd) {
            // With a picked URI, Coil loads the image asynchronously and Crop fills the 64dp
            // circle; without one, the camera placeholder is fitted instead.
            if (selectedImageUri != null) {
                Image(
                    painter = rememberAsyncImagePainter(selectedImageUri),
                    contentDescription = "Profile Icon",
                    modifier = Modifier.size(64.dp).clip(CircleShape).graphicsLayer(CircleShapeLayer),
                    contentScale = ContentScale.Crop
                )
            } else {
                Image(
                    painter = painterResource(id = R.drawable.camera),
                    contentDescription = "Profile Icon",
                    modifier = Modifier.size(64.dp).clip(CircleShape),
                    contentScale = ContentScale.Fit
                )
            }
            // Because it is drawn after the photo, this 24dp badge sits on top of it, and the
            // BottomEnd alignment pins it to the lower right corner.
            Image(
                painter = painterResource(id = R.drawable.edit_camera),
                contentDescription = "Edit Camera Logo",
                modifier = Modifier.size(24.dp).clip(CircleShape)
            )
        }

        // Sections are 24dp apart, and each label sits 8dp above its field.
        Spacer(modifier = Modifier.height(24.dp))
        // The second part is the red asterisk that marks a required field. Cover letters passes an
        // empty grey part, so it shows no mark.
        MultiStyleText("Full name", grey, " *", red)
        Spacer(modifier = Modifier.height(8.dp))
        // The field shows fullName exactly as given, so typed text appears only after
        // onFullNameValueChange updates the caller's state; Done hides the keyboard.
        OutlinedTextField(
            value = fullName,
            onValueChange = onFullNameValueChange,
            modifier = fieldModifier,
            textStyle = textStyle,
            placeholder = ProfileRegisterLambda2,
            leadingIcon = ProfileRegisterLambda3,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = HideKeyboardOnFullNameDone(keyboardController)),
            colors = fieldColors
        )

        Spacer(modifier = Modifier.height(24.dp))
        MultiStyleText("Email", grey, " *", red)
        Spacer(modifier = Modifier.height(8.dp))
        OutlinedTextField(
            value = emailAddress,
            onValueChange = onEmailValueChange,
            modifier = fieldModifier,
            textStyle = textStyle,
            placeholder = { Text("Enter your email", color = Color(0xFFAAAAAA)) },
            leadingIcon = ComposableSingletonsProfileRegisterScreenKt.emailIcon,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = HideKeyboardOnEmailDone(keyboardController)),
            colors = fieldColors
        )

        Spacer(modifier = Modifier.height(24.dp))
        MultiStyleText("CV", grey, " *", red)
        Spacer(modifier = Modifier.height(8.dp))
        // The name shows only while cvFileUri is set. With a null URI, the row falls back to the
        // Upload CV prompt even if cvFileName still holds text.
        FileRow(if (cvFileUri != null) cvFileName else "", "Upload CV", OpenFileChooserAction(cvPicker))

        Spacer(modifier = Modifier.height(24.dp))
        MultiStyleText("Cover letters", grey, "", grey)
        Spacer(modifier = Modifier.height(8.dp))
        // Reading isNotEmpty on the snapshot list subscribes this form to it, so adding the first
        // file or removing the last one animates the cover-letter area in or out.
        AnimatedVisibility(visible = coverLetterFiles.isNotEmpty()) {
            // The list is passed inside an ObjectRef holder, and the composable that
            // CoverLetterFlowRow returns is invoked with this AnimatedVisibilityScope.
            CoverLetterFlowRow(Ref.ObjectRef<SnapshotStateList<FileInfo>>().apply { element = coverLetterFiles })(this)
        }
        // The file name passed is always empty, so this row keeps reading Add cover letter however
        // many files are picked.
        FileRow("", "Add cover letter", ChooseFileOnClick(coverLetterPicker))
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/** A picked file's name, or [prompt] while none; a tap opens the picker. */
@Composable
private fun FileRow(fileName: String, prompt: String, onClick: () -> Unit) {
    // A 45dp bordered row that is clickable over its whole area; SpaceBetween keeps the text at
    // the start and the icon at the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(45.dp)
            .border(1.dp, Color(0xFFE4E7ED), RoundedCornerShape(4.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An empty name stands for no file: the prompt is shown in a lighter grey, and any other
        // name in the darker text colour.
        Text(
            text = fileName.ifEmpty { prompt },
            color = if (fileName.isEmpty()) Color(0xFFAAAAAA) else Color(0xFF4A4A4A),
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            fontFamily = FontFamily(Font(R.font.poppins_regular))
        )
        // The icon's description is the prompt, so screen readers hear Upload CV or Add cover
        // letter whether or not a file is shown.
        Image(painter = painterResource(id = R.drawable.upload_icon), contentDescription = prompt, modifier = Modifier.size(16.dp))
    }
}
