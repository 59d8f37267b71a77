/*
 * Defines the backend calls the repositories use: public job, company, collection and country
 * reads, count logging, log in and push tokens, candidate profile edits, saved jobs, applications,
 * inbox, interviews and file storage. Each GraphQL method maps its arguments onto the one
 * generated operation named in its return type. The operation types come from three packages:
 * without_auth for the public reads, count_log for the two counters, and with_auth for every other
 * GraphQL call. Methods put their paging arguments in different orders, and because both are Int,
 * a swapped call still compiles.
 */
package co.zennorex.jobs.joblanding.network.api

import co.zennorex.jobs.joblanding.FileUri
import co.zennorex.jobs.joblanding.network.api.request_response.FileUploadResponse
import co.zennorex.jobs.joblanding.network.api.request_response.JobFilterInputRequest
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
import co.cyrevik.betterhr.job.with_auth.CreateCertificateMutation
import co.cyrevik.betterhr.job.with_auth.CreateCompanyMutation
import co.cyrevik.betterhr.job.with_auth.CreateEducationMutation
import co.cyrevik.betterhr.job.with_auth.CreateExperienceMutation
import co.cyrevik.betterhr.job.with_auth.CreateFCMTokenMutation
import co.cyrevik.betterhr.job.with_auth.CreateLanguageMutation
import co.cyrevik.betterhr.job.with_auth.CreatePositionMutation
import co.cyrevik.betterhr.job.with_auth.CreateSkillMutation
import co.cyrevik.betterhr.job.with_auth.DeleteCandidateMutation
import co.cyrevik.betterhr.job.with_auth.DeleteFCMTokenMutation
import co.cyrevik.betterhr.job.with_auth.DeleteFileMutation
import co.cyrevik.betterhr.job.with_auth.FetchApplicationByIdQuery
import co.cyrevik.betterhr.job.with_auth.FetchApplicationNewQuery
import co.cyrevik.betterhr.job.with_auth.FetchApplicationQuery
import co.cyrevik.betterhr.job.with_auth.FetchInboxWithCountQuery
import co.cyrevik.betterhr.job.with_auth.FetchInterviewNewQuery
import co.cyrevik.betterhr.job.with_auth.FetchInterviewQuery
import co.cyrevik.betterhr.job.with_auth.FetchNotificationByIdQuery
import co.cyrevik.betterhr.job.with_auth.FetchNotificationsQuery
import co.cyrevik.betterhr.job.with_auth.FetchSaveJobByJobIdQuery
import co.cyrevik.betterhr.job.with_auth.FetchSavedJobsIdsQuery
import co.cyrevik.betterhr.job.with_auth.GenerateFileUrlQuery
import co.cyrevik.betterhr.job.with_auth.JobLandingSavedJobsWithPaginationQuery
import co.cyrevik.betterhr.job.with_auth.RequestOTPEmailMutation
import co.cyrevik.betterhr.job.with_auth.ResponseAssignmentMutation
import co.cyrevik.betterhr.job.with_auth.ResponseOfferMutation
import co.cyrevik.betterhr.job.with_auth.SaveJobMutation
import co.cyrevik.betterhr.job.with_auth.ScanWebLogInMutation
import co.cyrevik.betterhr.job.with_auth.UnSaveJobMutation
import co.cyrevik.betterhr.job.with_auth.UpdateApplicationMutation
import co.cyrevik.betterhr.job.with_auth.UpdateCandidateForProfileMutation
import co.cyrevik.betterhr.job.with_auth.UpdateCertificateMutation
import co.cyrevik.betterhr.job.with_auth.UpdateCountryIdMutation
import co.cyrevik.betterhr.job.with_auth.UpdateEducationMutation
import co.cyrevik.betterhr.job.with_auth.UpdateExperienceMutation
import co.cyrevik.betterhr.job.with_auth.UpdateFCMTokenMutation
import co.cyrevik.betterhr.job.with_auth.UpdateFileWithS3UrlMutation
import co.cyrevik.betterhr.job.with_auth.UpdateLanguageMutation
import co.cyrevik.betterhr.job.with_auth.UpdateNotificationMutation
import co.cyrevik.betterhr.job.with_auth.UpdatePositionMutation
import co.cyrevik.betterhr.job.with_auth.UpdateSkillMutation
import co.cyrevik.betterhr.job.with_auth.UpdateSummaryMutation
import co.cyrevik.betterhr.job.with_auth.UploadApplicationMultiFileWithS3UrlMutation
import co.cyrevik.betterhr.job.with_auth.UploadApplicationSingleFileWithS3URLMutation
import co.cyrevik.betterhr.job.with_auth.UploadFileWithS3UrlForOfferMutation
import co.cyrevik.betterhr.job.with_auth.UploadFileWithS3UrlMutation
import co.cyrevik.betterhr.job.with_auth.UploadMultiFilesWithS3UrlMutation
import co.cyrevik.betterhr.job.with_auth.VerifyOTPEmailMutation
import co.cyrevik.betterhr.job.with_auth.VerifySmsTokenAndAuthMutation
import co.cyrevik.betterhr.job.without_auth.DynamicPagesQuery
import co.cyrevik.betterhr.job.without_auth.JobLandingCollectionCompaniesQuery
import co.cyrevik.betterhr.job.without_auth.JobLandingCollectionCompanyJobQuery
import co.cyrevik.betterhr.job.without_auth.JobLandingCollectionJobsQuery
import co.cyrevik.betterhr.job.without_auth.JobLandingCompanyDetailQuery
import co.cyrevik.betterhr.job.without_auth.JobLandingCompanyJobsQuery
import co.cyrevik.betterhr.job.without_auth.JobLandingCountriesQuery
import co.cyrevik.betterhr.job.without_auth.JobLandingJobDetailQuery
import co.cyrevik.betterhr.job.without_auth.JobLandingJobFilterFieldsQuery
import co.cyrevik.betterhr.job.without_auth.JobLandingJobListQuery
import co.cyrevik.betterhr.job.without_auth.JobLandingJobsQuery
import co.cyrevik.betterhr.job.without_auth.JobLandingSectionsQuery
import co.cyrevik.betterhr.job.without_auth.JobSearchQuery
import co.cyrevik.betterhr.job.without_auth.OpenPushNotificationCampaignMutation
import com.apollographql.apollo3.ApolloCall

/**
 * Everything the repositories ask of the backend. GraphQL methods return the ApolloCall unexecuted
 * (callers run it with toFlow()); REST and upload methods are suspend and return the decoded answer,
 * throwing on a failed request. Nullable arguments that feed a required variable are sent as "".
 */
interface JobLandingService {

    // Public job landing

    fun getJobLandingSections(pageId: String?): ApolloCall<JobLandingSectionsQuery.Data>

    /**
     * page comes before limit here and in getSavedJobs and getSavedJobsIds. The company,
     * collection and interview lists take limit before page instead.
     */
    fun getJobSearchDatas(searchValue: String?, page: Int, limit: Int): ApolloCall<JobSearchQuery.Data>

    fun getFilterFieldsData(countryId: String?): ApolloCall<JobLandingJobFilterFieldsQuery.Data>

    /**
     * Returns JobLandingJobsQuery data, not the JobSearchQuery data that getJobSearchDatas
     * returns, so the two searches are read with different result types. Both the key and the
     * filter may be null.
     */
    fun getJobSearchDataWithFilter(
        searchKey: String?,
        jobFilterInputRequest: JobFilterInputRequest?,
        page: Int,
        limit: Int
    ): ApolloCall<JobLandingJobsQuery.Data>

    /**
     * Takes job ids. ApplicationViewModel calls a repository method of the same name in two ways:
     * with one id per request in fetchJobLandingJobList, and with every id at once in
     * getCompanyInfoListAndSaveToLocal.
     */
    fun getJobLandingJobList(jobIds: List<String>): ApolloCall<JobLandingJobListQuery.Data>

    /**
     * jobId is required, unlike the nullable search arguments above.
     */
    fun getJobDetail(jobId: String): ApolloCall<JobLandingJobDetailQuery.Data>

    fun getCompanyDetail(companyId: String): ApolloCall<JobLandingCompanyDetailQuery.Data>

    /**
     * limit comes before page here. For example, getCompanyDetailJob(id, 10, 1) passes limit 10
     * and page 1, and a swapped pair still compiles.
     */
    fun getCompanyDetailJob(companyId: String, limit: Int, page: Int): ApolloCall<JobLandingCompanyJobsQuery.Data>

    /**
     * Takes only a collection id and no paging arguments, unlike getCollectionJobs and
     * getCollectionCompanies.
     */
    fun getCompanyCollectionDetailJob(collectionId: String): ApolloCall<JobLandingCollectionCompanyJobQuery.Data>

    fun getCollectionJobs(collectionId: String, limit: Int, page: Int): ApolloCall<JobLandingCollectionJobsQuery.Data>

    fun getCollectionCompanies(collectionId: String, limit: Int, page: Int): ApolloCall<JobLandingCollectionCompaniesQuery.Data>

    fun getCountriesList(): ApolloCall<JobLandingCountriesQuery.Data>

    /**
     * countryId is required here, while getFilterFieldsData accepts null.
     */
    fun getDynamicPagesQuery(countryId: String, platform: String): ApolloCall<DynamicPagesQuery.Data>

    /**
     * A mutation from the without_auth package, and both of its ids may be null.
     */
    fun openPushNotificationCampaign(campaignId: String?, candidateId: String?): ApolloCall<OpenPushNotificationCampaignMutation.Data>

    /**
     * Both counters take a required jobId and a nullable candidateId, so a view or an apply can be
     * logged with no candidate id.
     */
    fun createJobViewCount(jobId: String, candidateId: String?): ApolloCall<CreateJobViewCountMutation.Data>

    fun createJobApplyCount(jobId: String, candidateId: String?): ApolloCall<CreateJobApplyCountMutation.Data>

    // Log in, recovery and account

    suspend fun validatePhoneNumber(phoneNumber: String): ValidatePhoneNumberResponse

    /**
     * Takes a whole SendVerificationCodeRequest object rather than loose strings, so the caller
     * fills every field of the object before the call.
     */
    suspend fun sendVerification(sendVerificationCodeRequest: SendVerificationCodeRequest): SendVerificationResponse

    suspend fun validateCode(verifyOTPRequest: VerifyOTPRequest): VerifyPhoneNumResponse

    /**
     * A mutation despite its get name: running the returned call sends the token to
     * VerifySmsTokenAndAuthMutation.
     */
    fun getBearerToken(token: String?): ApolloCall<VerifySmsTokenAndAuthMutation.Data>

    /**
     * Both email calls take required strings, so no "" is sent in place of a null here.
     */
    fun sendOTPEmailVerification(email: String): ApolloCall<RequestOTPEmailMutation.Data>

    fun verifyOTPEmailVerification(code: String): ApolloCall<VerifyOTPEmailMutation.Data>

    fun scanWebLogIn(qrToken: String): ApolloCall<ScanWebLogInMutation.Data>

    /**
     * Takes no argument and returns a Boolean, unlike the GraphQL account calls.
     */
    suspend fun logOut(): Boolean

    /**
     * Create takes no record id, while update and delete name the record by id. LocalStorage has
     * both an fcmId and an fcmToken field.
     */
    fun createFCMToken(cid: String?, fcmToken: String?, devicePlatform: String?): ApolloCall<CreateFCMTokenMutation.Data>

    /**
     * All four arguments may be null, including id. Only deleteFCMToken requires its id.
     */
    fun updateFCMToken(id: String?, cid: String?, fcmToken: String?, devicePlatform: String?): ApolloCall<UpdateFCMTokenMutation.Data>

    fun deleteFCMToken(id: String): ApolloCall<DeleteFCMTokenMutation.Data>

    // Candidate profile

    fun getCandidateDatas(): ApolloCall<CandidateQuery.Data>

    /**
     * The mutation has no variables for desiredPosition and summary, so they are not sent.
     */
    fun createCandidate(
        name: String?,
        email: String?,
        phone: String?,
        desiredPosition: String?,
        summary: String?,
        countryId: String?
    ): ApolloCall<CreateCandidateMutation.Data>

    /**
     * Like getCandidateDatas, it takes no candidate id, so no argument names the candidate.
     */
    fun deleteCandidate(): ApolloCall<DeleteCandidateMutation.Data>

    /**
     * Both ids are required, unlike the nullable candidateId of most create calls.
     */
    fun updateCountryId(candidateId: String, countryId: String): ApolloCall<UpdateCountryIdMutation.Data>

    /**
     * Sends the name, email, phone, current position and current company for the candidate id. The
     * summary is sent through updateSummary instead.
     */
    fun updateCandidateForProfile(
        id: String,
        name: String?,
        email: String?,
        phone: String?,
        currentPosition: String?,
        currentCompany: String?
    ): ApolloCall<UpdateCandidateForProfileMutation.Data>

    /**
     * id is required, but summary may be null.
     */
    fun updateSummary(id: String, summary: String?): ApolloCall<UpdateSummaryMutation.Data>

    /**
     * Create calls take a nullable candidateId. The matching update calls take the record's own
     * required id instead, and only updateExperience also takes a candidateId.
     */
    fun createCertificate(
        candidateId: String?,
        courseName: String?,
        issuingOrganization: String?,
        issueDate: String?,
        expireDate: String?,
        isExpire: Boolean?,
        credentialUrl: String?
    ): ApolloCall<CreateCertificateMutation.Data>

    fun updateCertificate(
        id: String,
        courseName: String?,
        issuingOrganization: String?,
        issueDate: String?,
        expireDate: String?,
        isExpire: Boolean?,
        credentialUrl: String?
    ): ApolloCall<UpdateCertificateMutation.Data>

    /**
     * name and candidateId are required, and fileId may be null.
     */
    fun createCompany(name: String, candidateId: String, fileId: String?): ApolloCall<CreateCompanyMutation.Data>

    /**
     * Every argument is a nullable String or Boolean. candidateId comes last here but second in
     * createExperience, so a call with the arguments in the wrong order still compiles.
     */
    fun createEducation(
        countryName: String?,
        institution: String?,
        educationLevel: String?,
        degree: String?,
        fieldOfStudy: String?,
        startDate: String?,
        endDate: String?,
        isCurrentStudy: Boolean?,
        description: String?,
        candidateId: String?
    ): ApolloCall<CreateEducationMutation.Data>

    /**
     * Unlike createEducation, it has no candidateId, so the record is named by id alone.
     */
    fun updateEducation(
        id: String,
        countryName: String?,
        institution: String?,
        educationLevel: String?,
        degree: String?,
        fieldOfStudy: String?,
        startDate: String?,
        endDate: String?,
        isCurrentStudy: Boolean?,
        description: String?
    ): ApolloCall<UpdateEducationMutation.Data>

    /**
     * positionId exists only on create; updateExperience has no argument that changes it.
     */
    fun createExperience(
        positionId: String?,
        candidateId: String?,
        companyId: String?,
        title: String?,
        location: String?,
        experienceLevel: String?,
        employmentType: String?,
        startDate: String?,
        endDate: String?,
        isCurrentJob: Boolean?,
        description: String?
    ): ApolloCall<CreateExperienceMutation.Data>

    /**
     * Keeps candidateId, unlike the other update calls.
     */
    fun updateExperience(
        id: String,
        candidateId: String?,
        companyId: String?,
        title: String?,
        location: String?,
        experienceLevel: String?,
        employmentType: String?,
        startDate: String?,
        endDate: String?,
        isCurrentJob: Boolean?,
        description: String?
    ): ApolloCall<UpdateExperienceMutation.Data>

    fun createLanguage(name: String?, proficiencyLevel: String?, candidateId: String?): ApolloCall<CreateLanguageMutation.Data>

    fun updateLanguage(id: String, name: String?, proficiencyLevel: String?): ApolloCall<UpdateLanguageMutation.Data>

    /**
     * Position names are required Strings, so no "" is sent in place of a null for them.
     */
    fun createPosition(name: String): ApolloCall<CreatePositionMutation.Data>

    fun updatePosition(id: String, name: String): ApolloCall<UpdatePositionMutation.Data>

    /**
     * createSkill needs a non-null candidateId, while createLanguage accepts null.
     */
    fun createSkill(name: String, candidateId: String): ApolloCall<CreateSkillMutation.Data>

    fun updateSkill(id: String, name: String): ApolloCall<UpdateSkillMutation.Data>

    // Saved jobs

    fun saveJob(candidateId: String?, jobId: String): ApolloCall<SaveJobMutation.Data>

    /**
     * Takes an id, not the jobId that saveJob and fetchSaveJobsById take.
     */
    fun unSaveJob(id: String): ApolloCall<UnSaveJobMutation.Data>

    fun fetchSaveJobsById(jobId: String): ApolloCall<FetchSaveJobByJobIdQuery.Data>

    fun getSavedJobs(page: Int, limit: Int): ApolloCall<JobLandingSavedJobsWithPaginationQuery.Data>

    /**
     * page comes before limit, and jobIds may be null.
     */
    fun getSavedJobsIds(page: Int, limit: Int, jobIds: List<String>?): ApolloCall<FetchSavedJobsIdsQuery.Data>

    // Applications

    fun applyJob(referenceId: String, candidateId: String, jobId: String, status: String, subDomain: String): ApolloCall<ApplyJobMutation.Data>

    /**
     * Both ids may be null here, while applyJob needs all five of its strings.
     */
    fun checkJobIsApplied(referenceJobId: String?, candidateId: String?): ApolloCall<CheckJobIsApplyQuery.Data>

    /**
     * Callers pass only the id; the status, date and title default to an application made now.
     */
    fun updateApplication(
        id: String,
        status: String = "applied",
        applicationDate: String = currentDateTime(),
        applicationTitle: String = "Applied"
    ): ApolloCall<UpdateApplicationMutation.Data>

    /**
     * The arguments come in the order updatedAt, limit, status. ApplicationViewModel's
     * fetchApplication calls its repository with status first, a limit of 100 and a null
     * updatedAt.
     */
    fun fetchApplication(updatedAt: String?, limit: Int, status: List<String>?): ApolloCall<FetchApplicationQuery.Data>

    /**
     * The paged applications list calls its repository's fetchApplicationNew with a null updatedAt
     * and limits of 20, 30, 40 and so on.
     */
    fun fetchApplicationNew(updatedAt: String?, limit: Int, status: List<String>?): ApolloCall<FetchApplicationNewQuery.Data>

    fun fetchApplicationById(id: String): ApolloCall<FetchApplicationByIdQuery.Data>

    /**
     * Takes fileIds only. createApplicationWithExistingFileIds also takes files with their names
     * and types, next to existing ids.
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
    ): UploadResponseId

    /**
     * fileName, files and types have the same element types as the fileNames, files and types
     * arguments of uploadMultipleFiles.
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
    ): UploadResponseId

    // Inbox and interviews

    fun fetchInbox(status: List<String>, searchKey: String?, limit: Int): ApolloCall<FetchNotificationsQuery.Data>

    /**
     * Adds updatedAt to fetchInbox's arguments and returns FetchInboxWithCountQuery data.
     */
    fun fetchInboxNew(status: List<String>, searchKey: String?, limit: Int, updatedAt: String?): ApolloCall<FetchInboxWithCountQuery.Data>

    fun fetchNotificationById(id: String): ApolloCall<FetchNotificationByIdQuery.Data>

    /**
     * Only id is required; status and isSigned may be null.
     */
    fun updateNotification(id: String, status: String?, isSigned: Boolean?): ApolloCall<UpdateNotificationMutation.Data>

    /**
     * subdomain is the only required argument, and attachment is a single String.
     */
    fun responseOffer(
        id: String?,
        note: String?,
        status: String?,
        responseDate: String?,
        attachment: String?,
        subdomain: String
    ): ApolloCall<ResponseOfferMutation.Data>

    /**
     * attachments and subdomain are required Strings, and the other ten fields are nullable.
     * attachments is one String, not a list.
     */
    fun responseAssignment(
        candidateId: String?,
        cmsJobId: String?,
        parentId: String?,
        title: String?,
        description: String?,
        status: String?,
        summitedDate: String?,
        candidateDescription: String?,
        endTime: String?,
        attachments: String,
        subdomain: String,
        referenceApplicationId: String?
    ): ApolloCall<ResponseAssignmentMutation.Data>

    /**
     * limit comes before page. fetchInterviewNew drops page and takes updatedAt instead.
     */
    fun fetchInterview(limit: Int, page: Int): ApolloCall<FetchInterviewQuery.Data>

    fun fetchInterviewNew(limit: Int, updatedAt: String?): ApolloCall<FetchInterviewNewQuery.Data>

    // Files

    suspend fun uploadUserFile(file: FileUri?, fileName: String?, type: String?, candidateId: String?): FileUploadResponse

    /**
     * Like uploadUserFile, but it also carries a fileId. Both calls accept a null FileUri.
     */
    suspend fun updateFile(file: FileUri?, fileName: String?, type: String?, candidateId: String?, fileId: String?): FileUploadResponse

    /**
     * The three lists are separate arguments, so nothing in the types ties the n-th name and type
     * to the n-th file.
     */
    suspend fun uploadMultipleFiles(files: List<FileUri>, fileNames: List<String>, types: List<String>): List<String>

    /**
     * Both pre-signed URL requests accept a null request object, and the single-file and
     * multi-file variants return different response types.
     */
    suspend fun requestPreSignedUrlForSingleFile(preSignedUrlRequestData: PreSignedUrlRequestData?): PreSignedUrlResponseData

    suspend fun requestPreSignedUrlForMultiFiles(
        preSignedUrlRequestDataForMultiFiles: PreSignedUrlRequestDataForMultiFiles?
    ): PreSignedUrlResponseDataForMultiFiles

    /**
     * Takes the target url and the raw bytes as a ByteArray, not a FileUri, so the caller reads
     * the bytes before calling. Every argument may be null.
     */
    suspend fun uploadFileWithS3Url(fileType: String?, url: String?, fileName: String?, fileData: ByteArray?): Boolean

    /**
     * path has no variable in the mutation: the stored object is named by folder and name.
     */
    fun storeSingleFile(
        name: String?,
        extension: String?,
        size: String?,
        path: String?,
        folder: String?,
        type: String?,
        candidateId: String?
    ): ApolloCall<UploadFileWithS3UrlMutation.Data>

    /**
     * Takes the same arguments as storeSingleFile plus an id, and path is a parameter here too.
     */
    fun updateStoreSingleFile(
        id: String?,
        name: String?,
        extension: String?,
        size: String?,
        path: String?,
        folder: String?,
        type: String?,
        candidateId: String?
    ): ApolloCall<UpdateFileWithS3UrlMutation.Data>

    fun storeSingleFileForApplication(
        name: String?,
        extension: String?,
        size: String?,
        path: String?,
        folder: String?,
        type: String?,
        candidateId: String?
    ): ApolloCall<UploadApplicationSingleFileWithS3URLMutation.Data>

    /**
     * Takes a referenceId and has no path parameter, unlike storeSingleFile.
     */
    fun storeSingleFileForOffer(
        referenceId: String?,
        name: String?,
        extension: String?,
        size: String?,
        folder: String?,
        type: String?,
        candidateId: String?
    ): ApolloCall<UploadFileWithS3UrlForOfferMutation.Data>

    /**
     * Both multi-file calls take a list of MultiFileInputData, and only storeMultiFiles also takes
     * a referenceId.
     */
    fun storeMultiFiles(
        multiFileInputData: List<MultiFileInputData>,
        candidateId: String?,
        referenceId: String?
    ): ApolloCall<UploadMultiFilesWithS3UrlMutation.Data>

    fun storeMultiFilesForApplication(
        multiFileInputData: List<MultiFileInputData>,
        candidateId: String?
    ): ApolloCall<UploadApplicationMultiFileWithS3UrlMutation.Data>

    /**
     * generateFileUrl and deleteFile both need a non-null fileId.
     */
    fun generateFileUrl(fileId: String): ApolloCall<GenerateFileUrlQuery.Data>

    fun deleteFile(fileId: String): ApolloCall<DeleteFileMutation.Data>
}
