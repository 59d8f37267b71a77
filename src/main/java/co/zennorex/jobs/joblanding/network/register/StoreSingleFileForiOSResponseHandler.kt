/*
 * Writes the stored file's id from an upload mutation response into a shared Ref cell, which the
 * caller reads after invoke returns.
 */
package co.zennorex.jobs.joblanding.network.register

import co.cyrevik.betterhr.job.with_auth.UploadFileWithS3UrlMutation

import com.apollographql.apollo3.api.ApolloResponse

import kotlin.jvm.internal.Ref

internal class StoreSingleFileForiOSResponseHandler(
    private val result: Ref.ObjectRef<String>
) {
    suspend operator fun invoke(response: ApolloResponse<UploadFileWithS3UrlMutation.Data>) {
        if (!response.hasErrors()) {
            response.data?.run {
                storeUserFile?.run {
                    // A null or blank id leaves the cell unchanged, so it keeps whatever value the
                    // caller set before.
                    if (!id.isNullOrBlank()) {
                        result.element = id.toString()
                    }
                }
            }


        } else {
            result.element = ""
        }
    }
}
