/*
 * Composable avatar that picks its image source on every recomposition from selectedImageUri and
 * uiState.candidateData.profile. A local URI is loaded through Coil with an ImageRequest built on
 * applicationContext.element, a remote profile path through the Glide painter, and otherwise a
 * bundled drawable is shown. Photos are cropped into a 64 dp circle, with LocalPhotoLayer or
 * RemotePhotoLayer setting the layer shape, and the 24 dp edit badge follows regardless of state.
 */
package co.zennorex.jobs.n.screen.register

import android.content.Context
import android.net.Uri

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import co.zennorex.jobs.joblanding.network.register.data.CompleteProfileUIState
import co.zennorex.jobs.n.R

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.google.accompanist.glide.rememberGlidePainter

import kotlin.jvm.internal.Ref

/**
 * Avatar content. A locally picked image wins over the remote profile path, and the camera drawable
 * is used when neither is present. The edit badge is always drawn last.
 */
class ProfilePhotoContent(private val selectedImageUri: MutableState<Uri?>, private val applicationContext: Ref.ObjectRef<Context>, private val uiState: State<CompleteProfileUIState>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (selectedImageUri.value != null){
            // The URI snapshot is the remember key, so the request is rebuilt only when a
            // different image is picked, not on every recomposition.
            val comparisonKey = selectedImageUri.value
            val request = remember(comparisonKey) {
                ImageRequest.Builder(applicationContext.element).data(
                    selectedImageUri.value
                ).build()
            }
            // Crop scales the photo to fill the 64 dp square before clipping, so a non-square
            // image shows its centred part inside the circle.
            Image(
                painter = rememberAsyncImagePainter(request),
                contentDescription = "Profile Icon",
                modifier = Modifier
                    .size(64.dp)
                    .clip(CircleShape)
                    .graphicsLayer(LocalPhotoLayer),
                contentScale = ContentScale.Crop
            )
        }else if (uiState.value.candidateData != null) {
            //display remote pic
            if (uiState.value.candidateData!!.profile.isNotBlank()) {
                // Reached only when no local URI is set and candidateData exists; a blank or
                // whitespace-only profile path falls through to the camera drawable.
                Image(
                    painter = rememberGlidePainter(uiState.value.candidateData!!.profile),
                    contentDescription = "Profile Icon",
                    modifier = Modifier
                        .size(64.dp)
                        .clip(CircleShape)
                        .graphicsLayer(RemotePhotoLayer),
                    contentScale = ContentScale.Crop
                )

            }else{
                // Fit rather than Crop keeps the whole camera icon visible inside the circle.
                Image(
                    painter = painterResource(id = R.drawable.camera),
                    contentDescription = "Profile Icon",
                    modifier = Modifier
                        .size(64.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Fit
                )

            }

        }else{
            // Same placeholder when there is no local pick and candidateData is null.
            Image(
                painter = painterResource(id = R.drawable.camera),
                contentDescription = "Profile Icon",
                modifier = Modifier
                    .size(64.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Fit
            )
        }

        // The badge reads neither selectedImageUri nor uiState, so it is emitted identically in
        // every branch.
        Image(
            painter = painterResource(id = R.drawable.edit_camera),
            contentDescription = "Edit Camera Logo",
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
        )
    }
}
