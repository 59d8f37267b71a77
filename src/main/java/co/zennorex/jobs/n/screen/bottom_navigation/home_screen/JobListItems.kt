/*
 * Builds the job rows of the home screen's lazy lists: company jobs and collection jobs map their
 * own model fields onto one shared card, joining city and state into a place line and building the
 * salary line with salaryText. The two item-content functions return lambdas that take a row index
 * and read their list at that index, so the list's item count must match the list passed in. A tap
 * on a row calls NavigateToCompanyJob or NavigateToJobDetails with the NavController. A divider
 * row and a loading spinner finish the list.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.home.home_details.CollectionJobsUIModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.CompanyDetailJobUIModel
import co.zennorex.jobs.n.R
import co.zennorex.jobs.n.data.formatToK
import coil.compose.AsyncImage

/**
 * One job of a list: the company's logo, the title, the company, where, and the salary (or
 * "Negotiable" when it is hidden); a tap runs onClick.
 */
@Composable
private fun JobListCard(
    logo: String,
    title: String,
    company: String,
    place: String,
    salary: String,
    onClick: () -> Unit
) {
    // Modifier order sets the layout: the outer 16dp padding comes first, so the border is inset
    // from the screen edges. The clickable comes after the border, so the whole bordered box takes
    // taps. The inner 12dp padding comes last, so the content sits inside the border and the
    // padding is still tappable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .border(1.dp, Color(0xFFE4E7ED), RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Coil loads the logo URL asynchronously and crops it to a 48dp rounded square. The pale
        // background is drawn behind the image, so it shows until the image appears.
        AsyncImage(
            model = logo,
            contentDescription = "Company Logo",
            modifier = Modifier.size(48.dp).clip(RoundedCornerShape(8.dp)).background(Color(0xFFE9FCF5)),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(
                text = title,
                color = Color(0xFF4A4A4A),
                fontSize = 14.sp,
                fontWeight = FontWeight.W600,
                fontFamily = FontFamily(Font(R.font.poppins_regular)),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // Blank values are dropped, so spacedBy adds no empty gaps. For example, a job with a
            // blank company and a blank place shows only the title and the salary.
            for (line in listOf(company, place, salary).filter { it.isNotBlank() }) {
                Text(
                    text = line,
                    color = Color(0xFF6A6A6A),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = FontFamily(Font(R.font.poppins_regular)),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}

/**
 * hide takes precedence over the amounts. Otherwise both bounds go through formatToK, and the
 * currency code is appended after a space. For example, hide false with currency "USD" gives
 * "<min> - <max> USD".
 */
private fun salaryText(hide: Boolean, min: Double, max: Double, currency: String) =
    if (hide) "Negotiable" else "${formatToK(min)} - ${formatToK(max)} $currency"

/**
 * A job of a company's page; onClick gets the job's id.
 */
@Composable
fun CompanyDetailJobListItem(uiModel: CompanyDetailJobUIModel, onClick: (String) -> Unit) {
    // Place keeps only the non-blank parts: city "Austin" with a blank state gives "Austin", and
    // if both are blank the result is "", which the card then leaves out.
    JobListCard(
        logo = uiModel.company.logo,
        title = uiModel.title,
        company = uiModel.company.name,
        place = listOf(uiModel.city_name, uiModel.state_name).filter { it.isNotBlank() }.joinToString(", "),
        salary = salaryText(uiModel.hide_salary, uiModel.min_salary, uiModel.max_salary, uiModel.currency_code),
        onClick = { onClick(uiModel.id) }
    )
}

/**
 * The rows of a company's jobs; a tap opens the job.
 */
internal fun CompanyJobItemContent(
    jobList: List<CompanyDetailJobUIModel>,
    navController: NavController
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    Box(modifier = Modifier.padding(top = 16.dp)) {
        // NavigateToCompanyJob returns a function, which is invoked right away on each tap.
        // Navigation takes the whole model from jobList, so the id passed to onClick goes unused
        // here.
        CompanyDetailJobListItem(jobList[index]) { NavigateToCompanyJob(navController, jobList[index])() }
    }
}

/**
 * The first row of a collection's job list, a line under the header.
 */
@Composable
internal fun CollectionJobTopBar() {
    // A full-width 1dp line drawn in the same colour as the card borders.
    Box(modifier = Modifier.fillMaxWidth().height(1.dp).background(Color(0xFFE4E7ED)))
}

/**
 * The rows of a collection's jobs; a tap opens the job.
 */
internal fun CollectionJobItemContent(
    items: List<CollectionJobsUIModel>,
    navController: NavController
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    JobListCard(
        logo = item.company.company_logo,
        title = item.title,
        company = item.company.name,
        place = listOf(item.city_name, item.state_name).filter { it.isNotBlank() }.joinToString(", "),
        salary = salaryText(item.hide_salary, item.min_salary, item.max_salary, item.currency_code),
        onClick = NavigateToJobDetails(navController, item)
    )
}

/**
 * The spinner shown while a list loads.
 */
@Composable
fun PreviewLoadingLayout() {
    // A 32dp spinner in the accent green, centred within 8dp of padding.
    Box(modifier = Modifier.padding(8.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier = Modifier.size(32.dp), color = Color(0xFF1ED292))
    }
}
