/*
 * Holds a callback that does nothing when it is invoked.
 */
package co.zennorex.jobs.n.screen.register

private object ErrorViewEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
