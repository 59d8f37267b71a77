/*
 * Parts of the saved-jobs screen: load and refresh helpers, a back helper, a loading spinner and a
 * factory for the list's item content. The first load and a pull to refresh both go through
 * refreshList on the view model, so each starts again from the first page. SavedJobItemContent
 * returns an item lambda that reads jobs[index], so the index the list hands in must lie within
 * jobs. The card's tap and its bookmark pass the nav controller, scope, view model and item to
 * action objects.
 */
package co.zennorex.jobs.n.screen.setting

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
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
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.setting.SavedJobsViewModel
import co.zennorex.jobs.joblanding.network.api.setting.data.SaveJobsUIModel
import co.zennorex.jobs.n.R
import co.zennorex.jobs.n.data.formatToK
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope

/** A pull to refresh loads the first page again. */
internal fun refreshSavedJobs(viewModel: SavedJobsViewModel) {
    viewModel.refreshList()
}

/** Each time the screen shows, the list is loaded from its first page. */
internal fun loadSavedJobs(viewModel: SavedJobsViewModel) {
    viewModel.refreshList()
}

/**
 * Pops the top entry off the back stack. The Boolean from popBackStack is dropped, so nothing
 * follows when there was nothing to pop.
 */
internal fun navigateBack(navController: NavController) {
    navController.popBackStack()
}

/**
 * Shown while the list loads: a spinner centred in a full-width, padded box.
 */
@Composable
internal fun SavedJobsLoadingContent() {
    Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = Color(0xFF1ED292))
    }
}

/**
 * One saved job's card: a tap opens the job, the bookmark unsaves it.
 */
internal fun SavedJobItemContent(
    jobs: List<SaveJobsUIModel>,
    navController: NavController,
    scope: CoroutineScope,
    viewModel: SavedJobsViewModel,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = jobs[index]
    val poppins = FontFamily(Font(R.font.poppins_regular))
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, Color(0xFFE4E7ED), RoundedCornerShape(8.dp))
            .clickable(onClick = NavigateToDetailsAction(navController, item))
            .padding(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The logo loads asynchronously from the company's logo field. The same local drawable
        // shows while it loads and when loading fails.
        AsyncImage(
            model = item.savedJobsCompanyUIModel.companyLogo,
            contentDescription = item.savedJobsCompanyUIModel.companyName,
            placeholder = painterResource(R.drawable.company_logo),
            error = painterResource(R.drawable.company_logo),
            modifier = Modifier.size(48.dp)
        )
        Spacer(modifier = Modifier.width(12.dp))
        // Weight 1 gives the text column all the width left after the 48 dp logo, the 12 dp gap
        // and the 24 dp bookmark, so long titles wrap instead of pushing the bookmark off.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(text = item.title, color = Color(0xFF4A4A4A), fontSize = 14.sp, fontWeight = FontWeight.W600, fontFamily = poppins)
            Text(text = item.savedJobsCompanyUIModel.companyName, color = Color(0xFF757575), fontSize = 12.sp, fontFamily = poppins)
            // isNotBlank hides the location row both for empty names and for names made only of
            // spaces.
            if (item.stateName.isNotBlank()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(painter = painterResource(R.drawable.location_icon), contentDescription = null, modifier = Modifier.size(14.dp))
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(text = item.stateName, color = Color(0xFF757575), fontSize = 12.sp, fontFamily = poppins)
                }
            }
            // The salary shows unless the job asks to hide it. Min and max each go through
            // formatToK and are followed by the currency code.
            if (!item.hideSalaryOption) {
                Text(
                    text = "${formatToK(item.minSalary)} - ${formatToK(item.maxSalary)} ${item.currencyCode}",
                    color = Color(0xFF1ED292),
                    fontSize = 12.sp,
                    fontFamily = poppins
                )
            }
        }
        // Only the bookmark unsaves; its click is separate from the card's tap, which opens the
        // job.
        Image(
            painter = painterResource(R.drawable.save_selected_green_icon),
            contentDescription = "Unsave",
            modifier = Modifier
                .size(24.dp)
                .clickable(onClick = UnsaveJobAction(scope, viewModel, item))
        )
    }
}
