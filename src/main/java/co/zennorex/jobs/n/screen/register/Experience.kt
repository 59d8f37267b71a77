package co.zennorex.jobs.n.screen.register

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel
import kotlinx.coroutines.coroutineScope

/** The add-experience form's required fields, as taken at the Confirm tap. */
data class Experience(val position: String, val experienceLevel: String, val jobType: String, val startDate: String)

/**
 * Adds an experience from the add-experience form: the required fields are checked as
 * CreatePositionClick checks them (a toast names the first one missing), then its position is
 * created, and [isConfirmEnabled] turns off only then. The experience itself follows once the
 * position exists (isPositionCreated).
 */
suspend fun CompleteProfileViewModel.addExperience(context: Context, experience: Experience, isConfirmEnabled: MutableState<Boolean>) = coroutineScope {
    CreatePositionClick(
        this, context, mutableStateOf(experience.position), mutableStateOf(experience.experienceLevel),
        mutableStateOf(experience.jobType), mutableStateOf(experience.startDate), isConfirmEnabled, this@addExperience
    )()
}
