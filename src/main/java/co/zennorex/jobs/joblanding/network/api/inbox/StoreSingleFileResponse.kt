/*
 * Converts a single-file upload mutation result into a FileUploadResponse, or null when nothing
 * usable came back. It touches no view-model state, so the caller decides what a null means.
 */
package co.zennorex.jobs.joblanding.network.api.inbox

import co.zennorex.jobs.joblanding.network.api.request_response.FileUploadResponse
import co.cyrevik.betterhr.job.with_auth.UploadFileWithS3UrlForOfferMutation

import com.apollographql.apollo3.api.ApolloResponse

suspend fun storeSingleFileResponse(response: ApolloResponse<UploadFileWithS3UrlForOfferMutation.Data>):FileUploadResponse?{
    if (response.hasErrors()){
        return null
    }else{
        // Each nested let handles one missing level, from data to storeUserFile to id. A null at
        // any level falls to its run block and returns null.
        response.data?.let {resultData->
            resultData.storeUserFile?.let { fileData->
                fileData.id?.let {fileId->
                    if (fileId.isNotBlank()) {
                        // Missing name, path, folder, extension or full_path become empty strings,
                        // so only the id decides whether a result exists.
                        return FileUploadResponse(
                            id = fileId,
                            name = fileData.name ?: "",
                            path = fileData.path ?: "",
                            folder = fileData.folder ?: "",
                            extension = fileData.extension ?: "",
                            fullPath = fileData.full_path ?: "",
                            size = fileData.size!!.toInt()
                        )
                    }else{
                        // An id such as "   " is blank and yields null, the same as a missing id.
                        return null
                    }
                }?:run {
                    return null
                }
            }?:run{
                return null
            }
        }?:run{
            return null
        }
    }
}
