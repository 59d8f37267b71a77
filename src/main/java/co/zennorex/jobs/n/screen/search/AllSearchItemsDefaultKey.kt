/*
 * Key function that ignores its item and always returns null.
 */
package co.zennorex.jobs.n.screen.search

object AllSearchItemsDefaultKey : (Any?) -> Nothing? {

    override operator fun invoke(item: Any?): Nothing? {
        return null
    }

}
