/*
 * Stand-in for DeepLinkDispatch (com.airbnb.deeplinkdispatch) at the API the app's module registries
 * use, which no registry serves (the served 3.x/4.x lack it). This file: the match index of a
 * registry, given as strings.
 */
package com.airbnb.deeplinkdispatch.base

object Utils {
    /** The index's bytes: the strings joined, one char a byte. */
    @JvmStatic
    fun readMatchIndexFromStrings(strings: Array<String>): ByteArray =
        strings.joinToString("").toByteArray(Charsets.ISO_8859_1)
}
