/*
 * Maps a list index to the key the given function computes for that item.
 */
package co.zennorex.jobs.n.screen.search

class AllSearchItemsKeyLookup<T>(
    private val key: ((T) -> Any),
    private val items: List<T>
) : (Int) -> Any {

    override operator fun invoke(index: Int): Any {
        return key(items[index])
    }

}
