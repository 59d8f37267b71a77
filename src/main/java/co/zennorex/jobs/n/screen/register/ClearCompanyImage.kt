/*
 * Resets the add-company form by blanking the company name and dropping any chosen logo URI.
 */
package co.zennorex.jobs.n.screen.register

import android.net.Uri
import androidx.compose.runtime.MutableState

internal class ClearCompanyImage(
    private val companyName: MutableState<String>,
    private val selectedImageUriForAddCompany: MutableState<Uri?>
) : () -> Unit {
    override fun invoke() {
        companyName.value = ""
        selectedImageUriForAddCompany.value = null
    }
}
