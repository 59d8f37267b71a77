/*
 * A picked file's location as text, from which FileHandler reads the bytes.
 */
package co.zennorex.jobs.joblanding

interface FileUri {
    val uri: String
}
