/*
 * Singleton no-argument callback with an empty body; invoking it has no effect.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

internal object PhoneEmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}
