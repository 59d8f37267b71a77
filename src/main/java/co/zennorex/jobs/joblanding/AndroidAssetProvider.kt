/*
 * Reads a bundled asset file completely into a String, decoding its bytes as UTF-8.
 */
package co.zennorex.jobs.joblanding

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

class AndroidAssetProvider(private val context: Context) : AssetProvider {
    override fun getAssetContent(fileName: String): String {
        // use closes the reader, and with it the asset stream, even when reading throws.
        return BufferedReader(InputStreamReader(context.assets.open(fileName), StandardCharsets.UTF_8)).use { it.readText() }
    }
}
