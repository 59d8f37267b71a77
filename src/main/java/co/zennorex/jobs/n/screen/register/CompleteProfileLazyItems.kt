/*
 * Builds the content of a lazy list for the complete-profile form by adding one item that composes
 * CompleteProfileContent with a large bundle of shared state. The class captures holders rather
 * than plain values: Ref wrappers and MutableState objects, the view model, a coroutine scope, two
 * file-picker launchers and a UriHandler ref. Because the same holders are passed through,
 * anything the composed content writes into them is seen by every other reader of those holders.
 * Compose also recomposes readers of a MutableState when its value changes. The object does its
 * work only when invoked on a LazyListScope, the receiver a lazy list uses to build its items.
 */
package co.zennorex.jobs.n.screen.register

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.UriHandler
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.CertificateUIModel
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.CompaniesUIModel
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.EducationUIModel
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.FilesUIModel
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.LanguageUIModel
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.SkillUIModel
import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Gathers in one constructor every input the profile content needs, so a lazy list can receive it
 * as a single builder object of type (LazyListScope) -> Unit. Ref.BooleanRef and Ref.ObjectRef
 * each hold a mutable element field, so the content sees whatever the ref holds when it reads it,
 * not what it held when this object was built. The same goes for each MutableState. The list
 * models arrive through ObjectRef, so replacing the list in the ref changes what is read.
 * existingCoverLetterFileList holds a SnapshotStateList, which can also change element by element.
 * The element inside uriHandler may be null.
 */
internal class CompleteProfileLazyItems(
    private val thisColumn: ColumnScope,
    private val isCompleteProfile: Ref.BooleanRef,
    private val existingCoverLetterFileList: Ref.ObjectRef<SnapshotStateList<FilesUIModel>>,
    private val companiesList: Ref.ObjectRef<List<CompaniesUIModel>>,
    private val educationList: Ref.ObjectRef<List<EducationUIModel>>,
    private val languageList: Ref.ObjectRef<List<LanguageUIModel>>,
    private val skillList: Ref.ObjectRef<List<SkillUIModel>>,
    private val certificateList: Ref.ObjectRef<List<CertificateUIModel>>,
    private val profilePathDelegate: MutableState<String>,
    private val applicationContext: Ref.ObjectRef<Context>,
    private val nameDelegate: MutableState<String>,
    private val candidatePositionDelegate: MutableState<String>,
    private val bottomBarVisibleDelegate: MutableState<Boolean>,
    private val updateNameDelegate: MutableState<String>,
    private val updateDesiredPositionDelegate: MutableState<String>,
    private val candidateCurrentCompanyDelegate: MutableState<String>,
    private val updateCurrentCompanyDelegate: MutableState<String>,
    private val phoneNumberDelegate: MutableState<String>,
    private val updatePhoneNumberDelegate: MutableState<String>,
    private val emailDelegate: MutableState<String>,
    private val updateEmailDelegate: MutableState<String>,
    private val emailVerifiedAtDelegate: MutableState<String>,
    private val viewModel: CompleteProfileViewModel,
    private val scope: CoroutineScope,
    private val existingCvFileNameDelegate: MutableState<String>,
    private val existingCvFileIdDelegate: MutableState<String>,
    private val cvFileNameDelegate: MutableState<String>,
    private val cvFileIdDelegate: MutableState<String>,
    private val isClearCVDelegate: MutableState<Boolean>,
    private val fileChooserLauncher: ManagedActivityResultLauncher<String, Uri?>,
    private val fileListChooserLauncher: ManagedActivityResultLauncher<String, Uri?>,
    private val summaryDelegate: MutableState<String>,
    private val addSummaryVisibleDelegate: MutableState<Boolean>,
    private val updateSummaryVisibleDelegate: MutableState<Boolean>,
    private val updateSummaryDelegate: MutableState<String>,
    private val addExperienceCompanyVisibleDelegate: MutableState<Boolean>,
    private val updateExperiencePositionVisibleDelegate: MutableState<Boolean>,
    private val startDateDataDelegate: MutableState<String>,
    private val endDateDataDelegate: MutableState<String>,
    private val companyIdForAddExperienceDelegate: MutableState<String>,
    private val experienceIdForUpdateExperienceDelegate: MutableState<String>,
    private val updatePositionIdDelegate: MutableState<String>,
    private val updatePositionDelegate: MutableState<String>,
    private val updateExperienceLevelDelegate: MutableState<String>,
    private val updateSelectedJobTypeDelegate: MutableState<String>,
    private val updateStartDateDelegate: MutableState<String>,
    private val updateEndDateDelegate: MutableState<String>,
    private val updateDescriptionDelegate: MutableState<String>,
    private val addExperiencePositionVisibleDelegate: MutableState<Boolean>,
    private val addEducationVisibleDelegate: MutableState<Boolean>,
    private val updateEducationVisibleDelegate: MutableState<Boolean>,
    private val eduStartDateDataDelegate: MutableState<String>,
    private val eduEndDateDataDelegate: MutableState<String>,
    private val educationIdDelegate: MutableState<String>,
    private val updateSelectedCountryDelegate: MutableState<String>,
    private val updateUniversityDelegate: MutableState<String>,
    private val updateSelectedEducationLevelDelegate: MutableState<String>,
    private val updateDegreeDelegate: MutableState<String>,
    private val updateFieldOfStudyDelegate: MutableState<String>,
    private val updateEduStartDateDelegate: MutableState<String>,
    private val updateEduEndDateDelegate: MutableState<String>,
    private val updateIsCurrentStudyingDelegate: MutableState<Boolean>,
    private val updateEduDescriptionDelegate: MutableState<String>,
    private val addLanguageVisibleDelegate: MutableState<Boolean>,
    private val updateLanguageVisibleDelegate: MutableState<Boolean>,
    private val updateAddMoreLanguageItemDelegate: MutableState<List<AddMoreLanguageDataItem>>,
    private val addSkillVisibleDelegate: MutableState<Boolean>,
    private val updateSkillVisibleDelegate: MutableState<Boolean>,
    private val updateAddMoreSkillItemDelegate: MutableState<List<AddMoreSkillDataItem>>,
    private val addCertificateVisibleDelegate: MutableState<Boolean>,
    private val updateCertificateVisibleDelegate: MutableState<Boolean>,
    private val issueDateDataDelegate: MutableState<String>,
    private val expireDateDataDelegate: MutableState<String>,
    private val certificateIdDelegate: MutableState<String>,
    private val updateCertificateNameDelegate: MutableState<String>,
    private val updateIssuingOrganizationDelegate: MutableState<String>,
    private val updateIssueDateDelegate: MutableState<String>,
    private val updateExpireDateDelegate: MutableState<String>,
    private val updateIsCredentialExpireDelegate: MutableState<Boolean>,
    private val updateCredentialUrlDelegate: MutableState<String>,
    private val uriHandler: Ref.ObjectRef<UriHandler?>
): (LazyListScope) -> Unit {
    // Registers exactly one item on the given scope each time it is called, so the whole form is a
    // single lazy-list entry. The list cannot split it into separately recycled rows, and it
    // scrolls as one block. No key or content type is given, so the item is identified by its
    // position. Calling invoke twice on the same scope adds two copies.
    override fun invoke(lazyColumn: LazyListScope) {
        // Forwards every constructor value as a positional argument, in the order the values are
        // declared. Because the call is positional, reordering arguments here can fail to compile
        // on a type mismatch. Where neighbouring parameters share a type, such as
        // MutableState<String>, a swap compiles silently: exchanging updateStartDateDelegate and
        // updateEndDateDelegate here would build fine yet hand each holder to the other's
        // parameter. The item lambda captures this object's fields, so the composable reads the
        // current contents of the shared holders on each recomposition.
        lazyColumn.item { CompleteProfileContent(thisColumn, isCompleteProfile, existingCoverLetterFileList, companiesList, educationList, languageList, skillList, certificateList, profilePathDelegate, applicationContext, nameDelegate, candidatePositionDelegate, bottomBarVisibleDelegate, updateNameDelegate, updateDesiredPositionDelegate, candidateCurrentCompanyDelegate, updateCurrentCompanyDelegate, phoneNumberDelegate, updatePhoneNumberDelegate, emailDelegate, updateEmailDelegate, emailVerifiedAtDelegate, viewModel, scope, existingCvFileNameDelegate, existingCvFileIdDelegate, cvFileNameDelegate, cvFileIdDelegate, isClearCVDelegate, fileChooserLauncher, fileListChooserLauncher, summaryDelegate, addSummaryVisibleDelegate, updateSummaryVisibleDelegate, updateSummaryDelegate, addExperienceCompanyVisibleDelegate, updateExperiencePositionVisibleDelegate, startDateDataDelegate, endDateDataDelegate, companyIdForAddExperienceDelegate, experienceIdForUpdateExperienceDelegate, updatePositionIdDelegate, updatePositionDelegate, updateExperienceLevelDelegate, updateSelectedJobTypeDelegate, updateStartDateDelegate, updateEndDateDelegate, updateDescriptionDelegate, addExperiencePositionVisibleDelegate, addEducationVisibleDelegate, updateEducationVisibleDelegate, eduStartDateDataDelegate, eduEndDateDataDelegate, educationIdDelegate, updateSelectedCountryDelegate, updateUniversityDelegate, updateSelectedEducationLevelDelegate, updateDegreeDelegate, updateFieldOfStudyDelegate, updateEduStartDateDelegate, updateEduEndDateDelegate, updateIsCurrentStudyingDelegate, updateEduDescriptionDelegate, addLanguageVisibleDelegate, updateLanguageVisibleDelegate, updateAddMoreLanguageItemDelegate, addSkillVisibleDelegate, updateSkillVisibleDelegate, updateAddMoreSkillItemDelegate, addCertificateVisibleDelegate, updateCertificateVisibleDelegate, issueDateDataDelegate, expireDateDataDelegate, certificateIdDelegate, updateCertificateNameDelegate, updateIssuingOrganizationDelegate, updateIssueDateDelegate, updateExpireDateDelegate, updateIsCredentialExpireDelegate, updateCredentialUrlDelegate, uriHandler)}
    }
}
