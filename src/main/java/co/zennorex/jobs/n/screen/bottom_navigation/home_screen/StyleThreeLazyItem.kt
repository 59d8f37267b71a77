/*
 * Renders one fixed-size, clickable job card for a lazy list, using the job at a given index in a
 * list the class holds. The invoke operator reads that job and prepares the salary and company
 * strings. It then lays out the company name and logo, the position, and the employment type,
 * salary and location. A tap builds a StyleThreeItemClick from the same navigation controller,
 * list and index and invokes it, so the card and its click handler always refer to the same entry.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import co.zennorex.jobs.joblanding.network.api.home.data.JobsListUIModel
import co.zennorex.jobs.n.R
import co.zennorex.jobs.n.data.convertToTitleCase
import co.zennorex.jobs.n.data.formatToK

import coil.compose.AsyncImage

/**
 * Holds the job list and the navigation controller for every card it draws; one instance can
 * render any index of the list.
 */
internal class StyleThreeLazyItem(
    private val collectionJobList: List<JobsListUIModel>,
    private val navController: NavController
) {
    /**
     * The operator form lets a caller write instance(scope, index); index must lie in 0 until
     * collectionJobList.size, or each list read throws IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke(items: LazyItemScope, index: Int) {

        // The blank check runs on the string form of miniSalary, so formatToK gets the value
        // whenever that string has non-space text; otherwise an empty string is kept.
        val formattedJobPay = if (collectionJobList[index].miniSalary.toString()
                .isNotBlank()
        ) formatToK(
            collectionJobList[index].miniSalary
        ) else ""
        // Same rule as the minimum: the string form of maxiSalary decides whether formatToK runs
        // or an empty string is kept.
        val formattedMaxJobPay = if (collectionJobList[index].maxiSalary.toString()
                .isNotBlank()
        ) formatToK(
            collectionJobList[index].maxiSalary
        ) else ""
        // A null company or a null name falls back to an empty string, so the Text shows nothing
        // instead of failing.
        val jobNamePair = collectionJobList[index].company?.name ?: ""
        // A null company or logo falls back to an empty string, and that empty string is passed as
        // the AsyncImage model.
        val logoPair = collectionJobList[index].company?.logo ?: ""

        // Card is 142 by 173 dp with an 8 dp rounded light-grey border; each tap creates a new
        // StyleThreeItemClick for this index.
        Box(
            Modifier
                .background(
                    color = Color.Transparent,
                    shape = RoundedCornerShape(8.dp)
                )
                .width(142.dp)
                .height(173.dp)
                .border(
                    1.dp, color = Color(0xFFE1E1E1),
                    shape = RoundedCornerShape(8.dp)
                )
                .clickable(
                    onClick = {
                        StyleThreeItemClick(
                            navController, collectionJobList, index
                        ).invoke()
                    }
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .padding(10.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Fixed 60 dp width with two lines and an ellipsis keeps long company names
                    // from pushing the logo out; SpaceBetween pins the logo to the right edge.
                    Text(
                        text = jobNamePair,
                        modifier = Modifier.width(60.dp),
                        color = Color(0xFF6A6A6A),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.poppins_regular)),
                        fontWeight = FontWeight(400),
                        overflow = TextOverflow.Ellipsis,
                        softWrap = true,
                        maxLines = 2
                    )

                    // Padding comes before clip, so the rounded corners apply to the area inside
                    // the 2 dp start padding of the 32 dp box.
                    AsyncImage(
                        model = logoPair,
                        contentDescription = "Company Logo",
                        modifier = Modifier
                            .size(32.dp)
                            .padding(start = 2.dp)
                            .clip(RoundedCornerShape(8.dp)),
                        contentScale = ContentScale.Crop
                    )
                }

                // weight(1f) gives this row all leftover height in the card, which pushes the
                // details column down to the bottom edge.
                Row(
                    Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = collectionJobList[index].position,

                        color = Color(0xFF454545),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.poppins_regular)),
                        fontWeight = FontWeight(600),
                        overflow = TextOverflow.Ellipsis,
                        softWrap = true,
                        maxLines = 2
                    )
                }
                Column(
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = convertToTitleCase(collectionJobList[index].employmentType),

                        color = Color(0xFF757575),
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.poppins_regular)),
                        fontWeight = FontWeight(400)
                    )
                    // When hideSalaryOption is true, a fixed italic note replaces the amounts; the
                    // formatted salaries above are computed either way.
                    if (collectionJobList[index].hideSalaryOption)
                        Text(
                            text = "Salary Negotiable",

                            color = Color(0xFFAAAAAA),
                            fontSize = 12.sp,
                            fontStyle = FontStyle.Italic,
                            fontFamily = FontFamily(Font(R.font.poppins_regular)),
                            fontWeight = FontWeight(400)
                        )
                    else {
                        // Joins the currency code and the two formatted amounts; for example,
                        // "USD", "5K" and "8K" give "USD 5K - 8K". Empty amounts leave only the
                        // code and the dash.
                        Text(
                            text = "${collectionJobList[index].currencyCode} $formattedJobPay - $formattedMaxJobPay",
                            color = Color(0xFF757575),
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.poppins_regular)),
                            fontWeight = FontWeight(400)
                        )
                    }
                    // City and state are joined with a comma and space and are not checked for
                    // emptiness.
                    Text(
                        text = "${collectionJobList[index].cityName}, ${collectionJobList[index].stateName}",
                        color = Color(0xFF757575),
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.poppins_regular)),
                        fontWeight = FontWeight(400)
                    )
                }
            }
        }
    }
}
