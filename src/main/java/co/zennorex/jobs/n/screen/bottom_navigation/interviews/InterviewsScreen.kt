/*
 * Lists the candidate's interviews in one lazy column, split into today's and the rest. The view
 * model's items flow is the only source. Each new value is split into two snapshot lists, kept in
 * remembered Ref boxes, by comparing interviewDate with today's date as text, and
 * InterviewsListBuilder reads both lists. A change of lifecycle state to STARTED or RESUMED calls
 * refreshOnStart or refreshOnResume, and observeScrollEnd is given the list state and the view
 * model. Both kinds of entry are drawn by the private InterviewCard, which differs only in the
 * time text and the click action passed to it.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.interviews

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.interview.InterviewViewModel
import co.zennorex.jobs.joblanding.network.api.interview.data.InterviewUIModel
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.n.R
import coil.compose.AsyncImage
import java.time.LocalDate
import kotlin.jvm.internal.Ref

/**
 * The interviews tab: today's interviews, then the upcoming ones, paged on scroll. A card opens
 * the interview's notification.
 */
@Composable
fun InterviewsScreen(
    viewModel: InterviewViewModel,
    navController: NavController,
) {
    val uiState = viewModel.uiState.collectAsState()
    val items = viewModel.items.collectAsState()
    // The Ref boxes are remembered, so the same SnapshotStateList instances survive recomposition.
    // Their contents are replaced in place, and readers see the change through snapshot state
    // rather than through a new object.
    val todayInterviewList = remember {
        Ref.ObjectRef<SnapshotStateList<InterviewUIModel>>().apply { element = mutableStateListOf() }
    }
    val upComingInterviewList = remember {
        Ref.ObjectRef<SnapshotStateList<InterviewUIModel>>().apply { element = mutableStateListOf() }
    }
    val listState = rememberLazyListState()
    // The lifecycle's state flow is collected so that the effect below restarts on every state
    // change.
    val lifecycleState = LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()

    // Only STARTED and RESUMED trigger a call, and every other state does nothing.
    LaunchedEffect(lifecycleState.value) {
        when (lifecycleState.value) {
            Lifecycle.State.STARTED -> refreshOnStart(viewModel)
            Lifecycle.State.RESUMED -> refreshOnResume(viewModel)
            else -> {}
        }
    }
    // Today's interviews apart from the later ones, by interview date.
    LaunchedEffect(items.value) {
        // LocalDate.toString gives the ISO-8601 year-month-day form, and the check is plain string
        // equality. An interviewDate in any other format never counts as today. Past dates fail
        // the check too, so they land in the upcoming list.
        val today = LocalDate.now().toString()
        // Both lists are cleared and refilled on every new items value, and each keeps the order
        // of items.
        todayInterviewList.element.clear()
        todayInterviewList.element.addAll(items.value.filter { it.interviewDate == today })
        upComingInterviewList.element.clear()
        upComingInterviewList.element.addAll(items.value.filter { it.interviewDate != today })
    }
    // listState is remembered, so this runs once and observeScrollEnd keeps running for as long as
    // the screen stays in composition.
    LaunchedEffect(listState) {
        observeScrollEnd(listState, viewModel)
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        AnimatedVisibility(
            visible = uiState.value.error != UIErrorType.Nothing,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            ErrorBannerContent(uiState)
        }
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Interviews",
                color = Color(0xFF6A6A6A),
                fontSize = 24.sp,
                fontFamily = FontFamily(Font(R.font.poppins_regular)),
                fontWeight = FontWeight(600)
            )
            Spacer(modifier = Modifier.height(16.dp))
            LazyColumn(
                modifier = Modifier.padding(bottom = 80.dp),
                state = listState,
                content = InterviewsListBuilder(todayInterviewList, upComingInterviewList, navController, uiState)
            )
        }
    }
}

/**
 * Today's interview at index: its time, company and kind.
 */
@Composable
fun InterviewChip(
    todayInterviewList: SnapshotStateList<InterviewUIModel>,
    index: Int,
    navController: NavController,
) {
    // The index must be within todayInterviewList's size, or the lookup throws.
    val item = todayInterviewList[index]
    InterviewCard(item, "${item.interviewStartTime} - ${item.interviewEndTime}") {
        navigateToNotificationDetails(navController, item)
    }
}

/**
 * A later interview at index: its date and time, company and kind.
 */
@Composable
fun UpcomingInterviewContent(
    upComingInterviewList: Ref.ObjectRef<SnapshotStateList<InterviewUIModel>>,
    index: Int,
    navController: NavController,
) {
    // The item is wrapped in a Ref because NotificationDetailsClick takes the box. Its invoke is
    // passed as the card's onClick through a bound reference.
    val item = Ref.ObjectRef<InterviewUIModel>().apply { element = upComingInterviewList.element[index] }
    InterviewCard(
        item.element,
        "${item.element.interviewDate}, ${item.element.interviewStartTime} - ${item.element.interviewEndTime}",
        NotificationDetailsClick(navController, item)::invoke
    )
}

/**
 * This is the shared card layout. Callers supply the time text and the click action, and the rest
 * comes from the item.
 */
@Composable
private fun InterviewCard(item: InterviewUIModel, time: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, Color(0xFFE4E7ED), RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Coil loads companyLogo asynchronously into a 40dp circle, fitting the whole image inside
        // it.
        AsyncImage(
            model = item.companyLogo,
            contentDescription = "Company Logo",
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Fit
        )
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(
                text = item.companyName,
                color = Color(0xFF4A4A4A),
                fontSize = 14.sp,
                fontWeight = FontWeight.W600,
                fontFamily = FontFamily(Font(R.font.poppins_regular)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The interview type is cut at each underscore, and each part goes through
            // CapitalizeEachWord before they are joined with spaces. For example, "video_call"
            // becomes the parts "video" and "call".
            Text(
                text = "Round ${item.interviewRound}, " + item.interviewType.split("_").joinToString(" ", transform = CapitalizeEachWord),
                color = Color(0xFF6A6A6A),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.poppins_regular))
            )
            Text(
                text = time,
                color = Color(0xFF1ED292),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.poppins_regular))
            )
        }
    }
}
