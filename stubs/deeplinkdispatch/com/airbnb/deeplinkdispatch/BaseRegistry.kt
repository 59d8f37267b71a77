/*
 * Stand-in for DeepLinkDispatch (com.airbnb.deeplinkdispatch) at the API the app's DeepLinkDelegate
 * and module registries use, which no registry serves (the served 3.x/4.x lack it). This file: the
 * links one module declares.
 */
package com.airbnb.deeplinkdispatch

import android.net.Uri

/**
 * The entries are matched by their templates, in order; the match index and the path segment
 * replacement keys of the generated form are kept as given and not needed for that.
 */
open class BaseRegistry(
    private val entries: List<DeepLinkEntry>,
    @Suppress("unused") private val matchIndex: ByteArray,
    @Suppress("unused") private val pathSegmentReplacementKeys: Array<String>,
) {
    /** The first entry that answers [uri], with its placeholders' values. */
    fun idxMatch(uri: Uri): Pair<DeepLinkEntry, Map<String, String>>? =
        entries.firstNotNullOfOrNull { entry -> entry.match(uri)?.let { entry to it } }
}
