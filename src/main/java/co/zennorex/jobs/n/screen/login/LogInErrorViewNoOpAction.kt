package co.zennorex.jobs.n.screen.login

/**
 * No-op for login error view.
 */
internal object LogInErrorViewNoOpAction : () -> Unit {
    /**
     * Does nothing, so callers can pass it wherever a callback is required.
     */
    override fun invoke() {
        // No operation
    }
}
