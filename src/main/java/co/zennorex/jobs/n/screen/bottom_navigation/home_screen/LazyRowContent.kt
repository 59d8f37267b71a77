/*
 * Row content builder that adds zero items, so any lazy row using it shows nothing.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.foundation.lazy.LazyListScope

internal object LazyRowContent : Function1<LazyListScope, Unit> {
    override fun invoke(lazyRow: LazyListScope) {
        lazyRow.items(count = 0, itemContent = { })
    }
}
