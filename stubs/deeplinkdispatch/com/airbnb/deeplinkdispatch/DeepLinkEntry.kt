/*
 * Stand-in for DeepLinkDispatch (com.airbnb.deeplinkdispatch) at the API the app's DeepLinkDelegate
 * and module registries use, which no registry serves (the served 3.x/4.x lack it). This file: one
 * link a registry knows, the URI template it answers and the activity it opens.
 */
package com.airbnb.deeplinkdispatch

import android.app.Activity
import android.net.Uri

/**
 * [uriTemplate] is a URI whose path segments may be placeholders such as {id}, e.g.
 * "https://jobs.example/{region}/{type}/{id}".
 */
class DeepLinkEntry(val uriTemplate: String, val activityClass: Class<out Activity>) {

    /** The placeholders' values when [uri] has this template's scheme, host and path, else null. */
    fun match(uri: Uri): Map<String, String>? {
        val template = Uri.parse(uriTemplate)
        if (!template.scheme.equals(uri.scheme, ignoreCase = true) || !template.host.equals(uri.host, ignoreCase = true)) return null
        val names = template.pathSegments
        val values = uri.pathSegments
        if (names.size != values.size) return null
        val params = mutableMapOf<String, String>()
        for ((name, value) in names.zip(values)) {
            if (name.startsWith("{") && name.endsWith("}")) params[name.substring(1, name.length - 1)] = value
            else if (name != value) return null
        }
        return params
    }
}
