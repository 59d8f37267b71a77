/*
 * Reduces a single-file application upload response to the stored file's id.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.cyrevik.betterhr.job.with_auth.UploadApplicationSingleFileWithS3URLMutation
import com.apollographql.apollo3.api.ApolloResponse

internal suspend fun handleSingleFileApplicationResponse(
    response: ApolloResponse<UploadApplicationSingleFileWithS3URLMutation.Data>
): String? {
    var id: String? = null
    if (!response.hasErrors()) {
        val data = response.data
        if (data != null) {
            val storeApplicationFile = data.storeApplicationFile
            if (storeApplicationFile != null && !storeApplicationFile.id.isNullOrBlank()) {
                // Success case - file uploaded
                id = storeApplicationFile.id
            }
        }
    } else {
        // API returned errors
        id = ""

    }

    // Returns the id on success and an empty string when the response carries errors. It returns
    // null when data, storeApplicationFile or a non-blank id is missing, so an id of "  " gives
    // null.
    return id
}
