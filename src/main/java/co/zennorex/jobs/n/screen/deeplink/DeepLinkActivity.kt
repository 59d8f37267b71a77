/*
 * Routes an incoming deep link by building a DeepLinkDelegate over the app and library module
 * registries and dispatching from this activity, which then finishes at once without setting any
 * content.
 */
package co.zennorex.jobs.n.screen.deeplink

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import co.zennorex.jobs.n.screen.deeplink.module.AppDeepLinkModuleRegistry
import co.zennorex.jobs.n.screen.deeplink.module.LibraryDeepLinkModuleRegistry

class DeepLinkActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DeepLinkDelegate(
            AppDeepLinkModuleRegistry(),
            LibraryDeepLinkModuleRegistry()
        ).dispatchFrom(this as Activity)
        // Finishing right after dispatch keeps this activity from staying on the back stack.
        finish()
    }
}
