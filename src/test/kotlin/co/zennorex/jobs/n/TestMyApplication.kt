package co.zennorex.jobs.n

import org.koin.core.context.stopKoin

/**
 * Robolectric runs this in place of MyApplication (its Test-prefixed twin) and makes a new
 * application for each test in one JVM: the Koin context that the last test's MyApplication started
 * is stopped first, then MyApplication starts everything as written.
 */
class TestMyApplication : MyApplication() {
    override fun onCreate() {
        stopKoin()
        super.onCreate()
    }
}
