package co.zennorex.jobs.joblanding.viewmodel

import co.zennorex.jobs.joblanding.network.api.request_response.FileUploadResponse
import co.cyrevik.betterhr.job.with_auth.UploadApplicationMultiFileWithS3UrlMutation

/**
 * MultiFileListViewModelMapper for the files stored with an application: null entries stay null,
 * a missing list gives an empty one, a null size throws and every other missing field becomes "".
 */
object ApplicationMultiFileListViewModelMapper {
    fun mapResponseToViewModel(response: UploadApplicationMultiFileWithS3UrlMutation.Data): List<FileUploadResponse?> =
        response.storeApplicationMultipleFiles?.map { data ->
            data?.let {
                FileUploadResponse(
                    id = it.id ?: "",
                    name = it.name ?: "",
                    path = it.path ?: "",
                    folder = it.folder ?: "",
                    extension = it.extension ?: "",
                    fullPath = it.full_path ?: "",
                    size = it.size!!.toInt()
                )
            }
        } ?: emptyList()
}
