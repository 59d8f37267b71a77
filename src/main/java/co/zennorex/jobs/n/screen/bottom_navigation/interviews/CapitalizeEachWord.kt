/*
 * A function object that returns its string argument with the first character capitalized by
 * capitalize().
 */
package co.zennorex.jobs.n.screen.bottom_navigation.interviews

internal object CapitalizeEachWord : Function1<String, CharSequence> {
    override fun invoke(it: String): CharSequence {
        return it.capitalize()
    }
}
