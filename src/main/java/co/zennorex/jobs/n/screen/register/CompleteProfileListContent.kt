/*
 * Supplies the certificate-form content for a lazy list. When invoked with a LazyListScope, it
 * adds a single item and passes every captured form state, the coroutine scope, the context holder
 * and the view model to CertificateFormItem. The result is then invoked with that item's scope.
 * The states are shared by reference, so writes made inside the item reach the same MutableState
 * objects the caller holds.
 */
package co.zennorex.jobs.n.screen.register

import android.content.Context

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * Holds the form's states only to forward them; this class never reads or writes any of them
 * itself.
 */
internal class CompleteProfileListContent(
        private val keyboardController: SoftwareKeyboardController?,
        private val updateCertificateNameState: MutableState<String>,
        private val updateIssuingOrganizationState: MutableState<String>,
        private val updateIssueDateState: MutableState<String>,
        private val updateIssueDateInYMDState: MutableState<String>,
        private val isCredentialExpireState: MutableState<Boolean>,
        private val updateExpireDateState: MutableState<String>,
        private val updateIsCredentialExpireState: MutableState<Boolean>,
        private val updateExpireDateInYMDState: MutableState<String>,
        private val updateCredentialUrlState: MutableState<String>,
        private val scope: CoroutineScope,
        private val applicationContext: Ref.ObjectRef<Context>,
        private val viewModel: CompleteProfileViewModel,
        private val certificateIdState: MutableState<String>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Each invocation adds exactly one item, so the whole certificate form occupies a single
        // lazy-list slot.
        lazyColumn.item {
            CertificateFormItem(keyboardController, updateCertificateNameState, updateIssuingOrganizationState, updateIssueDateState, updateIssueDateInYMDState, isCredentialExpireState,
                    updateExpireDateState, updateIsCredentialExpireState, updateExpireDateInYMDState, updateCredentialUrlState, scope, applicationContext, viewModel, certificateIdState)(this)
        }
    }
}
