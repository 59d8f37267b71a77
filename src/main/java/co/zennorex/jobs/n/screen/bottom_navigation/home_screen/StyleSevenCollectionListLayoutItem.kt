package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.zennorex.jobs.n.R

/**
 * One pill of a collection list, such as a popular search term; the caller makes it clickable.
 */
@Composable
internal fun StyleSevenCollectionListLayoutItem(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .border(1.dp, Color(0xFF1ED292), RoundedCornerShape(16.dp))
            .padding(horizontal = 16.dp, vertical = 6.dp),
        color = Color(0xFF454545),
        fontSize = 12.sp,
        fontWeight = FontWeight.W500,
        fontFamily = FontFamily(Font(R.font.poppins_regular)),
        maxLines = 1
    )
}
