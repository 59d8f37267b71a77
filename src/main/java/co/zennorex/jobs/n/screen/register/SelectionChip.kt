/*
 * A removable chip for one picked file: a rounded row with the file name and a small cross image.
 * The caller owns the selection and passes in the name and a removal callback. The chip keeps no
 * state of its own, so it only goes away once the caller drops that file and recomposes.
 */
package co.zennorex.jobs.n.screen.register

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.zennorex.jobs.n.R

/** A picked file shown by its name, with a cross that drops it from the selection. */
@Composable
fun SelectionChip(fileName: String, uri: Uri, onRemove: () -> Unit) {
    // The background is applied before the padding, so the rounded fill covers the 12 by 6 dp
    // inset as well as the contents.
    Row(
        modifier = Modifier
            .background(Color(0xFFF1F3F6), RoundedCornerShape(16.dp))
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = fileName,
            color = Color(0xFF4A4A4A),
            fontSize = 12.sp,
            fontWeight = FontWeight.W400,
            fontFamily = FontFamily(Font(R.font.poppins_regular))
        )
        // Only the 16 dp cross is clickable, not the whole chip. Its description names the file,
        // e.g. "Remove cv.pdf", so screen readers can tell chips apart.
        Image(
            painter = painterResource(id = R.drawable.cancel),
            contentDescription = "Remove $fileName",
            modifier = Modifier
                .size(16.dp)
                .clickable(onClick = onRemove)
        )
    }
}
