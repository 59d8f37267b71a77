/*
 * Shrinks a bitmap, then re-encodes it as JPEG at falling quality until the encoded bytes fit the
 * limit, and returns the decoded result.
 */
package co.zennorex.jobs.n.data

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream

fun ResizeImageUnder1MB(bitmap: Bitmap): Bitmap {
    // Start with a max dimension of 1024 px (adjust based on your needs)
    val maxDim = 1024
    var width = bitmap.width
    var height = bitmap.height

    // Uses the smaller ratio so that the longer side becomes 1024. For example, 4000x3000 scales
    // by 0.256 to 1024x768, while 512x256 scales up by 2 to 1024x512.
    val scaleFactor = minOf(maxDim.toFloat() / width, maxDim.toFloat() / height)
    width = (width * scaleFactor).toInt()
    height = (height * scaleFactor).toInt()

    val scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)

    var outputStream = ByteArrayOutputStream()
    var quality = 80 // Start with 80% quality

    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)

    // Each pass drops quality by 5, from 80 down to 0, so there are at most 16 recompressions. The
    // loop stops at quality 0 even if the output is still over 1,024,000 bytes.
    while (outputStream.toByteArray().size > 1024 * 1000 && quality > 0) {
        outputStream = ByteArrayOutputStream()
        quality -= 5
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
    }

    val byteArray = outputStream.toByteArray()
    return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
}
