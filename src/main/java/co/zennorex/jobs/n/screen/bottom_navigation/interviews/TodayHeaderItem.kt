/*
 * Draws the "Today" section header above today's interviews in a lazy list. It draws nothing at
 * all when that list is empty.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.interviews

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.zennorex.jobs.joblanding.network.api.interview.data.InterviewUIModel
import co.zennorex.jobs.n.R

@Composable
fun LazyItemScope.TodayHeaderItem(todayInterviewList: SnapshotStateList<InterviewUIModel>) {
    // Reading the snapshot list here makes the header appear or vanish on recomposition as items
    // are added or removed. An empty list emits neither the text nor the spacer.
    if (todayInterviewList.isNotEmpty()) {
        // Today value text composable
        Text(
            text = "Today",
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFF4A4A4A),
            fontSize = 14.sp,
            fontWeight = FontWeight.W600,
            fontFamily = FontFamily(Font(R.font.poppins_regular)),
        )

        // Leaves 16 dp between the header text and the first interview row.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
