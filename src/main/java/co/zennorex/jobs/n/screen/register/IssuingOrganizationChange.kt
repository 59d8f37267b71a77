/*
 * String callback that writes each received organization name into the shared issuing-organization
 * state, with no validation or trimming.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class IssuingOrganizationChange(
        private val updateIssuingOrganizationState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(organization: String) {
        setIssuingOrganization(updateIssuingOrganizationState, organization)
    }
}
