/*
 * Holds metadata about an uploaded file, decoded from JSON with kotlinx.serialization.
 */
package co.zennorex.jobs.joblanding.network.api.request_response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any key is missing; "full_path" maps to
 * fullPath.
 */
@Serializable
data class FileUploadResponse(

    val id: String,
    val name: String,
    val path: String,
    val folder: String,
    val extension: String,
    @SerialName("full_path")
    val fullPath: String,
    val size: Int
)
