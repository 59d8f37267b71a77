package co.zennorex.jobs.joblanding

/**
 * Puts a file's bytes into the file store under the given name; true when it was stored.
 */
interface S3Uploader {
    suspend fun uploadFile(fileName: String, bytes: ByteArray): Boolean
}
