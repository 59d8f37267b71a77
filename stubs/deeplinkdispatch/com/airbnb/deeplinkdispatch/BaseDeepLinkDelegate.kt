/*
 * Stand-in for DeepLinkDispatch (com.airbnb.deeplinkdispatch) at the API the app's DeepLinkDelegate
 * and module registries use, which no registry serves (the served 3.x/4.x lack it). This file: the
 * dispatch of a link an activity received to the activity its registries name.
 */
package com.airbnb.deeplinkdispatch

import android.app.Activity
import android.content.Intent
import android.util.Log

open class BaseDeepLinkDelegate(
    private val registries: List<BaseRegistry>,
    private val defaultParameters: Map<String, String>,
) {
    constructor(registries: List<BaseRegistry>) : this(registries, emptyMap())

    /**
     * Starts the activity that the first matching registry names with a copy of [activity]'s
     * intent (action, link, flags, extras), the link's placeholder and query values added as
     * extras over the default parameters. Returns whether a registry knew the link.
     */
    fun dispatchFrom(activity: Activity): Boolean {
        val source = activity.intent
        val uri = source?.data ?: return false
        val (entry, params) = registries.firstNotNullOfOrNull { it.idxMatch(uri) } ?: run {
            Log.w("DeepLinkDelegate", "No deep link registered for $uri")
            return false
        }
        val target = Intent(source).setClass(activity, entry.activityClass)
        (defaultParameters + uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() } + params)
            .forEach { (key, value) -> target.putExtra(key, value) }
        activity.startActivity(target)
        return true
    }
}
