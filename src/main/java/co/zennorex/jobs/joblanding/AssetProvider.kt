/*
 * Returns the whole content of the asset with the given file name as one string.
 */
package co.zennorex.jobs.joblanding

interface AssetProvider {
    fun getAssetContent(fileName: String): String
}
