/*
 * Draws one row of the applications list: a bordered card with the company logo, job title,
 * company, status line and a chevron, whose tap action comes from applicationClickAction.
 * applicationListItem wraps that row as an index-based lazy-list item, and JobLoadingIndicator is
 * the spinner shown while a fetch runs.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.applications

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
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
import co.zennorex.jobs.joblanding.network.api.application.data.ApplicationUIModel
import co.zennorex.jobs.n.R
import coil.compose.AsyncImage

/**
 * One application: the company's logo, the job, the company, the status and the day it was sent.
 * A tap opens its detail. While the list reloads the row is dimmed.
 */
@Composable
fun ApplicationListItem(
    item: ApplicationUIModel,
    navController: NavController,
    context: Context,
    isLoading: Boolean,
) {
    // clickable comes before padding, so the 16dp inset inside the border is tappable too; the 0.5
    // alpha dims the whole row, border included, while loading.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(if (isLoading) 0.5f else 1f)
            .border(1.dp, Color(0xFFE4E7ED), RoundedCornerShape(8.dp))
            .clickable(onClick = applicationClickAction(item, navController, context))
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No placeholder or error image is set, so the 40dp circle stays empty until the logo
        // loads, or if it never does.
        AsyncImage(
            model = item.companyLogo,
            contentDescription = "Company Logo",
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Fit
        )
        // weight(1f) gives the text the width left after logo and chevron, which lets the one-line
        // title ellipsize instead of pushing the chevron off.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(
                text = item.jobTitle,
                color = Color(0xFF4A4A4A),
                fontSize = 14.sp,
                fontWeight = FontWeight.W600,
                fontFamily = FontFamily(Font(R.font.poppins_regular)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // A missing company name leaves an empty line.
            Text(
                text = item.companyName ?: "",
                color = Color(0xFF6A6A6A),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.poppins_regular))
            )
            // A status of "rejected" shows as "Rejected · " plus the converted applied date and
            // takes the first color; only that exact lowercase value does, so "Rejected" takes the
            // second.
            Text(
                text = item.status.replaceFirstChar { it.uppercase() } + " · " + DateConversion(item.appliedDate),
                color = if (item.status == "rejected") Color(0xFFF95E08) else Color(0xFF1ED292),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.poppins_regular))
            )
        }
        Image(
            painter = painterResource(id = R.drawable.chevron_right),
            contentDescription = "Arrow Icon",
            modifier = Modifier.size(24.dp)
        )
    }
}

/**
 * The row of applications[index], for a list built by index.
 */
fun applicationListItem(
    applications: List<ApplicationUIModel>,
    navController: NavController,
    context: Context,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    ApplicationListItem(applications[index], navController, context, false)
}

/**
 * An indeterminate spinner in the same color as the job title link; ApplicationDetailScreen shows
 * it while its fetch runs.
 */
@Composable
fun JobLoadingIndicator() {
    CircularProgressIndicator(color = Color(0xFF1ED292))
}
