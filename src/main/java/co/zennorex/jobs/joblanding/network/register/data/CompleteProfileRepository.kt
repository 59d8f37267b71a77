/*
 * Keeps no state of its own: every method forwards its arguments, in the same order, to the
 * matching JobLandingService method and returns that method's result unchanged. The non-suspend
 * methods hand back the service's result without running anything here, so nothing is sent until
 * the caller executes it. The three suspend methods instead do their work during the call, inside
 * the caller's coroutine.
 */
package co.zennorex.jobs.joblanding.network.register.data

import co.zennorex.jobs.joblanding.network.api.JobLandingService
import co.zennorex.jobs.joblanding.network.api.upload_files.MultiFileInputData
import co.zennorex.jobs.joblanding.network.api.upload_files.PreSignedUrlRequestData
import co.zennorex.jobs.joblanding.network.api.upload_files.PreSignedUrlRequestDataForMultiFiles

/**
 * Pass-through to JobLandingService for the profile tab. GraphQL calls come back unexecuted; the
 * view model runs them with toFlow().
 */
class CompleteProfileRepository(private val service: JobLandingService) {

    /**
     * Takes no candidate id; which candidate is returned is left to the service.
     */
    fun getCandidateData() = service.getCandidateDatas()

    fun sendOTPEmailVerification(email: String) = service.sendOTPEmailVerification(email)

    /**
     * Nullable fields are forwarded as null; no values are filled in here.
     */
    fun updateCandidate(id: String, name: String?, email: String?, phone: String?, currentPosition: String?, currentCompany: String?) =
        service.updateCandidateForProfile(id, name, email, phone, currentPosition, currentCompany)

    fun updateSummary(id: String, summary: String) = service.updateSummary(id, summary)

    /**
     * fileId may be null and is passed on as null.
     */
    fun createCompany(name: String, candidateId: String, fileId: String?) = service.createCompany(name, candidateId, fileId)

    fun createPosition(name: String) = service.createPosition(name)

    fun updatePosition(id: String, name: String) = service.updatePosition(id, name)

    /**
     * Arguments are passed by position, so this parameter list must keep the service's order;
     * swapping two String parameters still compiles but sends each value to the other field.
     */
    fun createExperience(
        positionId: String, candidateId: String, companyId: String, title: String, location: String, experienceLevel: String,
        employmentType: String, startDate: String, endDate: String, isCurrentJob: Boolean, description: String
    ) = service.createExperience(
        positionId, candidateId, companyId, title, location, experienceLevel, employmentType, startDate, endDate, isCurrentJob, description
    )

    /**
     * Same list as createExperience with the record id in place of positionId; candidateId is
     * still sent.
     */
    fun updateExperience(
        id: String, candidateId: String, companyId: String, title: String, location: String, experienceLevel: String,
        employmentType: String, startDate: String, endDate: String, isCurrentJob: Boolean, description: String
    ) = service.updateExperience(
        id, candidateId, companyId, title, location, experienceLevel, employmentType, startDate, endDate, isCurrentJob, description
    )

    /**
     * candidateId comes last here, unlike createExperience, where it is second, and
     * createCertificate, where it leads.
     */
    fun createEducation(
        countryName: String, institution: String, educationLevel: String, degree: String, fieldOfStudy: String,
        startDate: String, endDate: String, isCurrentStudy: Boolean, description: String, candidateId: String
    ) = service.createEducation(
        countryName, institution, educationLevel, degree, fieldOfStudy, startDate, endDate, isCurrentStudy, description, candidateId
    )

    /**
     * Takes the record id first and no candidateId.
     */
    fun updateEducation(
        id: String, countryName: String, institution: String, educationLevel: String, degree: String, fieldOfStudy: String,
        startDate: String, endDate: String, isCurrentStudy: Boolean, description: String
    ) = service.updateEducation(
        id, countryName, institution, educationLevel, degree, fieldOfStudy, startDate, endDate, isCurrentStudy, description
    )

    fun createLanguage(name: String, proficiencyLevel: String, candidateId: String) =
        service.createLanguage(name, proficiencyLevel, candidateId)

    /**
     * No candidateId; the record is picked by id.
     */
    fun updateLanguage(id: String, name: String, proficiencyLevel: String) = service.updateLanguage(id, name, proficiencyLevel)

    fun createSkill(name: String, candidateId: String) = service.createSkill(name, candidateId)

    fun updateSkill(id: String, name: String) = service.updateSkill(id, name)

    fun createCertificate(
        candidateId: String, courseName: String, issuingOrganization: String, issueDate: String, expireDate: String,
        isExpire: Boolean, credentialUrl: String
    ) = service.createCertificate(candidateId, courseName, issuingOrganization, issueDate, expireDate, isExpire, credentialUrl)

    /**
     * Replaces the candidateId of createCertificate with the record id; the other fields keep
     * their order.
     */
    fun updateCertificate(
        id: String, courseName: String, issuingOrganization: String, issueDate: String, expireDate: String,
        isExpire: Boolean, credentialUrl: String
    ) = service.updateCertificate(id, courseName, issuingOrganization, issueDate, expireDate, isExpire, credentialUrl)

    /**
     * Suspends until the service returns; unlike the GraphQL methods, the request runs during this
     * call.
     */
    suspend fun requestPreSignedUrlForSingleFile(request: PreSignedUrlRequestData) =
        service.requestPreSignedUrlForSingleFile(request)

    suspend fun requestPreSignedUrlForMultiFiles(request: PreSignedUrlRequestDataForMultiFiles) =
        service.requestPreSignedUrlForMultiFiles(request)

    /**
     * Also runs during the call; the whole byte array is passed in one argument, so the caller
     * holds the full file in memory.
     */
    suspend fun uploadFileWithS3Url(fileExtension: String, url: String, fileName: String, fileData: ByteArray) =
        service.uploadFileWithS3Url(fileExtension, url, fileName, fileData)

    fun storeSingleFile(name: String, extension: String, size: String, path: String, folder: String, type: String, candidateId: String) =
        service.storeSingleFile(name, extension, size, path, folder, type, candidateId)

    /**
     * Same fields as storeSingleFile with the stored record's id in front.
     */
    fun updateStoreSingleFile(
        id: String, name: String, extension: String, size: String, path: String, folder: String, type: String, candidateId: String
    ) = service.updateStoreSingleFile(id, name, extension, size, path, folder, type, candidateId)

    /**
     * The service's third argument is always null here, so this repository cannot set it.
     */
    fun storeMultiFile(multiFileInputData: List<MultiFileInputData>, candidateId: String) =
        service.storeMultiFiles(multiFileInputData, candidateId, null)

    fun generateFileUrl(fileId: String) = service.generateFileUrl(fileId)

    fun deleteFile(fileId: String) = service.deleteFile(fileId)
}
