/*
 * Turns a file-upload mutation response into a FileUploadResponse and stores it in the shared
 * Ref.ObjectRef, which the caller reads afterwards, since the function itself returns nothing.
 * Only a response with errors clears the ref to null.
 */
package co.zennorex.jobs.joblanding.network.api.inbox

import co.zennorex.jobs.joblanding.network.api.request_response.FileUploadResponse
import co.cyrevik.betterhr.job.with_auth.UploadFileWithS3UrlForOfferMutation
import com.apollographql.apollo3.api.ApolloResponse
import kotlin.jvm.internal.Ref

internal suspend fun handleStoreSingleFileForiOSResponse(
    response: ApolloResponse<UploadFileWithS3UrlForOfferMutation.Data>,
    result: Ref.ObjectRef<FileUploadResponse?>
) {
    // An error-free response with no data, no storeUserFile or a blank id leaves result.element
    // unchanged, so the caller still sees whatever the ref held before.
    if (!response.hasErrors()) {
        response.data?.let { data ->
            data.storeUserFile?.let { storeResponse ->
                if (storeResponse.id.isNullOrBlank().not()) {
                    // Null string fields become empty strings. size must be present, because !!
                    // throws on null, and it is narrowed with toInt.
                    result.element = FileUploadResponse(
                        id = storeResponse.id ?: "",
                        name = storeResponse.name ?: "",
                        path = storeResponse.path ?: "",
                        folder = storeResponse.folder ?: "",
                        extension = storeResponse.extension ?: "",
                        fullPath = storeResponse.full_path ?: "",
                        size = storeResponse.size!!.toInt()
                    )

                }
            }
        }
    } else {
        result.element = null
    }
}
