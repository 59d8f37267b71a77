/*
 * Callback that shows a long toast asking the user to draw a signature and changes no state.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import android.content.Context
import android.widget.Toast

internal class ShowSignatureRequiredToast(
    private val applicationContext: Context
) : () -> Unit {
    override fun invoke() {
        Toast.makeText(applicationContext, "Please draw Signature!", Toast.LENGTH_LONG).show()
    }
}
