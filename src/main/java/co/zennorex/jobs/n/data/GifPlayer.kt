/*
 * Shows the bundled apply_job_success animation through Coil's AsyncImage, filling whatever space
 * its parent gives it.
 */
package co.zennorex.jobs.n.data

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import coil.size.Size
import co.zennorex.jobs.n.R

@Composable
fun GifPlayer() {
    val context = LocalContext.current

    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(R.drawable.apply_job_success)
            .decoderFactory { result, options, _ ->
                ImageDecoderDecoder(
                    result.source, options
                )
            }
            .size(Size.ORIGINAL)
            .build(),
        contentDescription = null,
        modifier = Modifier.fillMaxSize()
    )
}
