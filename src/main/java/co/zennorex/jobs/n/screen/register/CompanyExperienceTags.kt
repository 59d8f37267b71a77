/*
 * For one company, renders a clickable column for each entry in its experience list. Empty and
 * all-zero dates are filtered out before the rest go through ConvertYMDToMY, and the tag text
 * falls back to defaults when fields are empty. The click handler is an UpdateExperienceFormAction
 * built from holders for the experience and the company, plus every form state it is given.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.CompaniesUIModel
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.ExperienceUIModel
import co.zennorex.jobs.n.R
import co.zennorex.jobs.n.data.ConvertYMDToMY
import kotlin.jvm.internal.Ref

/**
 * One tag per experience of a company, under its header: the position, the months it ran and the
 * location. Tapping a tag opens the edit-experience form filled with that experience.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.companyExperienceTags(
    companyListItem: CompaniesUIModel,
    updateExperiencePositionVisible: MutableState<Boolean>,
    startDateData: MutableState<String>,
    endDateData: MutableState<String>,
    companyIdForAddExperience: MutableState<String>,
    experienceIdForUpdateExperience: MutableState<String>,
    updatePositionId: MutableState<String>,
    updatePosition: MutableState<String>,
    updateExperienceLevel: MutableState<String>,
    updateSelectedJobType: MutableState<String>,
    updateStartDate: MutableState<String>,
    updateEndDate: MutableState<String>,
    updateDescription: MutableState<String>
) {
    // A Ref.ObjectRef is a mutable holder with a single element field. This company holder is
    // shared by all of the company's tags, while each experience gets its own holder. Both are
    // rebuilt on every recomposition.
    val company = Ref.ObjectRef<CompaniesUIModel>().apply { element = companyListItem }
    companyListItem.experience.forEach { item ->
        val experience = Ref.ObjectRef<ExperienceUIModel>().apply { element = item }
        // An all-zero or empty date means none; an experience without an end date runs to now.
        fun monthYear(date: String) = if (date == "" || date.startsWith("0000-00-00")) "" else ConvertYMDToMY(date)
        // For example, a start of "0000-00-00 00:00:00" or "" gives "", and the date line then
        // reads "--".
        val start = monthYear(item.startDate)
        // An end date of "" becomes "Present", so the line reads the converted start, a dash and
        // "Present".
        val end = monthYear(item.endDate).ifEmpty { "Present" }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 48.dp, top = 8.dp)
                .clickable(
                    onClick = UpdateExperienceFormAction(
                        experience, company, updateExperiencePositionVisible, startDateData, endDateData,
                        companyIdForAddExperience, experienceIdForUpdateExperience, updatePositionId, updatePosition,
                        updateExperienceLevel, updateSelectedJobType, updateStartDate, updateEndDate, updateDescription
                    )
                ),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The title is used when the position name is empty. A name made only of spaces is
            // shown as is.
            Text(
                text = item.position.name.ifEmpty { item.title },
                color = Color(0xFF4A4A4A),
                fontSize = 14.sp,
                fontWeight = FontWeight.W500,
                fontFamily = FontFamily(Font(R.font.poppins_regular))
            )
            // A missing start hides the whole range, even when an end date exists.
            Text(
                text = if (start == "") "--" else "$start - $end",
                color = Color(0xFF757575),
                fontSize = 12.sp,
                fontWeight = FontWeight.W500,
                fontFamily = FontFamily(Font(R.font.poppins_regular))
            )
            // The location line appears only for a non-blank location. ExperienceLocationText
            // receives the experience holder and the animation scope.
            AnimatedVisibility(visible = item.location.isNotBlank()) { ExperienceLocationText(experience)(this) }
        }
    }
}
