/*
 * Adds the type and then the candidate_id fields to a multipart form; uploadForm invokes it before
 * appending the file.
 */
package co.zennorex.jobs.joblanding.network.api

import io.ktor.client.request.forms.FormBuilder

internal class UploadUserFormData(
    private val type: String, private val candidateId: String
) : (FormBuilder) -> Unit {
    override fun invoke(formData: FormBuilder) {
        formData.append("type", type)
        formData.append("candidate_id", candidateId)
    }
}
