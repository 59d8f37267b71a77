/*
 * Every method forwards to JobLandingService, and the class keeps no state, so the inbox,
 * notification detail, offer and assignment view models can each hold one. Most calls pass their
 * arguments straight through. responseAssignment reshapes its arguments into the service's longer
 * list, and updateNotification's third argument carries a different meaning depending on the
 * caller. The upload path is requestPreSignedUrlForSingleFile or requestPreSignedUrlForMultiFiles,
 * then uploadFileWithS3Url, then storeSingleFileForOffer or storeMultiFiles to record the result.
 */
package co.zennorex.jobs.joblanding.network.api.inbox.data

import co.zennorex.jobs.joblanding.network.api.JobLandingService
import co.zennorex.jobs.joblanding.network.api.upload_files.MultiFileInputData
import co.zennorex.jobs.joblanding.network.api.upload_files.PreSignedUrlRequestData
import co.zennorex.jobs.joblanding.network.api.upload_files.PreSignedUrlRequestDataForMultiFiles
import co.zennorex.jobs.joblanding.network.api.upload_files.PreSignedUrlResponseData
import co.zennorex.jobs.joblanding.network.api.upload_files.PreSignedUrlResponseDataForMultiFiles
import co.cyrevik.betterhr.job.with_auth.CandidateQuery
import co.cyrevik.betterhr.job.with_auth.FetchInboxWithCountQuery
import co.cyrevik.betterhr.job.with_auth.FetchNotificationByIdQuery
import co.cyrevik.betterhr.job.with_auth.FetchNotificationsQuery
import co.cyrevik.betterhr.job.with_auth.GenerateFileUrlQuery
import co.cyrevik.betterhr.job.with_auth.ResponseAssignmentMutation
import co.cyrevik.betterhr.job.with_auth.ResponseOfferMutation
import co.cyrevik.betterhr.job.with_auth.UpdateNotificationMutation
import co.cyrevik.betterhr.job.with_auth.UploadFileWithS3UrlForOfferMutation
import co.cyrevik.betterhr.job.with_auth.UploadMultiFilesWithS3UrlMutation
import co.cyrevik.betterhr.job.without_auth.JobLandingJobListQuery

import com.apollographql.apollo3.ApolloCall

/**
 * Shared by the inbox, notification detail, offer and assignment view models. GraphQL methods
 * return the ApolloCall unexecuted, like InterviewsRepository; REST and upload calls return the
 * answer.
 */
class InboxRepository(
    private val jobLandingService: JobLandingService
) {
    /**
     * Lists notifications filtered by the status values and searchKey, with at most limit entries
     * requested.
     */
    suspend fun fetchInbox(status: List<String>, searchKey: String, limit: Int): ApolloCall<FetchNotificationsQuery.Data> =
        jobLandingService.fetchInbox(status, searchKey, limit)

    /**
     * Takes the same filters as fetchInbox plus a nullable updatedAt, and returns
     * FetchInboxWithCountQuery instead.
     */
    suspend fun fetchInboxNew(status: List<String>, searchKey: String, limit: Int, updatedAt: String?): ApolloCall<FetchInboxWithCountQuery.Data> =
        jobLandingService.fetchInboxNew(status, searchKey, limit, updatedAt)

    /**
     * Loads jobs by a list of ids through an unauthenticated query.
     */
    suspend fun getJobLandingJobList(ids: List<String>): ApolloCall<JobLandingJobListQuery.Data> =
        jobLandingService.getJobLandingJobList(ids)

    suspend fun fetchNotificationById(id: String): ApolloCall<FetchNotificationByIdQuery.Data> =
        jobLandingService.fetchNotificationById(id)

    suspend fun generateFileUrl(fileId: String): ApolloCall<GenerateFileUrlQuery.Data> =
        jobLandingService.generateFileUrl(fileId)

    /**
     * Forwards to the service's getCandidateDatas; no id is passed.
     */
    suspend fun getCandidateData(): ApolloCall<CandidateQuery.Data> = jobLandingService.getCandidateDatas()

    /**
     * Both status and isSigned may be null. SubmitAssignmentViewModel passes "complete" with null,
     * and SubmitOfferViewModel passes its isAddHistory flag here.
     */
    suspend fun updateNotification(id: String, status: String?, isSigned: Boolean?): ApolloCall<UpdateNotificationMutation.Data> =
        jobLandingService.updateNotification(id, status, isSigned)

    /**
     * id is the offer's id, not a notification id; the notification is updated separately through
     * updateNotification.
     */
    suspend fun responseOffer(
        id: String, note: String, status: String, responseDate: String, attachment: String, subDomain: String
    ): ApolloCall<ResponseOfferMutation.Data> =
        jobLandingService.responseOffer(id, note, status, responseDate, attachment, subDomain)

    /**
     * The service takes twelve positions: the 4th, 5th, 6th and 9th are always null, submittedDate
     * is 7th, description 8th, attachments 10th, subDomain 11th, and referenceApplicationId 12th.
     * cmsJobId and parentId fill the 2nd and 3rd.
     */
    suspend fun responseAssignment(
        candidateId: String?, cmsJobId: String, parentId: String, submittedDate: String, description: String,
        attachments: String, subDomain: String, referenceApplicationId: String
    ): ApolloCall<ResponseAssignmentMutation.Data> = jobLandingService.responseAssignment(
        candidateId, cmsJobId, parentId, null, null, null, submittedDate, description, null, attachments, subDomain, referenceApplicationId
    )

    /**
     * referenceId comes first and ties the stored file to the offer; the other fields follow in
     * the service's order.
     */
    suspend fun storeSingleFileForOffer(
        referenceId: String, name: String, extension: String, size: String, folder: String, type: String, candidateId: String?
    ): ApolloCall<UploadFileWithS3UrlForOfferMutation.Data> =
        jobLandingService.storeSingleFileForOffer(referenceId, name, extension, size, folder, type, candidateId)

    /**
     * referenceId is nullable; the assignment flow passes null.
     */
    suspend fun storeMultiFiles(files: List<MultiFileInputData>, candidateId: String?, referenceId: String?): ApolloCall<UploadMultiFilesWithS3UrlMutation.Data> =
        jobLandingService.storeMultiFiles(files, candidateId, referenceId)

    /**
     * The response is returned directly with no error wrapping; exceptions reach the caller, which
     * is why the view models catch here.
     */
    suspend fun requestPreSignedUrlForSingleFile(data: PreSignedUrlRequestData): PreSignedUrlResponseData =
        jobLandingService.requestPreSignedUrlForSingleFile(data)

    /**
     * Like the single-file request, any failure is thrown rather than returned.
     */
    suspend fun requestPreSignedUrlForMultiFiles(data: PreSignedUrlRequestDataForMultiFiles): PreSignedUrlResponseDataForMultiFiles =
        jobLandingService.requestPreSignedUrlForMultiFiles(data)

    /**
     * Returns only whether the byte upload to s3Url succeeded; the stored-file record is created
     * by a separate call.
     */
    suspend fun uploadFileWithS3Url(fileExtension: String, s3Url: String, fileName: String, fileData: ByteArray): Boolean =
        jobLandingService.uploadFileWithS3Url(fileExtension, s3Url, fileName, fileData)
}
