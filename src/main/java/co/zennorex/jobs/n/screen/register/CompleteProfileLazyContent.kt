/*
 * Adds the complete-profile form to a lazy list as a single item. The class is itself a function
 * from LazyListScope to Unit, so an instance can be passed wherever a lazy column expects its
 * content lambda. Each call hands every captured state holder, the view model, the launcher and
 * the coroutine scope unchanged to CompleteProfileScreenItem. The states are passed by reference,
 * so writes made inside the item reach the caller that owns them.
 */
package co.zennorex.jobs.n.screen.register

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController

import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel
import co.zennorex.jobs.joblanding.network.register.data.CompleteProfileUIState

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

import network.chaintech.cmpcountrycodepicker.model.CountryDetails

/**
 * Holds references only, so the MutableState fields stay the same objects the caller reads, and
 * the application context arrives wrapped in a Ref.ObjectRef.
 */
internal class CompleteProfileLazyContent(
    private val keyboardController: SoftwareKeyboardController?,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val selectedImageUri: MutableState<Uri?>,
    private val applicationContext: Ref.ObjectRef<Context>,
    private val uiState: State<CompleteProfileUIState>,
    private val updateName: MutableState<String>,
    private val updateDesiredPosition: MutableState<String>,
    private val updateCurrentCompany: MutableState<String>,
    private val viewModel: CompleteProfileViewModel,
    private val phone: MutableState<String>,
    private val countryCode: MutableState<String>,
    private val selectedCountryState: MutableState<CountryDetails?>,
    private val updateEmail: MutableState<String>,
    private val email: MutableState<String>,
    private val emailVerifiedAt: MutableState<String>,
    private val scope: CoroutineScope,
    private val selectedFileName: MutableState<String>,
    private val selectedFileExtension: MutableState<String>,
    private val selectedFileSize: MutableState<String>,
    private val updatePhoneNumber: MutableState<String>
) : (LazyListScope) -> Unit {
    /**
     * Registers one item with no key, so the whole form is a single entry of the list and is
     * composed as one unit.
     */
    override fun invoke(lazyColumn: LazyListScope) = lazyColumn.item {
        // Named arguments keep the twenty values matched, since many share the type
        // MutableState<String> and a positional swap, such as email with updateEmail, would still
        // compile.
        CompleteProfileScreenItem(
            keyboardController = keyboardController,
            launcher = launcher,
            selectedImageUri = selectedImageUri,
            applicationContext = applicationContext,
            uiState = uiState,
            updateName = updateName,
            updateDesiredPosition = updateDesiredPosition,
            updateCurrentCompany = updateCurrentCompany,
            viewModel = viewModel,
            phone = phone,
            countryCode = countryCode,
            selectedCountryState = selectedCountryState,
            updateEmail = updateEmail,
            email = email,
            emailVerifiedAt = emailVerifiedAt,
            scope = scope,
            selectedFileName = selectedFileName,
            selectedFileExtension = selectedFileExtension,
            selectedFileSize = selectedFileSize,
            updatePhoneNumber = updatePhoneNumber
        )
    }
}
