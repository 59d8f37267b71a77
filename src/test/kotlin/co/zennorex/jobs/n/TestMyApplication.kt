package co.zennorex.jobs.n

import androidx.compose.runtime.CompositionLocal
import org.koin.compose.ComposeContextWrapper
import org.koin.compose.LocalKoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.stopKoin

/**
 * Robolectric runs this in place of MyApplication (its Test-prefixed twin) and makes a new
 * application for each test in one JVM: the Koin context that the last test's MyApplication started
 * is stopped first, then MyApplication starts everything as written. Koin's Compose support keeps
 * the Koin it first met as the default of LocalKoinApplication, for the whole JVM, and getKoin()
 * hands it out even once stopped: it is pointed at the new one.
 */
class TestMyApplication : MyApplication() {
    @OptIn(KoinInternalApi::class)
    override fun onCreate() {
        stopKoin()
        super.onCreate()
        val holder = CompositionLocal::class.java.getMethod("getDefaultValueHolder\$runtime_release").invoke(LocalKoinApplication)!!
        val wrapper = holder.javaClass.getDeclaredMethod("getCurrent").apply { isAccessible = true }.invoke(holder)
        (wrapper as ComposeContextWrapper<*>).resetValue()
    }
}
