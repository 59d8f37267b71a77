/*
 * Builds the lazy list content for the certificate form. When invoked with a LazyListScope it adds
 * one item that runs CertificateItemContent, passing on every state holder, the keyboard
 * controller, coroutine scope, context reference and view model it was built with. The states go
 * in as MutableState objects, not plain values, so edits made inside the item write back to the
 * caller's state.
 */
package co.zennorex.jobs.n.screen.register

import android.content.Context

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

internal class CertificateListBuilder(
	private val keyboardController: SoftwareKeyboardController?,
	private val certificateNameState: MutableState<String>,
	private val issuingOrganizationState: MutableState<String>,
	private val issueDateState: MutableState<String>,
	private val issueDateInYMDState: MutableState<String>,
	private val isCredentialExpireState: MutableState<Boolean>,
	private val expireDateState: MutableState<String>,
	private val expireDateInYMDState: MutableState<String>,
	private val credentialUrlState: MutableState<String>,
	private val scope: CoroutineScope,
	private val applicationContext: Ref.ObjectRef<Context>,
	private val viewModel: CompleteProfileViewModel,
) : (LazyListScope) -> Unit {
	override fun invoke(listScope: LazyListScope) {
		// A single list item holding the whole certificate form
		listScope.item {
			// Arguments are positional, so their order must match CertificateItemContent's
			// parameters; most are the same String state type and would still compile if swapped.
			CertificateItemContent(
				keyboardController,
				certificateNameState,
				issuingOrganizationState,
				issueDateState,
				issueDateInYMDState,
				isCredentialExpireState,
				expireDateState,
				expireDateInYMDState,
				credentialUrlState,
				scope,
				applicationContext,
				viewModel
			)
		}
	}
}
