package co.zennorex.jobs.n.data

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * True when the size, as whole KB, is at most limitInKB (default 1000); a malformed size throws
 * from convertToKB.
 */
fun CheckFileSize(size: String, limitInKB: Int = 1000): Boolean {
    // Convert the size to KB
    val sizeInKB = convertToKB(size)

    // Compare and return the result
    return sizeInKB <= limitInKB
}

fun convertToKB(size: String): Int {
    // Use regex to extract the numeric value and unit from the size string
    val regex = """([\d.]+)\s*(\w+)""".toRegex()
    // Only the first number and unit pair is read, e.g. "2.5 MB" gives value "2.5" and unit "MB".
    val match = regex.find(size.trim()) ?: throw IllegalArgumentException("Invalid size format: $size")

    val (value, unit) = match.destructured

    // Convert value to Double for calculation
    val sizeValue = value.toDouble()

    // Units are 1024-based and case-insensitive; results are truncated, e.g. "2.5 MB" is 2560 and
    // "500 B" is 0.
    return when (unit.uppercase()) {
        "B" -> (sizeValue / 1024).toInt()
        "KB" -> sizeValue.toInt()
        "MB" -> (sizeValue * 1024).toInt() // Convert MB to KB
        "GB" -> (sizeValue * 1024 * 1024).toInt() // Convert GB to KB
        else -> throw IllegalArgumentException("Unknown unit: $unit")
    }
}

/**
 * Null when there is no cursor, no SIZE column or no row; use closes the cursor.
 */
fun getFileSizeInNumber(context: Context, uri: Uri): Long? {
    val cursor = context.contentResolver.query(uri, null, null, null, null)
    return cursor?.use {
        val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
        if (sizeIndex != -1 && it.moveToFirst()) {
            it.getLong(sizeIndex) // Return the file size in bytes
        } else null
    }
}

/**
 * Drops the folder and last extension, then strips spaces, parentheses and brackets, e.g. "My CV
 * (1).pdf" becomes "MyCV1".
 */
fun getFileNameWithoutExtension(fileName: String): String {
    val file = File(fileName)
    val nameWithoutExtension = file.nameWithoutExtension
        .replace(" ", "")
        .replace("(", "")
        .replace(")", "")
        .replace("[", "")
        .replace("]", "")

    return nameWithoutExtension
}

fun getNameWithoutExtensionForKey(key: String): String {
    // Folders and the last extension are dropped, e.g. "docs/a.b.pdf" gives "a.b".
    val file = File(key) // Use the full key as the file name
    val nameWithoutExtension = file.nameWithoutExtension

    return nameWithoutExtension
}

/**
 * Same stripping as getFileNameWithoutExtension, but the extension is kept.
 */
fun formatFileName(fileName: String): String {
    val formattedName = fileName
        .replace(" ", "")
        .replace("(", "")
        .replace(")", "")
        .replace("[", "")
        .replace("]", "")

    return formattedName
}

fun formatBytes(bytesString: String): String {
    // Convert String to Long
    val bytes = bytesString.toLongOrNull() ?: return "Invalid byte value"

    return when {
        // E.g. "1536" gives "1.50 KB"; String.format uses the default locale, so the decimal mark
        // may be a comma.
        bytes >= 1024 * 1024 -> String.format("%.2f MB", bytes / (1024.0 * 1024.0)) // Convert to MB
        bytes >= 1024 -> String.format("%.2f KB", bytes / 1024.0) // Convert to KB
        else -> "$bytes Bytes" // Keep as bytes
    }
}
