package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.net.Uri
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.home.data.HomeUIModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.CollectionCompaniesUIModel
import co.zennorex.jobs.n.R
import coil.compose.AsyncImage

/**
 * The page's sections in server order, each a title (with "See all" for a job or company
 * collection) over a row of cards: jobs as StyleOne cards
 * (style_1) or StyleThree cards, companies as company cards, searches as pills that open the search
 * with that term. A section without a post style is drawn in [style]; null sections are skipped.
 */
@Composable
internal fun NestedLazyColumn(
    style: String,
    sections: List<HomeUIModel?>,
    navController: NavController,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 16.dp)
    ) {
        items(sections.filterNotNull()) { section ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = section.title,
                    modifier = Modifier.weight(1f),
                    color = Color(0xFF454545),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = FontFamily(Font(R.font.poppins_regular))
                )
                // A job or company collection's whole list, under its id and name
                val list = mapOf("job_collection" to "collection-jobs", "company_collection" to "collection-companies")[section.collectionType]
                val collection = section.collection
                if (list != null && collection != null) {
                    Text(
                        text = "See all",
                        modifier = Modifier.clickable { navController.navigate("$list/${collection.id}/${Uri.encode(collection.name)}") },
                        color = Color(0xFF1ED292),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W500,
                        fontFamily = FontFamily(Font(R.font.poppins_regular))
                    )
                }
            }
            val postStyle = section.postStyle.ifBlank { style }
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                contentPadding = PaddingValues(horizontal = 16.dp)
            ) {
                when (section.collectionType) {
                    "job_collection" -> items(section.jobs.size) { index ->
                        if (postStyle == "style_1") {
                            StyleOneLazyLayoutItem(section.jobs, navController, index)
                        } else {
                            StyleThreeLazyItem(section.jobs, navController)(this, index)
                        }
                    }

                    "company_collection" -> items(section.companies) { entry ->
                        CompanyCollectionCard(entry, navController)
                    }

                    "search_collection" -> items(section.searches) { term ->
                        Column(Modifier.clickable {
                            navController.navigate("search-filter?searchTerm=${Uri.encode(term)}")
                        }) {
                            StyleSevenCollectionListLayoutItem(term)
                        }
                    }

                    else -> LazyRowContent(this)
                }
            }
        }
    }
}

/**
 * A company of a company collection: logo, name and open jobs; a tap opens the company's page in
 * that collection (by the collection-company id).
 */
@Composable
private fun CompanyCollectionCard(entry: CollectionCompaniesUIModel, navController: NavController) {
    val company = entry.company
    Column(
        modifier = Modifier
            .width(142.dp)
            .border(1.dp, Color(0xFFE1E1E1), RoundedCornerShape(8.dp))
            .clickable(enabled = company != null) {
                navController.navigate("company-collection-details/${company!!.id}/${entry.id}")
            }
            .padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AsyncImage(
            model = company?.logo ?: "",
            contentDescription = "Company Logo",
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop
        )
        Text(
            text = company?.name ?: "",
            color = Color(0xFF4A4A4A),
            fontSize = 14.sp,
            fontWeight = FontWeight.W500,
            fontFamily = FontFamily(Font(R.font.poppins_regular)),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Text(
            text = "${entry.jobOpeningCount} job openings",
            color = Color(0xFF6A6A6A),
            fontSize = 12.sp,
            fontWeight = FontWeight.W400,
            fontFamily = FontFamily(Font(R.font.poppins_regular))
        )
    }
}
