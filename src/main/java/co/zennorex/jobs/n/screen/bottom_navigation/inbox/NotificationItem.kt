/*
 * Renders one inbox row in a lazy list: a status-colored bar, the notification title, the age of
 * its last update, the company logo and a chevron. NotificationItem holds the entries, a shared
 * color state and the nav controller. Content picks the entry by index and parses its update time.
 * It then maps the status to a color, writes that color into the shared state and builds the row.
 * Clicking the row runs the handler built by OpenNotificationAction from the entry and the
 * controller.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.inbox.data.InboxUIModel
import co.zennorex.jobs.n.R
import coil.compose.AsyncImage
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * statusColor is written on every composition of Content, so after several rows compose it holds
 * the color of whichever row composed last.
 */
internal class NotificationItem(
    private val items: List<InboxUIModel>,
    private val statusColor: MutableState<Color>,
    private val navController: NavController
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // index must lie within items, otherwise the list access throws IndexOutOfBoundsException.
        val data = items[index]
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        Log.d("updated>>", data.updateAt)
        // updateAt must match the pattern above and is read in the device time zone; text that
        // cannot be parsed makes parse throw ParseException.
        val updateDate = dateFormat.parse(data.updateAt)
        val date = Calendar.getInstance().apply {
            time = updateDate
        }

        // A timestamp in the future gives a negative difference, which the age text below shows as
        // "Just now".
        val diff = Calendar.getInstance().timeInMillis - date.timeInMillis
        val diffInSeconds = diff / 1000 // Convert milliseconds to seconds
        // Matching is exact and case-sensitive, so any other status string, such as "Pending",
        // falls back to grey.
        val currentColor = when (data.status) {
            "pending" -> Color(0xFFFCB006)
            "reject" -> Color(0xFFF95E08)
            "complete" -> Color(0xFF41D888)
            else -> Color(0xFF606060)
        }
        // The state is set before the bar below reads it, so the bar shows this entry's color
        // during this composition.
        statusColor.value = currentColor
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = OpenNotificationAction(data, navController)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .wrapContentSize(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The 100dp corner radius is far larger than the 4dp width, so the bar is drawn as
                // a fully rounded pill.
                Box(
                    modifier = Modifier
                        .width(4.dp)
                        .height(64.dp)
                        .border(1.dp, statusColor.value, RoundedCornerShape(100.dp))
                        .background(statusColor.value, RoundedCornerShape(100.dp))
                )
                Column(
                    modifier = Modifier
                        .wrapContentWidth()
                        .height(64.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The fixed 234dp width leaves room for the logo and chevron, and a long title
                    // is cut to two lines with an ellipsis.
                    Text(
                        text = data.title,
                        modifier = Modifier
                            .width(234.dp),
                        color = Color(0xFF6A6A6A),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W500,
                        fontFamily = FontFamily(Font(R.font.poppins_regular)),
                        overflow = TextOverflow.Ellipsis,
                        softWrap = true,
                        maxLines = 2
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        text = when {
                            diffInSeconds < 60 -> "Just now"
                            // Integer division rounds down, so 150 seconds gives "2 minutes ago".
                            diffInSeconds < 3600 -> "${diffInSeconds / 60} minutes ago"
                            // For example, 3700 seconds fails the minute check, and 3700 / 3600
                            // gives "1 hours ago" because the unit is never made singular.
                            diffInSeconds < 86400 -> "${diffInSeconds / 3600} hours ago"
                            else -> {
                                // Entries older than a day show only the clock time, such as
                                // "3:05PM", without any date, and the AM/PM text follows the
                                // device locale.
                                val timeFormat = SimpleDateFormat("h:mma", Locale.getDefault())
                                val formattedTime = timeFormat.format(updateDate)
                                formattedTime
                            }
                        },
                        modifier = Modifier.wrapContentWidth(),
                        color = Color(0xFF6A6A6A),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W500,
                        fontFamily = FontFamily(Font(R.font.poppins_regular)),
                        overflow = TextOverflow.Ellipsis,
                        softWrap = true,
                        maxLines = 1
                    )
                }
            }

            Row(
                modifier = Modifier
                    .wrapContentSize(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The logo is scaled with Fit inside a 32dp circle, so a non-square image is
                // shrunk to fit rather than cropped before clipping.
                AsyncImage(
                    model = if (data.companyLogo != "") data.companyLogo else "",
                    contentDescription = "Company Logo",
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Fit
                )

                // The chevron only decorates the row; the row's click handler covers this icon as
                // well.
                Image(
                    painter = painterResource(id = R.drawable.chevron_right),
                    contentDescription = "Arrow Icon",
                    modifier = Modifier
                        .size(24.dp)
                )
            }
        }
    }
}
