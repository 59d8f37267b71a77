/*
 * Writes each incoming string verbatim into the credential URL state; no trimming or URL
 * validation happens here.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

private class SetUpdateCredentialUrl(private val updateCredentialUrlDelegate: MutableState<String>): (String) -> Unit {
    override fun invoke(it: String) {
        updateCredentialUrlDelegate.value = it
    }
}
