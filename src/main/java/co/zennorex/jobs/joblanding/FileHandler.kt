package co.zennorex.jobs.joblanding

/**
 * Reads the bytes of a picked file; the service uses it for multipart uploads.
 */
interface FileHandler {
    fun readFileBytes(fileUri: FileUri): ByteArray
}
