package co.zennorex.jobs.n.screen.search

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.SoftwareKeyboardController
import co.zennorex.jobs.joblanding.network.api.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Implements Function1<LazyListScope, Unit>, so an instance can be passed wherever a LazyColumn
 * content lambda is expected. The option lists are taken out of their ObjectRef holders here, so
 * the list in each ref when this runs is the one shown; selectedValues is handed on as the ref.
 */
internal class SearchFilterLazyItems(
    private val locationList: SnapshotStateList<Option>,
    private val selectedLocationValues: SnapshotStateList<String>,
    private val keyboardController: SoftwareKeyboardController?,
    private val minSalary: MutableState<String>,
    private val maxSalary: MutableState<String>,
    private val datePostedList: Ref.ObjectRef<SnapshotStateList<Option>>,
    private val selectedDatePostedValues: SnapshotStateList<String>,
    private val experienceList: Ref.ObjectRef<SnapshotStateList<Option>>,
    private val selectedExperienceValues: SnapshotStateList<String>,
    private val jobTypeList: Ref.ObjectRef<SnapshotStateList<Option>>,
    private val selectedJobTypeValues: SnapshotStateList<String>,
    private val scope: CoroutineScope,
    private val bottomBarVisible: MutableState<Boolean>,
    private val selectedValues: Ref.ObjectRef<SnapshotStateList<String>>,
    private val viewModel: HomeViewModel,
    private val searchInputText: MutableState<String>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // All filters share one lazy item, so the whole form composes and scrolls as a single unit
        // rather than item by item.
        lazyListScope.item {
            SearchFilterItemContent(
                locationList,
                selectedLocationValues,
                keyboardController,
                minSalary,
                maxSalary,
                datePostedList.element,
                selectedDatePostedValues,
                experienceList.element,
                selectedExperienceValues,
                jobTypeList.element,
                selectedJobTypeValues,
                scope,
                bottomBarVisible,
                selectedValues,
                viewModel,
                searchInputText
            )(this)
        }
    }
}
