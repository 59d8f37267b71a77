/*
 * Confirms the chosen languages: flips the shared visibility flag, then replaces the add-more list
 * with one item per language read from the ref.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.LanguageUIModel
import kotlin.jvm.internal.Ref

internal class ConfirmLanguagesAction(
    private val languageList: Ref.ObjectRef<List<LanguageUIModel>>,
    private val updateLanguageVisible: MutableState<Boolean>,
    private val updateAddMoreLanguageItem: MutableState<List<AddMoreLanguageDataItem>>,
) : Function0<Unit> {
    override fun invoke() {
        updateLanguageVisible.value = !updateLanguageVisible.value
        updateAddMoreLanguageItem.value =
            languageList.element.map {
                AddMoreLanguageDataItem(
                    id = it.id,
                    language = it.languageName,
                    proficiencyLevels = it.proficiencyLevel,
                )
            }
    }
}
