/*
 * Adds a single lazy-list item that renders the whole profile-completion form by passing every
 * state holder, the keyboard controller, the coroutine scope, the context holder and the view
 * model unchanged to CompleteProfileFormItemContent. The class is the builder function given to a
 * lazy column: the column calls invoke with its LazyListScope, and invoke registers that one item.
 * Nothing is read or changed here. The MutableState values and Ref.ObjectRef holders are shared by
 * reference, so a write made inside the form content is seen by the code that created them and by
 * any composable reading them.
 */
package co.zennorex.jobs.n.screen.register

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The three Ref.ObjectRef parameters are forwarded as holders, not unwrapped, so the content gets
 * whatever element each holds when it reads it, not a copy taken at construction.
 */
internal class CompleteProfileFormItems(
    private val searchText: kotlin.jvm.internal.Ref.ObjectRef<MutableState<String>>,
    private val keyboardController: SoftwareKeyboardController?,
    private val filteredCountries: kotlin.jvm.internal.Ref.ObjectRef<List<String>>,
    private val thisColumn: ColumnScope,
    private val showCountry: MutableState<Boolean>,
    private val selectedCountry: MutableState<String>,
    private val university: MutableState<String>,
    private val eduLevelDropDownExpanded: MutableState<Boolean>,
    private val selectedEducationLevel: MutableState<String>,
    private val eduLevelList: kotlin.jvm.internal.Ref.ObjectRef<List<String>>,
    private val degree: MutableState<String>,
    private val fieldOfStudy: MutableState<String>,
    private val educationStartDate: MutableState<String>,
    private val eduStartDateInYMD: MutableState<String>,
    private val isCurrentStudying: MutableState<Boolean>,
    private val educationEndDate: MutableState<String>,
    private val eduEndDateInYMD: MutableState<String>,
    private val eduDescription: MutableState<String>,
    private val scope: CoroutineScope,
    private val applicationContext: kotlin.jvm.internal.Ref.ObjectRef<Context>,
    private val viewModel: CompleteProfileViewModel
) : Function1<LazyListScope, Unit> {
    /**
     * The form is one item, not many, so the lazy column composes and disposes it as a single
     * unit.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            CompleteProfileFormItemContent(
                searchText = searchText,
                keyboardController = keyboardController,
                filteredCountries = filteredCountries,
                thisColumn = thisColumn,
                showCountry = showCountry,
                selectedCountry = selectedCountry,
                university = university,
                eduLevelDropDownExpanded = eduLevelDropDownExpanded,
                selectedEducationLevel = selectedEducationLevel,
                eduLevelList = eduLevelList,
                degree = degree,
                fieldOfStudy = fieldOfStudy,
                educationStartDate = educationStartDate,
                eduStartDateInYMD = eduStartDateInYMD,
                isCurrentStudying = isCurrentStudying,
                educationEndDate = educationEndDate,
                eduEndDateInYMD = eduEndDateInYMD,
                eduDescription = eduDescription,
                scope = scope,
                applicationContext = applicationContext,
                viewModel = viewModel
            )
        }
    }
}
