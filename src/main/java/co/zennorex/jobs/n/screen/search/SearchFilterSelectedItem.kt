/*
 * Draws one chip for a selected filter value. It reads the string at the given index from the list
 * held in the Ref.ObjectRef, passes it through convertToTitleCase, and shows it as a single line
 * of 12sp poppins_regular text, centred in a 26dp-high box with 4dp rounded corners.
 */
package co.zennorex.jobs.n.screen.search

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.zennorex.jobs.n.R
import co.zennorex.jobs.n.data.convertToTitleCase
import kotlin.jvm.internal.Ref

/**
 * The list is read through the ref instead of being captured directly, so replacing ref.element
 * changes which list later compositions read.
 */
class SearchFilterSelectedItem(
    private val selectedValues: Ref.ObjectRef<SnapshotStateList<String>>,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(thisItems: LazyItemScope, index: Int) {
        // The element is read on each composition, so the index must be below the current size of
        // the list the ref points to; a larger index throws IndexOutOfBoundsException.
        val item: String = this.selectedValues.element[index]

        // The border and background use the same colour and the same 4dp shape, so the border
        // blends into the fill.
        Box(
            modifier = Modifier
                .wrapContentWidth()
                .height(26.dp)
                .border(1.dp, Color(0xFF1ED292), RoundedCornerShape(4.dp))
                .background(Color(0xFF1ED292), RoundedCornerShape(4.dp)),
            contentAlignment = Alignment.Center
        ) {
            // With maxLines of 1 and Ellipsis overflow, a value too long for the available width
            // is cut off with an ellipsis on one line; the 8dp horizontal padding keeps the text
            // away from the rounded edges.
            Text(
                text = convertToTitleCase(item),
                textAlign = TextAlign.Center,
                color = Color(0xFFFFFFFF),
                fontFamily = FontFamily(Font(R.font.poppins_regular)),
                fontWeight = FontWeight.W400,
                fontSize = 12.sp,
                softWrap = true,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 0.dp)
            )
        }

    }

}
