/*
 * Renders one job as a fixed-size bordered card inside a lazy list, reading the entry at index
 * from collectionJobList. Salary strings are prepared first, then a Box lays out three rows:
 * company logo and name, job position, and salary with location. Tapping the card fills the
 * placeholders in ScreenRoutes.JobDetails.routes and passes the resulting route to the
 * NavController. The function keeps no state of its own and shows whatever the caller's list holds
 * at that index on each recomposition.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.ui.res.painterResource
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
import co.zennorex.jobs.n.data.formatToK
import coil.compose.AsyncImage

// Card content for one job entry of the StyleOne lazy list.
@Composable
internal fun LazyItemScope.StyleOneLazyLayoutItem(
    collectionJobList: List<JobsListUIModel>,
    navController: NavController,
    index: Int,
) {
    // index must lie within the list's bounds, or this lookup throws IndexOutOfBoundsException
    // before anything is drawn.
    val categories = collectionJobList[index]

    // The check runs on the string form of miniSalary; when that form is not blank, formatToK
    // produces the text, otherwise the lower bound becomes an empty string.
    val sSalary =
        if (collectionJobList[index].miniSalary.toString().isNotBlank()) {
            formatToK(collectionJobList[index].miniSalary)
        } else {
            ""
        }
    // Same rule for the upper bound. Both strings are computed even when the salary is later
    // hidden, because they are only read in the non-hidden branch further down.
    val mSalary =
        if (collectionJobList[index].maxiSalary.toString().isNotBlank()) {
            formatToK(collectionJobList[index].maxiSalary)
        } else {
            ""
        }
    // The card has a fixed size of 259 by 119 dp. The border and the background share an 8 dp
    // corner radius, so the outline follows the rounded shape. clickable is applied after the
    // border, so the whole box, including its outline, accepts taps.
    Box(
        modifier = Modifier
            .background(
                color = Color.Transparent, shape = RoundedCornerShape(8.dp)
            )
            .width(259.dp)
            .height(119.dp)
            .border(
                width = 1.dp,
                color = Color(0xFFE1E1E1),
                shape = RoundedCornerShape((8.dp))
            )
            .clickable {

                // String.replace swaps every occurrence of each literal placeholder. For example,
                // if the template contains "{id}" and the item's id is 42, that part becomes "42".
                // The type is always set to "recent_search_screen", whichever list this card sits
                // in.
                navController.navigate(
                    ScreenRoutes.JobDetails.routes
                        .replace(
                            oldValue = "{type}",
                            newValue = "recent_search_screen"
                        )
                        .replace(
                            oldValue = "{id}",
                            newValue = collectionJobList[index].id.toString()
                        )
                        .replace(
                            oldValue = "{position}",
                            newValue = collectionJobList[index].position.toEncodedUrl()
                        )
                )
            }
    ) {

        // The Column fills the fixed box and centres its rows vertically, so any spare height is
        // split above and below the three rows.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .padding(
                        start = 10.dp,
                        top = 10.dp,
                        end = 10.dp
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When company is null the model is an empty string, so no logo can load and the
                // 32 dp slot stays in place, which keeps the name aligned.
                AsyncImage(
                    model = if (collectionJobList[index].company != null) {
                        collectionJobList[index].company!!.logo
                    } else {
                        ""
                    },
                    contentDescription = "Company Logo",
                    modifier = Modifier
                        .size(32.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop
                )

                // The company name falls back to an empty string when company is null. It is
                // capped at one line with an ellipsis so a long name cannot push the rows below it
                // out of the card.
                Text(
                    text = if (collectionJobList[index].company != null) {
                        collectionJobList[index].company!!.name
                    } else {
                        ""
                    },
                    modifier = Modifier
                        .then(Modifier.padding(start = 4.dp)),
                    color = Color(0xFF6A6A6A),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W500,
                    fontFamily = FontFamily(
                        Font(
                            R.font.poppins_regular
                        )
                    ),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = true,
                    maxLines = 1
                )

                // Never visible; the content does not depend on the item.
                androidx.compose.animation.AnimatedVisibility(
                    visible = false
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.grey_tick_icon),
                        contentDescription = "tick",
                        modifier = Modifier
                            .size(16.dp)
                            .padding(
                                start = 10.dp,
                                end = 16.dp
                            ),
                        contentScale = ContentScale.Fit
                    )
                }
            }
            Row(
                modifier = Modifier
                    .padding(start = 10.dp, top = 16.dp, end = 10.dp, bottom = 4.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The position text has no maxLines or overflow setting, so a long title can wrap
                // and take height from the fixed-size card.
                Text(
                    text = categories.position,
                    color = Color(0xFF454545),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = FontFamily(Font(R.font.poppins_regular))
                )
            }

            // The bottom row holds the salary icon, then either the negotiable label or the salary
            // range, then the location, all placed from the start edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Image(
                    painter = painterResource(id = R.drawable.salary_icon),
                    contentDescription = "Salary",
                    modifier = Modifier.size(16.dp),
                    contentScale = ContentScale.Fit
                )

                // When hideSalaryOption is true, a fixed italic label replaces the figures, and
                // sSalary and mSalary are not shown.
                if (categories.hideSalaryOption) {
                    Text(
                        text = "Salary Negotiable",
                        color = Color(0xFFAAAAAA),
                        fontSize = 12.sp,
                        fontStyle = FontStyle.Italic,
                        fontWeight = FontWeight.W400,
                        fontFamily = FontFamily(Font(R.font.poppins_regular))
                    )
                } else {
                    // The two bounds are joined with a hyphen. For example, "a" and "b" give
                    // "a-b"; if both bounds are empty, only "-" appears.
                    Text(
                        text = buildString {
                            append(sSalary)
                            append("-")
                            append(mSalary)
                        },
                        color = Color(0xFF6A6A6A),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W400,
                        fontFamily = FontFamily(Font(R.font.poppins_regular))
                    )
                }

                // City and state are joined with ", ". This Text sets no maxLines and softWrap is
                // true, so a long location wraps before the ellipsis can apply, unlike the company
                // name.
                Text(
                    text = buildString {
                        append(collectionJobList[index].cityName)
                        append(", ")
                        append(collectionJobList[index].stateName)
                    },
                    modifier = Modifier
                        .then(Modifier.padding(start = 4.dp)),
                    color = Color(0xFF757575),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = FontFamily(Font(R.font.poppins_regular)),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = true
                )
            }
        }
    }
}
