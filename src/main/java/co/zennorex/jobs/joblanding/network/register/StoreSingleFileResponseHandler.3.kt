package co.zennorex.jobs.joblanding.network.register

import co.cyrevik.betterhr.job.with_auth.UploadFileWithS3UrlMutation

import com.apollographql.apollo3.api.ApolloResponse

import kotlin.jvm.internal.Ref

/**
 * Sets result to an empty string on errors, or to the returned id when it is non-blank; otherwise
 * leaves result unchanged.
 */
internal class StoreSingleFileResponseHandler(private val result: Ref.ObjectRef<String>) {
    suspend operator fun invoke(response: ApolloResponse<UploadFileWithS3UrlMutation.Data>) {
        if (!response.hasErrors()) {
            response.data?.storeUserFile?.let {
                if (!it.id.isNullOrBlank()) {
                    result.element = it.id
                }
            }
        } else {
            result.element = ""
        }
    }
}
