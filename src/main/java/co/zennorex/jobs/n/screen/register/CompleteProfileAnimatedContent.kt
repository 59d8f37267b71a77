/*
 * Renders the profile tab body as a composable lambda that can serve as AnimatedVisibility
 * content. A header row shows a "Profile" title and a settings icon that navigates to the profile
 * settings route. Below it is a LazyColumn whose items come from CompleteProfileLazyItems. The
 * class creates no state of its own. Every constructor value except navController is a
 * caller-owned MutableState, Ref holder, launcher, scope or view model, and it is passed straight
 * through to CompleteProfileLazyItems, so edits made inside the list items land in the caller's
 * state and the caller's changes show up here.
 */
package co.zennorex.jobs.n.screen.register

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.CertificateUIModel
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.CompaniesUIModel
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.EducationUIModel
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.FilesUIModel
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.LanguageUIModel
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.SkillUIModel
import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel
import co.zennorex.jobs.n.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Implementing the composable function type (AnimatedVisibilityScope) -> Unit lets an instance be
 * handed directly to AnimatedVisibility as its content, with no wrapping lambda. The
 * Ref.BooleanRef and Ref.ObjectRef parameters are plain mutable holders. Whoever reads their
 * element later sees the caller's latest assignment rather than a copy taken at construction.
 * Those reads are not snapshot state, so assigning a new element does not by itself trigger
 * recomposition. The SnapshotStateList held inside existingCoverLetterFileList and the
 * MutableState parameters are observed by Compose. navController is used only by the header icon
 * and is not passed to the list.
 */
class CompleteProfileAnimatedContent(
    private val navController: NavController,
    private val isCompleteProfile: Ref.BooleanRef,
    private val existingCoverLetterFileList: Ref.ObjectRef<SnapshotStateList<FilesUIModel>>,
    private val companiesList: Ref.ObjectRef<List<CompaniesUIModel>>,
    private val educationList: Ref.ObjectRef<List<EducationUIModel>>,
    private val languageList: Ref.ObjectRef<List<LanguageUIModel>>,
    private val skillList: Ref.ObjectRef<List<SkillUIModel>>,
    private val certificateList: Ref.ObjectRef<List<CertificateUIModel>>,
    private val profilePath: MutableState<String>,
    private val applicationContext: Ref.ObjectRef<Context>,
    private val name: MutableState<String>,
    private val candidatePosition: MutableState<String>,
    private val bottomBarVisible: MutableState<Boolean>,
    private val updateName: MutableState<String>,
    private val updateDesiredPosition: MutableState<String>,
    private val candidateCurrentCompany: MutableState<String>,
    private val updateCurrentCompany: MutableState<String>,
    private val phoneNumber: MutableState<String>,
    private val updatePhoneNumber: MutableState<String>,
    private val email: MutableState<String>,
    private val updateEmail: MutableState<String>,
    private val emailVerifiedAt: MutableState<String>,
    private val viewModel: CompleteProfileViewModel,
    private val scope: CoroutineScope,
    private val existingCvFileName: MutableState<String>,
    private val existingCvFileId: MutableState<String>,
    private val cvFileName: MutableState<String>,
    private val cvFileId: MutableState<String>,
    private val isClearCV: MutableState<Boolean>,
    private val fileChooserLauncher: ManagedActivityResultLauncher<String, Uri?>,
    private val fileListChooserLauncher: ManagedActivityResultLauncher<String, Uri?>,
    private val summary: MutableState<String>,
    private val addSummaryVisible: MutableState<Boolean>,
    private val updateSummaryVisible: MutableState<Boolean>,
    private val updateSummary: MutableState<String>,
    private val addExperienceCompanyVisible: MutableState<Boolean>,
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

    private val addExperiencePositionVisible: MutableState<Boolean>,
    private val addEducationVisible: MutableState<Boolean>,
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
    private val updateEduDescription: MutableState<String>,
    private val addLanguageVisible: MutableState<Boolean>,
    private val updateLanguageVisible: MutableState<Boolean>,
    private val updateAddMoreLanguageItem: MutableState<List<AddMoreLanguageDataItem>>,
    private val addSkillVisible: MutableState<Boolean>,
    private val updateSkillVisible: MutableState<Boolean>,
    private val updateAddMoreSkillItem: MutableState<List<AddMoreSkillDataItem>>,
    private val addCertificateVisible: MutableState<Boolean>,
    private val updateCertificateVisible: MutableState<Boolean>,
    private val issueDateData: MutableState<String>,
    private val expireDateData: MutableState<String>,
    private val certificateId: MutableState<String>,

    private val updateCertificateName: MutableState<String>,
    private val updateIssuingOrganization: MutableState<String>,

    private val updateIssueDate: MutableState<String>,
    private val updateExpireDate: MutableState<String>,
    private val updateIsCredentialExpire: MutableState<Boolean>,
    private val updateCredentialUrl: MutableState<String>,
    private val uriHandler: Ref.ObjectRef<UriHandler?>
) : @Composable (AnimatedVisibilityScope) -> Unit {

    // Compose calls this operator with the scope of the enclosing AnimatedVisibility.
    // visibilityScope is never read, so no child gets its own enter or exit animation and the
    // whole column animates as one unit. Each recomposition runs the full body again, which builds
    // a new CompleteProfileLazyItems from the same state references. Items therefore keep their
    // data across recompositions because the data lives in the shared states, not in that object.
    @Composable
    override fun invoke(visibilityScope: AnimatedVisibilityScope) {
        // The column fills all the space it is given, but the 80.dp bottom padding keeps its
        // children, including the end of the scrolling list, out of the bottom strip of that area.
        // Children are stacked from the top and centred horizontally. The header row takes its
        // natural height, and the LazyColumn after it gets the remaining height for scrolling.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 80.dp), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With SpaceBetween and three children, the title sits at the start edge, the icon at
            // the end edge, and the spacer in the middle. The spacer only matters when the title
            // grows wide enough to approach the icon, where it keeps at least 8.dp between them.
            // Top alignment lines the 20.dp icon up with the top of the taller 24.sp title rather
            // than its centre.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The family holds only the regular font file. When the W600 weight below is
                // requested, Compose's default font synthesis draws a synthetic bold from that
                // regular face instead of picking a separate semibold file. Changing the weight
                // below 600 would render plain regular text.
                val poppinsFamily =
                    FontFamily(Font(R.font.poppins_regular))
                // The colour literal carries alpha 0xFF, so the grey title is fully opaque. The
                // text and styling are fixed here and do not depend on any of the profile states
                // passed in.
                Text(
                    text = "Profile",
                    color = Color(0xFF6A6A6A),
                    fontSize = 24.sp, fontWeight = FontWeight.W600, fontFamily = poppinsFamily
                )
                // A width-only spacer inside a Row adds horizontal space and no height, so it does
                // not affect the header row's height.
                Spacer(modifier = Modifier.width(8.dp))
                // Tapping the icon navigates by the string route "profileSettingScreen". That
                // string must match a destination registered in the NavController's graph exactly,
                // or Navigation throws IllegalArgumentException at click time. The clickable
                // modifier comes after size, so the tap area is the same 20.dp square as the drawn
                // icon. The content description is what accessibility services announce for the
                // icon.
                Image(
                    painter = painterResource(id = R.drawable.setting),
                    contentDescription = "Setting Icon",
                    modifier = Modifier
                        .size(20.dp)
                        .clickable { navController.navigate(route = "profileSettingScreen") },
                    alignment = Alignment.Center
                )

            }
            // Every argument is positional and must follow the constructor order of
            // CompleteProfileLazyItems exactly. Most of them are MutableState<String> or
            // MutableState<Boolean>, so swapping two neighbours still compiles and silently wires
            // one field's state to another. The first argument is the enclosing ColumnScope, not
            // this class.
            LazyColumn(content = CompleteProfileLazyItems(
                this,
                isCompleteProfile,
                existingCoverLetterFileList,
                companiesList,
                educationList,
                languageList,
                skillList,
                certificateList,
                profilePath,
                applicationContext,
                name,
                candidatePosition,
                bottomBarVisible,
                updateName,
                updateDesiredPosition,
                candidateCurrentCompany,
                updateCurrentCompany,
                phoneNumber,
                updatePhoneNumber,
                email,
                updateEmail,
                emailVerifiedAt,
                viewModel,
                scope,
                existingCvFileName,
                existingCvFileId,
                cvFileName,
                cvFileId,
                isClearCV,
                fileChooserLauncher,
                fileListChooserLauncher,
                summary,
                addSummaryVisible,
                updateSummaryVisible,
                updateSummary,

                addExperienceCompanyVisible, updateExperiencePositionVisible,
                startDateData, endDateData,
                companyIdForAddExperience, experienceIdForUpdateExperience, updatePositionId,
                updatePosition, updateExperienceLevel, updateSelectedJobType,
                updateStartDate, updateEndDate, updateDescription,
                addExperiencePositionVisible, addEducationVisible, updateEducationVisible,
                eduStartDateData, eduEndDateData, educationId,
                updateSelectedCountry, updateUniversity,
                updateSelectedEducationLevel, updateDegree, updateFieldOfStudy,
                updateEduStartDate, updateEduEndDate,
                updateIsCurrentStudying, updateEduDescription,
                addLanguageVisible, updateLanguageVisible, updateAddMoreLanguageItem,
                addSkillVisible, updateSkillVisible, updateAddMoreSkillItem,
                addCertificateVisible, updateCertificateVisible,
                issueDateData, expireDateData, certificateId,
                updateCertificateName, updateIssuingOrganization,
                updateIssueDate, updateExpireDate,
                updateIsCredentialExpire, updateCredentialUrl, uriHandler
            ))
        }
    }
}
