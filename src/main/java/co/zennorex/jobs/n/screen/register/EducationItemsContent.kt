/*
 * Lays out one column per education entry inside a flow row, showing university, degree with field
 * of study, country, a date range and a description, plus an edit icon. Tapping the icon builds an
 * UpdateEducationFormAction from that entry and the caller's MutableState holders, then invokes it
 * at once. The entries are read through a Ref.ObjectRef, so each composition lists whatever list
 * the ref holds at that moment. Dates arrive as strings, and the all-zero timestamp stands for an
 * unset date.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.EducationUIModel
import co.zennorex.jobs.n.R
import co.zennorex.jobs.n.data.ConvertYMDToMY
import kotlin.jvm.internal.Ref

/**
 * Every MutableState constructor parameter is only forwarded to UpdateEducationFormAction; this
 * class neither reads nor writes any of them itself.
 */
@OptIn(ExperimentalLayoutApi::class)
class EducationItemsContent(
    private val educationList: Ref.ObjectRef<List<EducationUIModel>>,
    private val updateEducationVisible: MutableState<Boolean>,
    private val eduStartDateData: MutableState<String>,
    private val eduEndDateData: MutableState<String>,
    private val educationId: MutableState<String>,
    private val updateSelectedCountry: MutableState<String>,
    private val updateUniversity: MutableState<String>,
    private val updateSelectedEducationLevel: MutableState<String>,
    private val updateDegree: MutableState<String>,
    private val updateFieldOfStudy: MutableState<String>,
    private val updateEduStartDate: MutableState<String>,
    private val updateEduEndDate: MutableState<String>,
    private val updateIsCurrentStudying: MutableState<Boolean>,
    private val updateEduDescription: MutableState<String>
) {
    /**
     * Declared as an extension on FlowRowScope, so it can only be called from inside a FlowRow
     * content lambda; each entry is a full-width Column placed in that row.
     */
    @Composable
    fun FlowRowScope.Content() {
        // Walks the indices of the list currently held by the ref; an empty list emits nothing,
        // and the items carry no keys, so composition tracks them by position.
        for (index in educationList.element.indices) {
            val education = educationList.element[index]
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // The university name is the title line, in a darker colour and larger size
                    // than the detail lines below it.
                    Text(
                        text = education.university,
                        color = Color(0xff4A4A4A),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W500,
                        fontFamily = FontFamily(Font(R.font.poppins_regular))
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // Each click creates a fresh action and wraps the entry captured in this loop
                    // pass in a new ObjectRef, so the action receives exactly the entry whose icon
                    // was tapped.
                    Image(
                        painter = painterResource(id = R.drawable.edit),
                        contentDescription = "Edit Icon",
                        modifier = Modifier
                            .size(24.dp)
                            .clickable(onClick = {
                                UpdateEducationFormAction(
                                    education = Ref.ObjectRef<EducationUIModel>().apply { element = education },
                                    updateEducationVisible = updateEducationVisible,
                                    eduStartDateData = eduStartDateData,
                                    eduEndDateData = eduEndDateData,
                                    educationId = educationId,
                                    updateSelectedCountry = updateSelectedCountry,
                                    updateUniversity = updateUniversity,
                                    updateSelectedEducationLevel = updateSelectedEducationLevel,
                                    updateDegree = updateDegree,
                                    updateFieldOfStudy = updateFieldOfStudy,
                                    updateEduStartDate = updateEduStartDate,
                                    updateEduEndDate = updateEduEndDate,
                                    updateIsCurrentStudying = updateIsCurrentStudying,
                                    updateEduDescription = updateEduDescription
                                ).invoke()
                            }),
                        alignment = Alignment.Center,
                    )
                }
                // The separator is added unconditionally, so an entry with an empty degree and
                // field still shows ", ".
                val degreeAndField = "${education.degree}, ${education.fieldOfStudy}"
                Text(
                    text = degreeAndField,
                    color = Color(0xFF757575),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W500,
                    fontFamily = FontFamily(Font(R.font.poppins_regular))
                )
                Text(
                    text = education.countryName,
                    color = Color(0xFF757575),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W500,
                    fontFamily = FontFamily(Font(R.font.poppins_regular))
                )
                // The remembered state is tied to this position in the loop, but the checks below
                // assign it on every composition. Each combination of start and end reaches one
                // assignment, so the shown text never stays at the initial empty string.
                val duration = remember { mutableStateOf("") }

                // An all-zero date means no date; an empty end date shows as "Present"
                if (education.startDate != "0000-00-00 00:00:00") {
                    // When start is set and end is the all-zero value or empty, the "Present"
                    // branch below assigns instead.
                    if (education.endDate != "0000-00-00 00:00:00" && education.endDate != "") {
                        // Both dates are set here, so both are reformatted by ConvertYMDToMY and
                        // joined with " - ".
                        duration.value = "${ConvertYMDToMY(education.startDate)} - ${ConvertYMDToMY(education.endDate)}"
                    }
                } else {
                    // An unset start date yields "--" whatever the end date holds; the second
                    // check below agrees and assigns the same value.
                    duration.value = "--"
                }
                // Second pass covering an open-ended entry. Example: start "2019-09-01 00:00:00"
                // with end "" skips the first block, since the end is empty, and lands here,
                // giving the converted start followed by " - Present".
                if (education.startDate != "0000-00-00 00:00:00") {
                    if (education.endDate == "0000-00-00 00:00:00" || education.endDate == "") {
                        duration.value = "${ConvertYMDToMY(education.startDate)} - Present"
                    }
                } else {
                    duration.value = "--"
                }
                // Reads the value just assigned above, so the text always reflects the current
                // entry's dates.
                Text(
                    text = duration.value,
                    color = Color(0xFF757575),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W500,
                    fontFamily = FontFamily(Font(R.font.poppins_regular))
                )
                Spacer(modifier = Modifier.height(4.dp))
                // The label and description sit side by side in one Row; an empty description
                // leaves only the label visible.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "Description : ",
                        color = Color(0xff4A4A4A),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W500,
                        fontFamily = FontFamily(Font(R.font.poppins_regular))
                    )
                    Text(
                        text = education.description,
                        color = Color(0xff4A4A4A),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W500,
                        fontFamily = FontFamily(Font(R.font.poppins_regular))
                    )
                }
                // The 24dp gap follows every entry, including the last one in the list.
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}
