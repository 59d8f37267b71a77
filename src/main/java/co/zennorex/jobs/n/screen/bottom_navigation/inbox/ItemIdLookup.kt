/*
 * Maps each list index to its inbox item's id; out-of-range indices throw.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import co.zennorex.jobs.joblanding.network.api.inbox.data.InboxUIModel

internal class ItemIdLookup(private val items: List<InboxUIModel>) : (Int) -> Any {
    override fun invoke(index: Int): Any = items[index].id
}
