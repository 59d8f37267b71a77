/*
 * Emits one row per history entry of the loaded application into the caller's layout, in list
 * order. Each row picks an icon from the entry's status and assignment flags. It then shows a
 * bordered box with the status text and the date after DateConversionFromYMDToMDY. The icon chosen
 * for the final row is written to a shared mutable state after composition, so whoever holds that
 * state sees the last step's icon. Reading uiState during composition ties these rows to the
 * state, so a newly loaded application redraws them.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.applications

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.zennorex.jobs.joblanding.network.api.application.data.ApplicationUIState
import co.zennorex.jobs.n.R

/**
 * uiState supplies the application and its histories; statusImage is only written here and ends up
 * holding a drawable resource id.
 */
@OptIn(ExperimentalLayoutApi::class)
internal class ApplicationDetailStepsContent(
    private val uiState: State<ApplicationUIState>,
    private val statusImage: MutableState<Int>,
) {
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        // This stays null when the history list is empty, and then statusImage keeps whatever
        // value it had before.
        var lastIcon: Int? = null
        // The loop re-reads uiState.value on every pass instead of holding the list, so each read
        // goes through the observed state.
        for (i in 0 until uiState.value.applicationById.applicationHistories.size
        ) {
            val history = uiState.value.applicationById.applicationHistories[i]
            // Each row computes its own icon and shows it. The last row's choice is stored in
            // statusImage afterwards. A "rejected" status takes
            // precedence over an unsubmitted assignment, and the match is exact and
            // case-sensitive.
            val icon =
                if (history.applicationStatus == "rejected") {
                    R.drawable.application_reject
                } else if (history.haveAssignment && !history.isAssignmentSubmmitted) {
                    R.drawable.application_pending
                } else {
                    R.drawable.step
                }
            // This is overwritten on every pass, so after the loop it holds the last entry's icon:
            // for three entries whose last is rejected, it ends as application_reject.
            lastIcon = icon

            // The icon and box are top-aligned side by side, and the box fills the width left
            // after the 20dp icon and the 16dp spacer.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Step Icon
                Image(
                    painter = painterResource(icon),
                    contentDescription = "Step Icon",
                    modifier = Modifier.size(20.dp)
                )

                Spacer(modifier = Modifier.width(16.dp))

                // Step Text
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp)
                        .border(
                            width = 1.dp,
                            color = Color(0xFFE4E7ED),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .background(
                            color = Color.Transparent,
                            shape = RoundedCornerShape(8.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The box has a fixed 52dp height with no vertical padding here. Each text is
                    // capped at one line with an ellipsis, so a long status or date cannot push
                    // past the border.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = 16.dp,
                                vertical = 0.dp
                            ),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.Start

                    ) {

                        // The raw status string is shown as received, the same value compared
                        // exactly against rejected when the icon was chosen.
                        Text(
                            text = history.applicationStatus,
                            modifier = Modifier.fillMaxWidth(),
                            color = Color(0xFF1ED292),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W600,
                            fontFamily = FontFamily(Font(R.font.poppins_regular)),
                            overflow = TextOverflow.Ellipsis,
                            softWrap = true,
                            maxLines = 1
                        )
                        // The date text is the raw history date passed through
                        // DateConversionFromYMDToMDY, not the stored value itself.
                        Text(
                            text = DateConversionFromYMDToMDY(
                                history.applicationDate
                            ),
                            modifier = Modifier.fillMaxWidth(),
                            color = Color(0xFF757575),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.W400,
                            fontFamily = FontFamily(Font(R.font.poppins_regular)),
                            overflow = TextOverflow.Ellipsis,
                            softWrap = true,
                            maxLines = 1
                        )
                    }
                }

            }

        }
        // SideEffect runs only after a composition succeeds, so statusImage is written outside
        // composition rather than mid-loop, where changing state would disturb the pass in
        // progress.
        SideEffect { lastIcon?.let { statusImage.value = it } }
    }
}
