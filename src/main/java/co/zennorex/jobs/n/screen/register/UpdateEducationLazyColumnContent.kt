/*
 * Builds the education update form's lazy column content as a (LazyListScope) -> Unit, so an
 * instance can be given where a LazyColumn takes its content. Each invoke adds one item, and that
 * item's body constructs a CompleteProfileLazyItemContent from the constructor's values and calls
 * it with the item's scope. The form's states, refs, scope, view model and education id all flow
 * through here untouched.
 */
package co.zennorex.jobs.n.screen.register

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Adds a single item to the lazy column.
 */
internal class UpdateEducationLazyColumnContent(
    private val keyboardController: SoftwareKeyboardController?,
    private val filteredCountries: Ref.ObjectRef<List<String>>,
    private val thisColumn: ColumnScope,
    private val updateSelectedCountryState: MutableState<String>,
    private val showCountryState: MutableState<Boolean>,
    private val searchText: Ref.ObjectRef<MutableState<String>>,
    private val selectedCountryState: MutableState<String>,
    private val updateUniversityState: MutableState<String>,
    private val eduLevelDropDownExpandedState: MutableState<Boolean>,
    private val updateSelectedEducationLevelState: MutableState<String>,
    private val eduLevelList: Ref.ObjectRef<List<String>>,
    private val updateDegreeState: MutableState<String>,
    private val updateFieldOfStudyState: MutableState<String>,
    private val updateEduStartDateState: MutableState<String>,
    private val updateEduStartDateInYMDState: MutableState<String>,
    private val updateIsCurrentStudyingState: MutableState<Boolean>,
    private val updateEduEndDateState: MutableState<String>,
    private val updateEduEndDateInYMDState: MutableState<String>,
    private val updateEduDescriptionState: MutableState<String>,
    private val scope: CoroutineScope,
    private val applicationContext: Ref.ObjectRef<Context>,
    private val viewModel: CompleteProfileViewModel,
    private val educationIdState: MutableState<String>,
) : (LazyListScope) -> Unit {
    /**
     * Runs each time the list's content is built; every run adds exactly one item. The item's body
     * runs when that item is composed, building a fresh CompleteProfileLazyItemContent each time,
     * so it reads the states at that moment.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        // Passes every value on unchanged. The refs go on as refs, not their current contents, so
        // later reassignments of the country list, search text, level list or context still reach
        // the item. Adding a form field means adding it to both this class and
        // CompleteProfileLazyItemContent.
        lazyListScope.item {
            // The trailing (this) is this item's LazyItemScope, passed as the content's argument;
            // thisColumn, by contrast, is the ColumnScope fixed at construction.
            CompleteProfileLazyItemContent(
                keyboardController,
                filteredCountries,
                thisColumn,
                updateSelectedCountryState,
                showCountryState,
                searchText,
                selectedCountryState,
                updateUniversityState,
                eduLevelDropDownExpandedState,
                updateSelectedEducationLevelState,
                eduLevelList,
                updateDegreeState,
                updateFieldOfStudyState,
                updateEduStartDateState,
                updateEduStartDateInYMDState,
                updateIsCurrentStudyingState,
                updateEduEndDateState,
                updateEduEndDateInYMDState,
                updateEduDescriptionState,
                scope,
                applicationContext,
                viewModel,
                educationIdState,
            )(this)
        }
    }
}
