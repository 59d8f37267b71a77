/*
 * Click handler for creating a certificate. It checks the three required fields, then either
 * starts the view model's createCertificate call in the given scope or shows a long toast naming
 * the first missing field.
 */
package co.zennorex.jobs.n.screen.register

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CreateCertificateOnClick(
	private val scope: CoroutineScope,
	private val applicationContext: Ref.ObjectRef<Context>,
	private val certificateNameState: MutableState<String>,
	private val issuingOrganizationState: MutableState<String>,
	private val issueDateInYMDState: MutableState<String>,
	private val isClickableCreateCertificateState: MutableState<Boolean>,
	private val viewModel: CompleteProfileViewModel,
	private val isCredentialExpireState: MutableState<Boolean>,
	private val expireDateInYMDState: MutableState<String>,
	private val credentialUrlState: MutableState<String>,
) : () -> Unit {
	override fun invoke() {
		// Only the name, the issuing organization and the YMD issue date are required; the expire
		// date and URL are not checked. Only an empty string counts as missing, so text made only
		// of spaces passes.
		if (certificateNameState.value != "" && issuingOrganizationState.value != "" && issueDateInYMDState.value != "") {
			// Set to false before launching; nothing in this class sets it back to true.
			isClickableCreateCertificateState.value = false
			scope.launch {
				// The state values are read when the coroutine body runs. While
				// isCredentialExpireState is true, an empty expire date is sent whatever was
				// picked.
				viewModel.createCertificate(
					certificateNameState.value,
					issuingOrganizationState.value,
					issueDateInYMDState.value,
					if (isCredentialExpireState.value) "" else expireDateInYMDState.value,
					isCredentialExpireState.value,
					credentialUrlState.value
				)
			}
		} else if (certificateNameState.value == "") {
			// The checks run in field order, so one toast at most appears. For example, name "A",
			// an empty organization and no date shows only the organization message.
			Toast.makeText(
				applicationContext.element,
				"Please add Certificate Name!",
				Toast.LENGTH_LONG
			)
				.show()
		} else if (issuingOrganizationState.value == "") {
			Toast.makeText(
				applicationContext.element,
				"Please add Issuing organization!",
				Toast.LENGTH_LONG
			)
				.show()
		} else if (issueDateInYMDState.value == "") {
			Toast.makeText(
				applicationContext.element,
				"Please select issue date!",
				Toast.LENGTH_LONG
			)
				.show()
		}
	}
}
