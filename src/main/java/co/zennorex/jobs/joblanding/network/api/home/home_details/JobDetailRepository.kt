/*
 * Gives the job detail screen one entry point to JobLandingService, covering loading a job, saving
 * and unsaving it, checking whether it was applied to, phone verification, candidate creation,
 * file uploads, applications, view and apply counters, and push-token registration. The class
 * holds no state beyond the service, and every method is a single forward. Any order between calls
 * is left to the caller. File handling follows two paths: multipart-style REST uploads
 * (uploadFile, uploadMultipleFiles, the createApplication variants), or a pre-signed URL request,
 * then uploadFileWithS3Url with the bytes, then one of the store methods that records the uploaded
 * object.
 */
package co.zennorex.jobs.joblanding.network.api.home.home_details

import co.zennorex.jobs.joblanding.FileUri
import co.zennorex.jobs.joblanding.network.api.JobLandingService
import co.zennorex.jobs.joblanding.network.api.request_response.FileUploadResponse
import co.zennorex.jobs.joblanding.network.api.request_response.SendVerificationCodeRequest
import co.zennorex.jobs.joblanding.network.api.request_response.SendVerificationResponse
import co.zennorex.jobs.joblanding.network.api.request_response.UploadResponseId
import co.zennorex.jobs.joblanding.network.api.request_response.ValidatePhoneNumberResponse
import co.zennorex.jobs.joblanding.network.api.request_response.VerifyOTPRequest
import co.zennorex.jobs.joblanding.network.api.request_response.VerifyPhoneNumResponse
import co.zennorex.jobs.joblanding.network.api.upload_files.MultiFileInputData
import co.zennorex.jobs.joblanding.network.api.upload_files.PreSignedUrlRequestData
import co.zennorex.jobs.joblanding.network.api.upload_files.PreSignedUrlRequestDataForMultiFiles
import co.zennorex.jobs.joblanding.network.api.upload_files.PreSignedUrlResponseData
import co.zennorex.jobs.joblanding.network.api.upload_files.PreSignedUrlResponseDataForMultiFiles
import co.cyrevik.betterhr.job.count_log.CreateJobApplyCountMutation
import co.cyrevik.betterhr.job.count_log.CreateJobViewCountMutation
import co.cyrevik.betterhr.job.with_auth.ApplyJobMutation
import co.cyrevik.betterhr.job.with_auth.CandidateQuery
import co.cyrevik.betterhr.job.with_auth.CheckJobIsApplyQuery
import co.cyrevik.betterhr.job.with_auth.CreateCandidateMutation
import co.cyrevik.betterhr.job.with_auth.CreateFCMTokenMutation
import co.cyrevik.betterhr.job.with_auth.DeleteFileMutation
import co.cyrevik.betterhr.job.with_auth.FetchSaveJobByJobIdQuery
import co.cyrevik.betterhr.job.with_auth.GenerateFileUrlQuery
import co.cyrevik.betterhr.job.with_auth.SaveJobMutation
import co.cyrevik.betterhr.job.with_auth.UnSaveJobMutation
import co.cyrevik.betterhr.job.with_auth.UpdateApplicationMutation
import co.cyrevik.betterhr.job.with_auth.UpdateFileWithS3UrlMutation
import co.cyrevik.betterhr.job.with_auth.UploadApplicationMultiFileWithS3UrlMutation
import co.cyrevik.betterhr.job.with_auth.UploadApplicationSingleFileWithS3URLMutation
import co.cyrevik.betterhr.job.with_auth.UploadFileWithS3UrlMutation
import co.cyrevik.betterhr.job.with_auth.VerifySmsTokenAndAuthMutation
import co.cyrevik.betterhr.job.without_auth.JobLandingJobDetailQuery
import com.apollographql.apollo3.ApolloCall

/**
 * Passes each call of the job page to JobLandingService unchanged. GraphQL calls come back
 * unexecuted (JobDetailViewModel runs them with toFlow()); REST calls run here and throw on failure.
 */
class JobDetailRepository(private val jobLandingService: JobLandingService) {

    /**
     * Builds the query for one job's detail by its id; JobDetailViewModelMapper turns the result
     * into JobDetailUIModel.
     */
    suspend fun getJobDetail(jobId: String): ApolloCall<JobLandingJobDetailQuery.Data> =
        jobLandingService.getJobDetail(jobId)

    /**
     * candidateId may be null here and is forwarded as null, while jobId is required.
     */
    suspend fun saveJob(candidateId: String?, jobId: String): ApolloCall<SaveJobMutation.Data> =
        jobLandingService.saveJob(candidateId, jobId)

    /**
     * Both ids are nullable and passed through as they are; the result answers whether this
     * candidate already applied to the referenced job.
     */
    suspend fun checkJobIsApplied(referenceJobId: String?, candidateId: String?): ApolloCall<CheckJobIsApplyQuery.Data> =
        jobLandingService.checkJobIsApplied(referenceJobId, candidateId)

    /**
     * Looks up the saved entry for jobId alone; no candidate id is passed, so the service decides
     * whose saved entry it is.
     */
    suspend fun fetchSaveJobsById(jobId: String): ApolloCall<FetchSaveJobByJobIdQuery.Data> =
        jobLandingService.fetchSaveJobsById(jobId)

    /**
     * Takes the saved entry's id from a fetchSaveJobsById result, not the job's id; passing a job
     * id here targets the wrong record.
     */
    suspend fun unSaveJob(id: String): ApolloCall<UnSaveJobMutation.Data> =
        jobLandingService.unSaveJob(id)

    /**
     * The only REST call here with a nullable result, so callers must handle a null answer as well
     * as a thrown failure.
     */
    suspend fun validatePhoneNumber(phoneNumber: String): ValidatePhoneNumberResponse? =
        jobLandingService.validatePhoneNumber(phoneNumber)

    /**
     * Wraps the number in SendVerificationCodeRequest and calls the service's sendVerification.
     */
    suspend fun requestOTP(phoneNumber: String): SendVerificationResponse =
        jobLandingService.sendVerification(SendVerificationCodeRequest(phoneNumber))

    /**
     * Only the code goes into VerifyOTPRequest; the phone number used in requestOTP is not sent
     * again.
     */
    suspend fun verifyOTP(code: String): VerifyPhoneNumResponse =
        jobLandingService.validateCode(VerifyOTPRequest(code))

    /**
     * Forwards to the service's getCandidateDatas and takes no id, so the candidate comes from the
     * service's own context.
     */
    suspend fun getCandidateData(): ApolloCall<CandidateQuery.Data> =
        jobLandingService.getCandidateDatas()

    /**
     * files, fileNames and types are separate lists forwarded without any check that their sizes
     * match; the result is a list of strings from the service.
     */
    suspend fun uploadMultipleFiles(files: List<FileUri>, fileNames: List<String>, types: List<String>): List<String> =
        jobLandingService.uploadMultipleFiles(files, fileNames, types)

    /**
     * All ten values are forwarded in declaration order, and most are Strings, so swapping two of
     * them at a call site still compiles. candidateId is the only nullable one.
     */
    suspend fun createApplication(
        referenceJobId: String,
        subdomain: String,
        jobTitle: String,
        status: String,
        appliedDate: String,
        candidateId: String?,
        currentJobTitle: String,
        currentCompany: String,
        workingSince: String,
        fileIds: List<String>
    ): UploadResponseId = jobLandingService.createApplication(
        referenceJobId, subdomain, jobTitle, status, appliedDate, candidateId,
        currentJobTitle, currentCompany, workingSince, fileIds
    )

    /**
     * Like createApplication, but it takes new files (fileName, files and types, as parallel
     * lists) together with existingFileId, so already stored files and new uploads go in one call.
     */
    suspend fun createApplicationWithExistingFileIds(
        referenceJobId: String,
        subdomain: String,
        jobTitle: String,
        status: String,
        appliedDate: String,
        candidateId: String?,
        currentJobTitle: String,
        currentCompany: String,
        workingSince: String,
        fileName: List<String>,
        files: List<FileUri>,
        types: List<String>,
        existingFileId: List<String>
    ): UploadResponseId = jobLandingService.createApplicationWithExistingFileIds(
        referenceJobId, subdomain, jobTitle, status, appliedDate, candidateId,
        currentJobTitle, currentCompany, workingSince, fileName, files, types, existingFileId
    )

    /**
     * Builds the GraphQL mutation that updates the application with this id.
     */
    suspend fun updateApplication(id: String): ApolloCall<UpdateApplicationMutation.Data> =
        jobLandingService.updateApplication(id)

    /**
     * Forwards to the service's uploadUserFile; every argument may be null.
     */
    suspend fun uploadFile(file: FileUri?, fileName: String?, type: String?, candidateId: String?): FileUploadResponse =
        jobLandingService.uploadUserFile(file, fileName, type, candidateId)

    /**
     * Same as uploadFile, plus fileId, which names the stored file being replaced.
     */
    suspend fun updateFile(file: FileUri?, fileName: String?, type: String?, candidateId: String?, fileId: String?): FileUploadResponse =
        jobLandingService.updateFile(file, fileName, type, candidateId, fileId)

    /**
     * Every profile field is nullable and forwarded unchanged; the mutation is only built here.
     */
    suspend fun createCandidate(
        name: String?,
        email: String?,
        phone: String?,
        desiredPosition: String?,
        summary: String?,
        countryId: String?
    ): ApolloCall<CreateCandidateMutation.Data> =
        jobLandingService.createCandidate(name, email, phone, desiredPosition, summary, countryId)

    /**
     * A GraphQL route to applying, separate from the REST createApplication methods; all five
     * arguments are required.
     */
    suspend fun applyJob(
        referenceId: String,
        candidateId: String,
        jobId: String,
        status: String,
        subDomain: String
    ): ApolloCall<ApplyJobMutation.Data> =
        jobLandingService.applyJob(referenceId, candidateId, jobId, status, subDomain)

    /**
     * The token passed in goes into VerifySmsTokenAndAuthMutation; the result carries the bearer
     * token once the caller executes the call.
     */
    suspend fun getBearerToken(token: String?): ApolloCall<VerifySmsTokenAndAuthMutation.Data> =
        jobLandingService.getBearerToken(token)

    /**
     * First step of the single-file S3 path; the response supplies the URL that
     * uploadFileWithS3Url writes to.
     */
    suspend fun requestPreSignedUrlForSingleFile(preSignedUrlRequestData: PreSignedUrlRequestData?): PreSignedUrlResponseData =
        jobLandingService.requestPreSignedUrlForSingleFile(preSignedUrlRequestData)

    /**
     * Multi-file version of the pre-signed URL request; a null request is forwarded as null.
     */
    suspend fun requestPreSignedUrlForMultiFiles(
        preSignedUrlRequestDataForMultiFiles: PreSignedUrlRequestDataForMultiFiles?
    ): PreSignedUrlResponseDataForMultiFiles =
        jobLandingService.requestPreSignedUrlForMultiFiles(preSignedUrlRequestDataForMultiFiles)

    /**
     * Sends the raw bytes to the pre-signed url. It returns a Boolean rather than a response body,
     * so the stored-file record still needs one of the store methods below.
     */
    suspend fun uploadFileWithS3Url(fileType: String?, url: String?, fileName: String?, fileData: ByteArray?): Boolean =
        jobLandingService.uploadFileWithS3Url(fileType, url, fileName, fileData)

    /**
     * Records an object already uploaded to S3 as an application file, using
     * UploadApplicationSingleFileWithS3URLMutation.
     */
    suspend fun storeSingleFileForApplication(
        name: String?,
        extension: String?,
        size: String?,
        path: String?,
        folder: String?,
        type: String?,
        candidateId: String?
    ): ApolloCall<UploadApplicationSingleFileWithS3URLMutation.Data> =
        jobLandingService.storeSingleFileForApplication(name, extension, size, path, folder, type, candidateId)

    /**
     * Records several uploaded objects at once; each MultiFileInputData describes one file.
     */
    suspend fun storeMultiFilesForApplication(
        multiFileInputData: List<MultiFileInputData>,
        candidateId: String?
    ): ApolloCall<UploadApplicationMultiFileWithS3UrlMutation.Data> =
        jobLandingService.storeMultiFilesForApplication(multiFileInputData, candidateId)

    /**
     * Records an uploaded object as a candidate file through a different mutation from
     * storeSingleFileForApplication (UploadFileWithS3UrlMutation).
     */
    suspend fun storeSingleFile(
        name: String?,
        extension: String?,
        size: String?,
        path: String?,
        folder: String?,
        type: String?,
        candidateId: String?
    ): ApolloCall<UploadFileWithS3UrlMutation.Data> =
        jobLandingService.storeSingleFile(name, extension, size, path, folder, type, candidateId)

    /**
     * Same fields as storeSingleFile plus a leading id that names the existing record to update.
     */
    suspend fun updateStoreSingleFile(
        id: String?,
        name: String?,
        extension: String?,
        size: String?,
        path: String?,
        folder: String?,
        type: String?,
        candidateId: String?
    ): ApolloCall<UpdateFileWithS3UrlMutation.Data> =
        jobLandingService.updateStoreSingleFile(id, name, extension, size, path, folder, type, candidateId)

    /**
     * Builds the query for a temporary address of a stored file.
     */
    suspend fun generateFileUrl(fileId: String): ApolloCall<GenerateFileUrlQuery.Data> =
        jobLandingService.generateFileUrl(fileId)

    /**
     * Builds the mutation that deletes the stored file with this id.
     */
    suspend fun deleteFile(fileId: String): ApolloCall<DeleteFileMutation.Data> =
        jobLandingService.deleteFile(fileId)

    /**
     * Counter mutation for a view of jobId; candidateId may be null.
     */
    suspend fun createJobViewCount(jobId: String, candidateId: String?): ApolloCall<CreateJobViewCountMutation.Data> =
        jobLandingService.createJobViewCount(jobId, candidateId)

    /**
     * Counter mutation for an apply to jobId; it is separate from the apply and application calls
     * and is not triggered by them here.
     */
    suspend fun createJobApplyCount(jobId: String, candidateId: String?): ApolloCall<CreateJobApplyCountMutation.Data> =
        jobLandingService.createJobApplyCount(jobId, candidateId)

    /**
     * All three values are nullable; devicePlatform is passed as a free string.
     */
    suspend fun createFCMToken(candidateId: String?, fcmToken: String?, devicePlatform: String?): ApolloCall<CreateFCMTokenMutation.Data> =
        jobLandingService.createFCMToken(candidateId, fcmToken, devicePlatform)
}
