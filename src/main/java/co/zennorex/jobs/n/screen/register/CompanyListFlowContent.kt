/*
 * Renders a list of companies as a vertical run of blocks, one block per entry in companiesList,
 * each with a logo, name and total service length, the company's experience tags, and an "+ Add
 * Position" link. The class is built with the list and a set of MutableState holders owned by its
 * caller, and is used as an extension invoked inside a FlowRowScope. Most of those holders are
 * passed unchanged to companyExperienceTags for each company. Only addExperiencePositionVisible
 * and companyIdForAddExperience go to the add-position action, so both paths write into the same
 * shared state that the caller reads back.
 */
package co.zennorex.jobs.n.screen.register

import kotlin.jvm.internal.Ref
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.CompaniesUIModel
import co.zennorex.jobs.n.R

/**
 * Holds no state of its own besides the constructor references, so a new instance sees whatever
 * the shared MutableState holders currently contain and any write to them recomposes readers
 * elsewhere.
 */
@OptIn(ExperimentalLayoutApi::class)
class CompanyListFlowContent(
    private val companiesList: List<CompaniesUIModel>,
    private val updateExperiencePositionVisible: MutableState<Boolean>,
    private val startDateData: MutableState<String>,
    private val endDateData: MutableState<String>,
    private val companyIdForAddExperience: MutableState<String>,
    private val experienceIdForUpdateExperience: MutableState<String>,
    private val updatePositionId: MutableState<String>,
    private val updatePosition: MutableState<String>,
    private val updateExperienceLevel: MutableState<String>,
    private val updateSelectedJobType: MutableState<String>,
    private val updateStartDate: MutableState<String>,
    private val updateEndDate: MutableState<String>,
    private val updateDescription: MutableState<String>,
    private val addExperiencePositionVisible: MutableState<Boolean>
) {

    /**
     * Emits three Rows per company directly into the receiving FlowRow, in list order; with an
     * empty companiesList nothing is emitted.
     */
    @Composable
    operator fun FlowRowScope.invoke() {
        val index = remember {
            mutableStateOf(0)
        }
        index.value = companiesList.size
        companiesList.forEachIndexed { index, item ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {

                /* Icon */
                if (item.file.fullPath != "") {
                    // A non-empty fullPath is loaded asynchronously by Coil and cropped into a
                    // 32dp circle.
                    AsyncImage(
                        model = item.file.fullPath,
                        contentDescription = "Profile Icon",
                        modifier = Modifier
                            .size(32.dp)
                            .clip(CircleShape),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    // Without a path, the bundled placeholder drawable is drawn with the same
                    // size, clip and crop, so the name column starts at the same x offset either
                    // way.
                    Image(
                        painterResource(id = R.drawable.add_company_logo),
                        contentDescription = "Profile Icon",
                        modifier = Modifier
                            .size(32.dp)
                            .clip(CircleShape),
                        contentScale = ContentScale.Crop
                    )
                }

                /* Company Name and Experience */
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The company name is shown as given, with no trimming or fallback for a blank
                    // name.
                    Text(
                        text = item.name,
                        color = Color(0xFF4A4A4A),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W500,
                        fontFamily = FontFamily(Font(R.font.poppins_regular))
                    )

                    // With no experience entries the service-length calculation is skipped
                    // entirely and a "--" placeholder is shown instead.
                    if (item.experience.isEmpty()) {
                        Text(
                            text = "--",
                            color = Color(0xFF757575),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.W500,
                            fontFamily = FontFamily(Font(R.font.poppins_regular))
                        )
                    } else {
                        // run only scopes the two locals to this branch; it adds no behaviour.
                        run {
                            // The combining of multiple positions in a job can get a service length in years and months
                            val experience =
                                calculateTotalServiceLengthInYearsAndMonths(item.experience)
                            // The result is read as a pair of years then months, so a result of 2
                            // and 5 renders as "2 yr - 5 mo".
                            val expString =
                                "${experience.first.toString()} yr - ${experience.second.toString()} mo"
                            Text(
                                text = expString,
                                color = Color(0xFF757575),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.W500,
                                fontFamily = FontFamily(Font(R.font.poppins_regular))
                            )
                        }
                    }
                }
            }

            // Second row of the block, left empty when the company has no experience, so only the
            // Row itself remains.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                if (item.experience.isNotEmpty()) {
                    // maxItemsInEachRow = 1 forces every tag emitted by companyExperienceTags onto
                    // its own line, giving a vertical list rather than wrapped chips.
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(), // Takes up the full width available in the parent composable
                        maxItemsInEachRow = 1
                    ) {
                        // The update-related state holders are passed through as the same
                        // references this class received, so any value the tags write becomes
                        // visible to the caller and to other readers of those states.
                        companyExperienceTags(
                            companyListItem = item,
                            updateExperiencePositionVisible,
                            startDateData,
                            endDateData,
                            companyIdForAddExperience,
                            experienceIdForUpdateExperience,
                            updatePositionId,
                            updatePosition,
                            updateExperienceLevel,
                            updateSelectedJobType,
                            updateStartDate,
                            updateEndDate,
                            updateDescription
                        )
                    }
                }
            }

            /* Add another Position */
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The 48dp start padding equals the 32dp icon plus the 16dp row spacing, lining
                // the link up under the company name. Each click builds a fresh
                // AddExperiencePositionToggle whose Ref.ObjectRef holds this iteration's item,
                // together with addExperiencePositionVisible and companyIdForAddExperience. The
                // toggle is invoked at once, so the captured item is the company whose link was
                // tapped.
                Text(
                    text = "+ Add Position",
                    modifier = Modifier
                        .padding(start = 48.dp, top = 8.dp, end = 0.dp, bottom = 16.dp)
                        .clickable(onClick = {
                            AddExperiencePositionToggle(
                                Ref.ObjectRef<CompaniesUIModel>().apply { element = item },
                                addExperiencePositionVisible, companyIdForAddExperience
                            )()
                        }),
                    color = Color(0xFF42A5F5),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W500,
                    fontFamily = FontFamily(Font(R.font.poppins_regular))
                )
            }
        }
    }
}
