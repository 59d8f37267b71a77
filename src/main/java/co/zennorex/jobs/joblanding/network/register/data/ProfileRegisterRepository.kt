/*
 * Wraps JobLandingService for candidate registration. Each suspend method forwards its arguments
 * unchanged to one service call and returns that call's result as its own inferred type. Nothing
 * is checked or defaulted here and no state is kept, so null parameters reach the service as
 * given.
 */
package co.zennorex.jobs.joblanding.network.register.data

import co.zennorex.jobs.joblanding.FileUri
import co.zennorex.jobs.joblanding.network.api.JobLandingService
import co.zennorex.jobs.joblanding.network.api.upload_files.PreSignedUrlRequestData

class ProfileRegisterRepository(
    private val jobLandingService: JobLandingService
) {

    /**
     * The return type is inferred from the service's createCandidate, so changing that signature
     * changes this one.
     */
    suspend fun createCandidate(
        name: String?,
        email: String?,
        phone: String?,
        desiredPosition: String?,
        summary: String?,
        countryId: String?,
    ) = jobLandingService.createCandidate(
        name = name,
        email = email,
        phone = phone,
        desiredPosition = desiredPosition,
        summary = summary,
        countryId = countryId,
    )

    /**
     * The token is passed on even when null, and the result is not cached here.
     */
    suspend fun getBearerToken(token: String?) = jobLandingService.getBearerToken(token = token)

    suspend fun uploadFile(
        file: FileUri?,
        fileName: String?,
        type: String?,
        candidateId: String?,
    ) = jobLandingService.uploadUserFile(
        file = file,
        fileName = fileName,
        type = type,
        candidateId = candidateId
    )

    suspend fun requestPreSignedUrlForSingleFile(
        preSignedUrlRequestData: PreSignedUrlRequestData?,
    ) = jobLandingService.requestPreSignedUrlForSingleFile(
        preSignedUrlRequestData = preSignedUrlRequestData
    )

    suspend fun uploadFileWithS3Url(
        fileType: String?,
        url: String?,
        fileName: String?,
        fileData: ByteArray?,
    ) = jobLandingService.uploadFileWithS3Url(
        fileType = fileType,
        url = url,
        fileName = fileName,
        fileData = fileData
    )

    /**
     * size is a String, so callers decide how a byte count is formatted.
     */
    suspend fun storeSingleFile(
        name: String?,
        extension: String?,
        size: String?,
        path: String?,
        folder: String?,
        type: String?,
        candidateId: String?,
    ) = jobLandingService.storeSingleFile(
        name = name,
        extension = extension,
        size = size,
        path = path,
        folder = folder,
        type = type,
        candidateId = candidateId
    )

    /**
     * The service names the candidate parameter cid, so candidateId is renamed only at this
     * boundary.
     */
    suspend fun createFCMToken(
        candidateId: String?,
        fcmToken: String?,
        devicePlatform: String?,
    ) = jobLandingService.createFCMToken(
        cid = candidateId,
        fcmToken = fcmToken,
        devicePlatform = devicePlatform
    )

}
