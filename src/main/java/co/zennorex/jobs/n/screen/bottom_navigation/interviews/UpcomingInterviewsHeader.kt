/*
 * Draws the heading area above the upcoming interviews in a lazy list. Both lists are read through
 * their references on each composition, so the spacing and title follow their current contents;
 * when both lists are empty, nothing is drawn.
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

import kotlin.jvm.internal.Ref

class UpcomingInterviewsHeader(
    private val todayInterviewList: Ref.ObjectRef<SnapshotStateList<InterviewUIModel>>,
    private val upComingInterviewList: Ref.ObjectRef<SnapshotStateList<InterviewUIModel>>
) {
    @Composable
    operator fun invoke(item: LazyItemScope) =
        with(item) {
            // The 32 dp gap sets this header apart from the items of the today list, so it is
            // added only when that list has entries.
            if (todayInterviewList.element.isNotEmpty()) {
                Spacer(modifier = Modifier.height(32.dp))
            }
            // The title and its 16 dp gap appear only when there are upcoming interviews, so an
            // empty section shows no label.
            if (upComingInterviewList.element.isNotEmpty()) {
                Text(
                    text = "Upcoming",
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(0xFF4A4A4A),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = FontFamily(Font(R.font.poppins_regular))
                )
                Spacer(modifier = Modifier.height(16.dp))
            }

        }
}
