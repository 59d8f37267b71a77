/*
 * Validates and submits the certificate form. The name, the issuing organization and the displayed
 * issue date must all be non-empty. If they are, any missing year-month-day date is derived from
 * its displayed "MMM yyyy" text and written back to state, and then updateCertificate runs in the
 * given coroutine scope. Otherwise a single toast names the first empty field, checked in that
 * order.
 */
package co.zennorex.jobs.n.screen.register

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel

import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SaveCertificateAction(
        private val scope: CoroutineScope,
        private val applicationContext: Ref.ObjectRef<Context>,
        private val updateCertificateNameState: MutableState<String>,
        private val updateIssuingOrganizationState: MutableState<String>,
        private val updateIssueDateState: MutableState<String>,
        private val updateIssueDateInYMDState: MutableState<String>,
        private val updateExpireDateState: MutableState<String>,
        private val updateExpireDateInYMDState: MutableState<String>,
        private val viewModel: CompleteProfileViewModel,
        private val certificateIdState: MutableState<String>,
        private val updateIsCredentialExpireState: MutableState<Boolean>,
        private val updateCredentialUrlState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // Only an exact empty string counts as missing; a value of spaces alone passes this check.
        if (getCertificateName(updateCertificateNameState) != "" && getIssuingOrganization(updateIssuingOrganizationState) != "" && getIssueDate(updateIssueDateState) != "") {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Both formats use the default locale, so month abbreviations are parsed in the device
            // language; the parsed text has no day, so the derived year-month-day value always
            // falls on day 01 of the month.
            val dateFormat2 = SimpleDateFormat("MMM yyyy", Locale.getDefault())
            // Convert the displayed "MMM yyyy" dates to "yyyy-MM-dd" when not yet set
            if (getIssueDate(updateIssueDateState) != "" && getIssueDateInYMD(updateIssueDateInYMDState) == "") {
                // The derived value is written back to state before the launch, so the coroutine
                // reads it; text that does not match "MMM yyyy" makes parse throw ParseException
                // at this point.
                setIssueDateInYMD(updateIssueDateInYMDState, dateFormat.format(dateFormat2.parse(getIssueDate(updateIssueDateState))))
            }
            // The expire date is converted even when the expire flag is true; the flag only
            // decides what is sent to updateCertificate below.
            if (getExpireDate(updateExpireDateState) != "" && getExpireDateInYMD(updateExpireDateInYMDState) == "") {
                setExpireDateInYMD(updateExpireDateInYMDState, dateFormat.format(dateFormat2.parse(getExpireDate(updateExpireDateState))))
            }

            // All arguments are read from the shared states inside the coroutine, so they reflect
            // the state when it runs rather than when launch was called.
            scope.launch {
                viewModel.updateCertificate(
                        getCertificateId(certificateIdState),
                        getCertificateName(updateCertificateNameState),
                        getIssuingOrganization(updateIssuingOrganizationState),
                        getIssueDateInYMD(updateIssueDateInYMDState),
                        if (getIsCredentialExpire(updateIsCredentialExpireState)) "" else getExpireDateInYMD(updateExpireDateInYMDState),
                        getIsCredentialExpire(updateIsCredentialExpireState),
                        getCredentialUrl(updateCredentialUrlState)
                )
            }
        } else if (getCertificateName(updateCertificateNameState) == "") {
            // Only the first missing field is reported because the branches form an else-if chain;
            // the context is read from its holder at call time.
            Toast.makeText(
                    applicationContext.element,
                    "Please add Certificate Name!", Toast.LENGTH_LONG
            ).show()
        } else if (getIssuingOrganization(updateIssuingOrganizationState) == "") {
            Toast.makeText(
                    applicationContext.element,
                    "Please add Issuing organization!", Toast.LENGTH_LONG
            ).show()
        } else if (getIssueDate(updateIssueDateState) == "") {
            Toast.makeText(
                    applicationContext.element,
                    "Please select issue date!", Toast.LENGTH_LONG
            ).show()
        }
    }
}
