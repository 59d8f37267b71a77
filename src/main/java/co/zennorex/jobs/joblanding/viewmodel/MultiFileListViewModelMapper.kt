/*
 * Converts the multi-file upload mutation result into FileUploadResponse items, keeping one result
 * slot per returned entry and in the same order.
 */
package co.zennorex.jobs.joblanding.viewmodel

import co.zennorex.jobs.joblanding.network.api.request_response.FileUploadResponse
import co.cyrevik.betterhr.job.with_auth.UploadMultiFilesWithS3UrlMutation

object MultiFileListViewModelMapper {
    // Null entries in the response stay null in the result
    fun mapResponseToViewModel(response: UploadMultiFilesWithS3UrlMutation.Data): List<FileUploadResponse?> {
        // A null storeUserMultipleFiles gives an empty list rather than null.
        return response.storeUserMultipleFiles?.map { data ->
            data?.let { mapDataToMultiFileListData(it) }
        } ?: emptyList()

    }

    private fun mapDataToMultiFileListData(data: UploadMultiFilesWithS3UrlMutation.StoreUserMultipleFile): FileUploadResponse {
        // Text fields default to "", but size must be non-null, since it is unwrapped with !! and
        // then converted with toInt.
        return FileUploadResponse(
            id = data.id ?: "",
            name = data.name ?: "",
            path = data.path ?: "",
            folder = data.folder ?: "",
            extension = data.extension ?: "",
            fullPath = data.full_path ?: "",
            size = data.size!!.toInt()
        )
    }
}
