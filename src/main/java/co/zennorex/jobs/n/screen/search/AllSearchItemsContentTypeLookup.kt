/*
 * Maps a list index to the content type the given function computes for that item.
 */
package co.zennorex.jobs.n.screen.search

class AllSearchItemsContentTypeLookup<T>(
    private val contentType: ((T) -> Any?),
    private val items: List<T>
) : (Int) -> Any? {

    override operator fun invoke(index: Int): Any? {
        return contentType(items[index])
    }

}
