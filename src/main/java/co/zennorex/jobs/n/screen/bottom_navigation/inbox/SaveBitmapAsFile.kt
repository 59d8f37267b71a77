package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File

/**
 * Writes bitmap as a PNG named fileName in the app's cache and gives its Uri; null when it can't
 * be written.
 */
fun saveBitmapAsFile(context: Context, bitmap: Bitmap, fileName: String): Uri? = try {
    val file = File(context.cacheDir, fileName)
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    Uri.fromFile(file)
} catch (e: Exception) {
    e.printStackTrace()
    null
}
