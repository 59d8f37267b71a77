/*
 * Copies the stored file's id from an upload mutation response into a Ref holder owned by the
 * caller. If the response has errors, the holder is set to an empty string instead.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.cyrevik.betterhr.job.with_auth.UploadFileWithS3UrlMutation

import com.apollographql.apollo3.api.ApolloResponse

import kotlin.jvm.internal.Ref

internal fun storeSingleFileResponse(
    response: ApolloResponse<UploadFileWithS3UrlMutation.Data>,
    result: Ref.ObjectRef<String>
) {
    if (!response.hasErrors()) {

        response.data?.let {
            it.storeUserFile?.let { file ->

                file.id?.let {
                    // A missing data, storeUserFile or id, or a blank id, leaves result.element
                    // unchanged.
                    if (file.id.isNotBlank()) {
                        result.element = file.id

                    }
                }

            }
        }


    } else {

        // Any error clears the result, whatever data came with it.
        result.element = ""

    }
}
