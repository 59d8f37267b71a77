package co.zennorex.jobs.joblanding

import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * Waits (10 s at most) until [condition] holds, running the paused main looper between checks, so
 * that viewModelScope work and the network calls on DispatcherProvider.io can finish.
 */
fun await(what: String = "the state", condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        if (System.currentTimeMillis() > end) fail("Timed out waiting for $what")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
