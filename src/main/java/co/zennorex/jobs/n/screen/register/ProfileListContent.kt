/*
 * Fills a lazy list with one item that renders the profile experience form. The item gets every
 * shared form state holder, the coroutine scope, the context holder and the view model, passed
 * unchanged to ProfileFormItem. Because the same MutableState objects are handed on, edits made
 * inside the item land in the caller's state. Anything else that holds those objects, such as the
 * submit handler, sees them too.
 */
package co.zennorex.jobs.n.screen.register

import kotlin.jvm.internal.Ref
import android.content.Context

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel

import kotlinx.coroutines.CoroutineScope

class ProfileListContent(private val keyboardController:SoftwareKeyboardController?,
                         private val updatePosition:MutableState<String>,
                         private val updateExperienceLevel:MutableState<String>,
                         private val jobTypes:List<String>,
                         private val updateSelectedJobType:MutableState<String>,
                         private val updateStartDate:MutableState<String>,
                         private val updateStartDateInYMD:MutableState<String>,
                         private val updateEndDate:MutableState<String>,
                         private val updateEndDateInYMD:MutableState<String>,
                         private val updateDescription:MutableState<String>,
                         private val scope:CoroutineScope,
                         private val applicationContext:Ref.ObjectRef<Context>,
                         private val viewModel:CompleteProfileViewModel,
                         private val updatePositionId:MutableState<String>,
                         private val experienceIdForUpdateExperience:MutableState<String>,
                         private val companyIdForAddExperience:MutableState<String>
                         ) : (LazyListScope) -> Unit {
    /**
     * Call this from a LazyColumn content builder; each call adds one more item rather than
     * replacing earlier ones.
     */
    override fun invoke(lazyColumn:LazyListScope) {
        // A new ProfileFormItem is built each time this item composes and is applied to the item
        // scope as its receiver, so the argument order must match its constructor.
        lazyColumn.item {
            ProfileFormItem(
                            keyboardController,
                            updatePosition,
                            updateExperienceLevel,
                            jobTypes,
                            updateSelectedJobType,
                            updateStartDate,
                            updateStartDateInYMD,
                            updateEndDate,
                            updateEndDateInYMD,
                            updateDescription,
                            scope,
                            applicationContext,
                            viewModel,
                            updatePositionId,
                            experienceIdForUpdateExperience,
                            companyIdForAddExperience
            )(this)
        }
    }
}
