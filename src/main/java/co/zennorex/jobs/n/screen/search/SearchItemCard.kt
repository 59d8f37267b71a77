/*
 * Renders one job search result as a bordered card that opens the job's details route when tapped.
 * A row holds three parts: the company logo, which is loaded asynchronously from companyLogo; a
 * weighted column of text lines; and a posting-age label pinned to the bottom. The column shows
 * the position, the company, a salary-or-negotiable line joined to the location by a thin divider
 * image, and an applicant count. Every input arrives as a string except the salary flag. Salary
 * bounds are passed through formatToK and the created date through calculateTimeDifference, both
 * imported from the data package.
 */
package co.zennorex.jobs.n.screen.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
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
import co.zennorex.jobs.n.R
import co.zennorex.jobs.n.data.calculateTimeDifference
import co.zennorex.jobs.n.data.formatToK
import coil.compose.AsyncImage

/**
 * Stateless composable: everything shown comes from parameters, so the card changes only when the
 * caller passes new arguments. jobId is inserted as-is into the route "job-details/$jobId", which
 * the NavController resolves against its own graph.
 */
@Composable
fun SearchItemCard(
    navController: NavController,
    jobId: String,
    jobPosition: String,
    companyName: String,
    currencyCode: String,
    minSalary: String,
    maxSalary: String,
    location: String,
    createdDate: String,
    companyLogo: String,
    totalCVCount: String,
    hideSalaryOption: Boolean
) {
    // Padding comes before border and clickable, so the 8dp vertical gap sits outside both the
    // outline and the tap area, and only the bordered surface responds. The border reuses the
    // card's medium shape so the outline follows the rounded corners, and the transparent
    // container lets the screen background show through.
    Card(
        modifier = Modifier
            .padding(horizontal = 0.dp, vertical = 8.dp)
            .fillMaxWidth()
            .border(1.dp, Color(0xFFE4E7ED), MaterialTheme.shapes.medium)
            .clickable {  navController.navigate("job-details/$jobId")  },
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The fixed 48dp square is clipped to 8dp corners, so the text starts at the same
            // offset on every card whatever the logo's own dimensions are.
            AsyncImage(
                model = companyLogo,
                contentDescription = "Company Logo",
                modifier = Modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop // Ensures the image fills the rounded square
            )

            Spacer(Modifier.width(8.dp))

            // weight(1f) makes the Row measure the unweighted logo, spacer and date label first,
            // then gives this column all remaining width. Without it, a long column could push the
            // date label off the card.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // No maxLines is set here, so a long title wraps onto several lines and makes the
                // card taller.
                Text(
                    text = jobPosition,
                    fontFamily = FontFamily(Font(R.font.poppins_regular)),
                    fontSize = 13.sp,
                    fontWeight = FontWeight(600),
                    color = Color(0xFF6A6A6A),
                    modifier = Modifier
                )

                Text(
                    text = companyName,
                    modifier = Modifier.padding(bottom = 2.dp),
                    color = Color(0xFF757575),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(R.font.poppins_regular)),
                )

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // When this flag is true, currencyCode, minSalary and maxSalary are not shown
                    // at all.
                    if (hideSalaryOption) {
                        Text(
                            text = "Salary Negotiable",
                            color = Color(0xFFAAAAAA),
                            fontSize = 12.sp,
                            fontStyle = FontStyle.Italic,
                            fontWeight = FontWeight(400),
                            fontFamily = FontFamily(Font(R.font.poppins_regular)),
                            overflow = TextOverflow.Ellipsis,
                            softWrap = true,
                            maxLines = 1,
                        )
                    } else {
                        // Each bound is formatted separately, then joined with a hyphen after the
                        // currency code and a space. For example, "USD" with "50000" and "80000"
                        // gives "USD " followed by the two formatToK results.
                        Text(
                            text = "$currencyCode ${formatToK(minSalary)}-${formatToK(maxSalary)}",
                            color = Color(0xFF757575),
                            fontSize = 12.sp,
                            fontWeight = FontWeight(400),
                            fontFamily = FontFamily(Font(R.font.poppins_regular)),
                            overflow = TextOverflow.Ellipsis,
                            softWrap = true,
                            maxLines = 1,
                        )
                    }

                    Spacer(Modifier.width(4.dp))
                    // The drawable is scaled with Fit into a 1 by 8 dp box, with 4dp spacers on
                    // each side, as a visual separator between salary and location.
                    Image(
                        painter = painterResource(R.drawable.grey_line),
                        contentDescription = "Grey Space Line",
                        modifier = Modifier
                            .size(1.dp, 8.dp),
                        contentScale = ContentScale.Fit
                    )
                    Spacer(Modifier.width(4.dp))


                    // This row has no weights, so the salary text is measured first and the
                    // location gets whatever width remains. A long salary string therefore makes
                    // the location ellipsize on its single line.
                    Text(
                        text = location,
                        color = Color(0xFF757575),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.poppins_regular)),
                        overflow = TextOverflow.Ellipsis,
                        softWrap = true,
                        maxLines = 1,
                    )

                }

                // Pluralisation compares strings exactly. "0" and "1" print "applicant", while any
                // other text, such as "2", "01" or "12", prints "applicants".
                Text(
                    text = "${totalCVCount} ${if(totalCVCount == "0" || totalCVCount == "1" ) "applicant" else "applicants"}",
                    color = Color(0xFF757575),
                    fontSize = 10.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(R.font.poppins_regular)),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = true,
                    maxLines = 1
                )
            }

            // align(Alignment.Bottom) overrides the row's CenterVertically for this child only, so
            // the age lines up with the bottom of the text column. Because it is unweighted it is
            // measured before the column, keeps its full width, and softWrap false holds it on one
            // line.
            Text(
                text = calculateTimeDifference(createdDate),
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .padding(end = 8.dp),
                color = Color(0xFFF8CB2E),
                fontSize = 10.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(R.font.poppins_regular)),
                softWrap = false,
                maxLines = 1
            )

        }
    }
}
