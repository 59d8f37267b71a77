/*
 * Maps each job-landing backend operation to either a GraphQL call or an HTTP request. GraphQL
 * methods only build and return Apollo calls, which the caller executes: public data goes through
 * publicClient, candidate data through candidate(), and view and apply counts through
 * countLogClient. REST and multipart methods post through the injected Ktor client, and those that
 * need it add the stored token with bearer(). Replies go through decode, which throws on a non-2xx
 * status; the presigned-URL PUT is the exception and reports success as a Boolean. Nullable
 * arguments bound for Optional variables pass through opt, so null ones are left out of the
 * request.
 */
package co.zennorex.jobs.joblanding.network.api

import co.zennorex.jobs.joblanding.AppConfig
import co.zennorex.jobs.joblanding.FileHandlerProvider
import co.zennorex.jobs.joblanding.FileUri
import co.zennorex.jobs.joblanding.base_url.BaseUrlProvider
import co.zennorex.jobs.joblanding.createApolloClient
import co.zennorex.jobs.joblanding.createApolloClientWithAuth
import co.zennorex.jobs.joblanding.createApolloClientWithAuthWithoutToken
import co.zennorex.jobs.joblanding.createHttpClientNonAuth
import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.request_response.CreateApplicationRequestData
import co.zennorex.jobs.joblanding.network.api.request_response.ExistingFileIdTypeObject
import co.zennorex.jobs.joblanding.network.api.request_response.FileTypeObject
import co.zennorex.jobs.joblanding.network.api.request_response.FileUploadResponse
import co.zennorex.jobs.joblanding.network.api.request_response.JobFilterInputRequest
import co.zennorex.jobs.joblanding.network.api.request_response.LogOutResponse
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
import co.zennorex.jobs.joblanding.withBearerPrefix
import co.cyrevik.betterhr.job.count_log.CreateJobApplyCountMutation
import co.cyrevik.betterhr.job.count_log.CreateJobViewCountMutation
import co.cyrevik.betterhr.job.count_log.type.ApplieInput
import co.cyrevik.betterhr.job.count_log.type.ViewCountInput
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
import co.cyrevik.betterhr.job.with_auth.type.MultipleFileInput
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
import co.cyrevik.betterhr.job.without_auth.type.JobFilterFieldInput
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.ApolloStore
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import io.ktor.client.HttpClient
import io.ktor.client.plugins.onUpload
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormBuilder
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.defaultForFileExtension
import io.ktor.http.isSuccess
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import co.cyrevik.betterhr.job.without_auth.type.Salary as SalaryInput

/**
 * Only clearApolloCache assigns this store, so it stays null until that function first runs.
 */
private var apolloStore: ApolloStore? = null

fun clearApolloCache() {
    // The memory cache is capped at 10 * 1024 * 1024 = 10,485,760 bytes.
    val cacheFactory = MemoryCacheFactory(maxSizeBytes = 10 * 1024 * 1024)

    apolloStore = ApolloStore(normalizedCacheFactory = cacheFactory)
    apolloStore?.let {
        it.clearAll()
        println("Apollo cache cleared")
    } ?: run {
        println("Apollo store not initialized")
    }
}

/**
 * Each of these four wrappers only delegates to a factory function. In this file the Apollo ones
 * are reached through publicClient, logInClient and candidate(), while the count log client calls
 * createApolloClient with its own URL.
 */
fun initializeClientNonAuth(): HttpClient = createHttpClientNonAuth()

fun initializeApolloClient(): ApolloClient = createApolloClient()

fun initializeApolloClientWithAuth(bearerToken: String): ApolloClient =
    createApolloClientWithAuth(bearerToken)

fun initializeApolloClientWithAuthWithoutToken(): ApolloClient =
    createApolloClientWithAuthWithoutToken()

/**
 * Date and time in the form the backend keeps, "yyyy-MM-dd HH:mm:ss".
 */
internal fun currentDateTime(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())

/**
 * Wraps a nullable argument for an Optional GraphQL variable. opt(null) gives Optional.Absent, so
 * the variable is left out of the request, while opt("") or opt(emptyList()) gives Present and
 * sends the empty value. Callers that want an empty value sent must pass it, not null.
 */
private fun <V> opt(value: V?): Optional<V> = Optional.presentIfNotNull(value)

/**
 * GraphQL calls go through Apollo clients built from BaseUrlProvider's config: the public one, the
 * candidate one with the bearer token stored at call time (rebuilt when the token changes; without
 * a token the log-in client is used) and the count log one. REST calls and uploads use the Ktor
 * client handed in; upload bytes come from the FileHandler that FileHandlerProvider holds.
 */
class JobLandingServiceImpl(
    private val localStorage: LocalStorage,
    private val client: HttpClient
) : JobLandingService {

    // ignoreUnknownKeys lets replies carry fields the response classes lack without failing
    // decode. encodeDefaults writes properties still at their default values into request bodies
    // instead of dropping them.
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }
    // A getter, so every REST URL is built from BaseUrlProvider.config as it is at call time;
    // countLogClient reads it only once, on first use.
    private val config: AppConfig get() = BaseUrlProvider.config
    // These lazy clients are built on first access and then kept for the life of this instance.
    // Kotlin's default lazy is synchronized, so concurrent first calls still get one client.
    private val publicClient by lazy { initializeApolloClient() }
    private val logInClient by lazy { initializeApolloClientWithAuthWithoutToken() }
    // The count log endpoint is baseURLForJobLanding plus "/count-log/graphql", fixed when this
    // client is first used; a later config change does not reach it.
    private val countLogClient by lazy { createApolloClient("${config.baseURLForJobLanding}/count-log/graphql") }
    // Holds the token a candidate client was built with next to that client, so candidate() can
    // tell whether the stored token has changed; only candidate() reads or writes it.
    private var candidateClient: Pair<String, ApolloClient>? = null

    // Synchronized on this instance, so two callers seeing a new token at once cannot both build a
    // client and overwrite each other's entry in candidateClient.
    @Synchronized
    private fun candidate(): ApolloClient {
        // A null token is read as empty, so null and "" both take the log-in client path below.
        val token = localStorage.bearerToken.orEmpty()
        if (token.isEmpty()) return logInClient
        // Trace: the first call with token "a" builds client A and stores ("a", A), and later
        // calls with "a" reuse A. Once storage holds "b", the pair no longer matches, so client B
        // is built and replaces it. Falling back to the log-in client on an empty token leaves the
        // stored pair as it is.
        return candidateClient?.takeIf { it.first == token }?.second
            ?: initializeApolloClientWithAuth(token).also { candidateClient = token to it }
    }

    // A null or empty stored country becomes null, which opt turns into Absent, so the search runs
    // without a country_id variable instead of with an empty one.
    private fun storedCountryId(): String? = localStorage.countryId.takeUnless { it.isNullOrEmpty() }

    // Public job landing

    override fun getJobLandingSections(pageId: String?) =
        publicClient.query(JobLandingSectionsQuery(page_id = pageId ?: localStorage.pageId.orEmpty()))

    // The country comes from storage rather than from an argument, pagination is always on, and a
    // null searchValue leaves search_key out.
    override fun getJobSearchDatas(searchValue: String?, page: Int, limit: Int) = publicClient.query(
        JobSearchQuery(
            country_id = opt(storedCountryId()),
            search_key = opt(searchValue),
            is_paginate = true,
            limit = opt(limit),
            page = opt(page)
        )
    )

    // Unlike the job searches, this takes the country from its argument; a null one leaves
    // country_id out.
    override fun getFilterFieldsData(countryId: String?) =
        publicClient.query(JobLandingJobFilterFieldsQuery(country_id = opt(countryId)))

    // A null filter request leaves filter_fields out entirely. Otherwise each null part of the
    // filter is left out of the nested input on its own, so only the parts that are set are sent.
    override fun getJobSearchDataWithFilter(
        searchKey: String?,
        jobFilterInputRequest: JobFilterInputRequest?,
        page: Int,
        limit: Int
    ) = publicClient.query(
        JobLandingJobsQuery(
            search_key = opt(searchKey),
            filter_fields = opt(jobFilterInputRequest?.let { filter ->
                JobFilterFieldInput(
                    location = opt(filter.location),
                    date_posted = opt(filter.date_posted),
                    experience = opt(filter.experience),
                    job_type = opt(filter.job_type),
                    salary = opt(filter.salary?.let {
                        SalaryInput(min = it.minSalary.toDoubleOrNull() ?: 0.0, max = it.maxSalary.toDoubleOrNull() ?: 0.0)
                    })
                )
            }),
            is_paginate = true,
            limit = opt(limit),
            page = opt(page),
            country_id = opt(storedCountryId())
        )
    )

    // The job ids go as a required list, so an empty list is still sent.
    override fun getJobLandingJobList(jobIds: List<String>) = publicClient.query(JobLandingJobListQuery(job_ids = jobIds))

    override fun getJobDetail(jobId: String) = publicClient.query(JobLandingJobDetailQuery(job_id = jobId))

    override fun getCompanyDetail(companyId: String) = publicClient.query(JobLandingCompanyDetailQuery(company_id = companyId))

    // Paging is forced on, and because limit and page are non-null Ints, opt always makes them
    // Present. The collection job and company lists below follow the same shape; here limit comes
    // before page in the parameters.
    override fun getCompanyDetailJob(companyId: String, limit: Int, page: Int) = publicClient.query(
        JobLandingCompanyJobsQuery(company_id = companyId, is_paginate = true, limit = opt(limit), page = opt(page))
    )

    override fun getCompanyCollectionDetailJob(collectionId: String) =
        publicClient.query(JobLandingCollectionCompanyJobQuery(collection_company_id = collectionId))

    override fun getCollectionJobs(collectionId: String, limit: Int, page: Int) = publicClient.query(
        JobLandingCollectionJobsQuery(collection_id = collectionId, is_paginate = true, limit = opt(limit), page = opt(page))
    )

    override fun getCollectionCompanies(collectionId: String, limit: Int, page: Int) = publicClient.query(
        JobLandingCollectionCompaniesQuery(collection_id = collectionId, is_paginate = true, limit = opt(limit), page = opt(page))
    )

    override fun getCountriesList() = publicClient.query(JobLandingCountriesQuery())

    override fun getDynamicPagesQuery(countryId: String, platform: String) =
        publicClient.query(DynamicPagesQuery(country_id = countryId, platform = platform))

    // Both ids are required strings in this mutation, so a null id is sent as "" rather than left
    // out.
    override fun openPushNotificationCampaign(campaignId: String?, candidateId: String?) = publicClient.mutation(
        OpenPushNotificationCampaignMutation(notification_campaign_id = campaignId.orEmpty(), candidate_id = candidateId.orEmpty())
    )

    /**
     * Views are counted per device as well as per candidate: the HTTP agent names the device.
     */
    override fun createJobViewCount(jobId: String, candidateId: String?) = countLogClient.mutation(
        CreateJobViewCountMutation(
            ViewCountInput(
                job_id = jobId,
                candidate_id = opt(candidateId?.ifEmpty { null }),
                user_agent_id = System.getProperty("http.agent") ?: "android"
            )
        )
    )

    // Unlike the view count, the apply count has a required candidate_id, so a null candidate is
    // sent as "" instead of being omitted.
    override fun createJobApplyCount(jobId: String, candidateId: String?) =
        countLogClient.mutation(CreateJobApplyCountMutation(ApplieInput(job_id = jobId, candidate_id = candidateId.orEmpty())))

    // Log in, recovery and account

    override suspend fun validatePhoneNumber(phoneNumber: String): ValidatePhoneNumberResponse =
        client.post("${config.baseURLForCMS}/api/validate-phone") {
            // Sends {"phone": phoneNumber} as JSON text with no Authorization header; decode turns
            // the reply into ValidatePhoneNumberResponse or throws.
            jsonBody(json.encodeToString(mapOf("phone" to phoneNumber)))
        }.decode()

    override suspend fun sendVerification(sendVerificationCodeRequest: SendVerificationCodeRequest): SendVerificationResponse =
        client.post("${config.urlForOTP}/send-verification") {
            // Goes to the OTP service's base URL, not the CMS, and carries no Authorization
            // header.
            jsonBody(json.encodeToString(sendVerificationCodeRequest))
        }.decode()

    override suspend fun validateCode(verifyOTPRequest: VerifyOTPRequest): VerifyPhoneNumResponse =
        client.post("${config.urlForOTP}/graphql") {
            // Reaches the OTP service's /graphql path through the Ktor client as plain JSON, not
            // through Apollo, and its reply is read by decode like the other REST calls.
            jsonBody(json.encodeToString(verifyOTPRequest))
        }.decode()

    // Always uses the client built without a token, whatever is stored; a null token argument is
    // sent as "".
    override fun getBearerToken(token: String?) = logInClient.mutation(VerifySmsTokenAndAuthMutation(token = token.orEmpty()))

    // The email OTP request and its verification also go through the token-less log-in client.
    override fun sendOTPEmailVerification(email: String) = logInClient.mutation(RequestOTPEmailMutation(email = email))

    override fun verifyOTPEmailVerification(code: String) = logInClient.mutation(VerifyOTPEmailMutation(code = code))

    // Needs a stored bearer token to reach the candidate client; with none, candidate() hands back
    // the log-in client.
    override fun scanWebLogIn(qrToken: String) = candidate().mutation(ScanWebLogInMutation(qr_token = qrToken))

    // Sends the stored token via bearer() and returns the status field of the reply; a non-2xx
    // response throws from decode rather than returning false.
    override suspend fun logOut(): Boolean =
        client.post("${config.baseURLForCMS}/api/logout") { bearer() }.decode<LogOutResponse>().status

    // Each null argument leaves its variable out of the mutation instead of sending null.
    override fun createFCMToken(cid: String?, fcmToken: String?, devicePlatform: String?) = candidate().mutation(
        CreateFCMTokenMutation(candidate_id = opt(cid), fcm_token = opt(fcmToken), device = opt(devicePlatform))
    )

    // The record id is required and goes as "" when null; the other fields are left out when null.
    override fun updateFCMToken(id: String?, cid: String?, fcmToken: String?, devicePlatform: String?) = candidate().mutation(
        UpdateFCMTokenMutation(id = id.orEmpty(), candidate_id = opt(cid), fcm_token = opt(fcmToken), device = opt(devicePlatform))
    )

    override fun deleteFCMToken(id: String) = candidate().mutation(DeleteFCMTokenMutation(id = id))

    // Candidate profile

    override fun getCandidateDatas() = candidate().query(CandidateQuery())

    // Name, email, phone and country id are required strings here, so each null one is sent as "".
    override fun createCandidate(
        name: String?,
        email: String?,
        phone: String?,
        desiredPosition: String?,
        summary: String?,
        countryId: String?
    ) = candidate().mutation(
        CreateCandidateMutation(name = name.orEmpty(), email = email.orEmpty(), phone = phone.orEmpty(), country_id = countryId.orEmpty())
    )

    override fun deleteCandidate() = candidate().mutation(DeleteCandidateMutation())

    // country_id is always Present here because countryId is non-null, so even "" is sent.
    override fun updateCountryId(candidateId: String, countryId: String) =
        candidate().mutation(UpdateCountryIdMutation(id = candidateId, country_id = opt(countryId)))

    // Only the non-null fields are put into the mutation; passing null for one leaves it out of
    // the request, not even sent as null.
    override fun updateCandidateForProfile(
        id: String,
        name: String?,
        email: String?,
        phone: String?,
        currentPosition: String?,
        currentCompany: String?
    ) = candidate().mutation(
        UpdateCandidateForProfileMutation(
            id = id,
            name = opt(name),
            email = opt(email),
            phone = opt(phone),
            current_position = opt(currentPosition),
            current_company = opt(currentCompany)
        )
    )

    // A null summary omits the variable; an empty string is sent as an empty summary.
    override fun updateSummary(id: String, summary: String?) =
        candidate().mutation(UpdateSummaryMutation(id = id, summary = opt(summary)))

    // Every field is optional in this mutation, candidate id included, so a call with all nulls
    // still sends a mutation with no variables set.
    override fun createCertificate(
        candidateId: String?,
        courseName: String?,
        issuingOrganization: String?,
        issueDate: String?,
        expireDate: String?,
        isExpire: Boolean?,
        credentialUrl: String?
    ) = candidate().mutation(
        CreateCertificateMutation(
            candidate_id = opt(candidateId),
            course_name = opt(courseName),
            issuing_organization = opt(issuingOrganization),
            issue_date = opt(issueDate),
            expire_date = opt(expireDate),
            is_expire = opt(isExpire),
            credential_url = opt(credentialUrl)
        )
    )

    // Like createCertificate, but keyed by the required record id.
    override fun updateCertificate(
        id: String,
        courseName: String?,
        issuingOrganization: String?,
        issueDate: String?,
        expireDate: String?,
        isExpire: Boolean?,
        credentialUrl: String?
    ) = candidate().mutation(
        UpdateCertificateMutation(
            id = id,
            course_name = opt(courseName),
            issuing_organization = opt(issuingOrganization),
            issue_date = opt(issueDate),
            expire_date = opt(expireDate),
            is_expire = opt(isExpire),
            credential_url = opt(credentialUrl)
        )
    )

    // Name and candidate id are required; the file id is left out when null.
    override fun createCompany(name: String, candidateId: String, fileId: String?) =
        candidate().mutation(CreateCompanyMutation(name = name, candidate_id = candidateId, file_id = opt(fileId)))

    // All ten fields pass through opt, so null ones, candidate_id included, are left out of the
    // request.
    override fun createEducation(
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
    ) = candidate().mutation(
        CreateEducationMutation(
            country_name = opt(countryName),
            institution = opt(institution),
            education_level = opt(educationLevel),
            degree = opt(degree),
            field_of_study = opt(fieldOfStudy),
            start_date = opt(startDate),
            end_date = opt(endDate),
            is_current_study = opt(isCurrentStudy),
            description = opt(description),
            candidate_id = opt(candidateId)
        )
    )

    override fun updateEducation(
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
    ) = candidate().mutation(
        UpdateEducationMutation(
            id = id,
            country_name = opt(countryName),
            institution = opt(institution),
            education_level = opt(educationLevel),
            degree = opt(degree),
            field_of_study = opt(fieldOfStudy),
            start_date = opt(startDate),
            end_date = opt(endDate),
            is_current_study = opt(isCurrentStudy),
            description = opt(description)
        )
    )

    // The experience calls follow the same rule: each null argument drops its variable, and
    // updateExperience keys on the required id.
    override fun createExperience(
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
    ) = candidate().mutation(
        CreateExperienceMutation(
            position_id = opt(positionId),
            candidate_id = opt(candidateId),
            company_id = opt(companyId),
            title = opt(title),
            location = opt(location),
            experience_level = opt(experienceLevel),
            employment_type = opt(employmentType),
            start_date = opt(startDate),
            end_date = opt(endDate),
            is_current_job = opt(isCurrentJob),
            description = opt(description)
        )
    )

    override fun updateExperience(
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
    ) = candidate().mutation(
        UpdateExperienceMutation(
            id = id,
            candidate_id = opt(candidateId),
            company_id = opt(companyId),
            title = opt(title),
            location = opt(location),
            experience_level = opt(experienceLevel),
            employment_type = opt(employmentType),
            start_date = opt(startDate),
            end_date = opt(endDate),
            is_current_job = opt(isCurrentJob),
            description = opt(description)
        )
    )

    // Name, level and candidate id are each omitted when null; in the update, only the record id
    // is required.
    override fun createLanguage(name: String?, proficiencyLevel: String?, candidateId: String?) = candidate().mutation(
        CreateLanguageMutation(name = opt(name), proficiency_level = opt(proficiencyLevel), candidate_id = opt(candidateId))
    )

    override fun updateLanguage(id: String, name: String?, proficiencyLevel: String?) =
        candidate().mutation(UpdateLanguageMutation(id = id, name = opt(name), proficiency_level = opt(proficiencyLevel)))

    override fun createPosition(name: String) = candidate().mutation(CreatePositionMutation(name = name))

    override fun updatePosition(id: String, name: String) = candidate().mutation(UpdatePositionMutation(id = id, name = name))

    override fun createSkill(name: String, candidateId: String) =
        candidate().mutation(CreateSkillMutation(name = name, candidate_id = candidateId))

    override fun updateSkill(id: String, name: String) = candidate().mutation(UpdateSkillMutation(id = id, name = name))

    // Saved jobs

    override fun saveJob(candidateId: String?, jobId: String) =
        candidate().mutation(SaveJobMutation(candidate_id = candidateId.orEmpty(), job_id = jobId))

    override fun unSaveJob(id: String) = candidate().mutation(UnSaveJobMutation(id = id))

    override fun fetchSaveJobsById(jobId: String) = candidate().query(FetchSaveJobByJobIdQuery(job_id = jobId))

    // page is a required Int in this query while is_paginate and limit are Optional, and opt(true)
    // keeps pagination always on.
    override fun getSavedJobs(page: Int, limit: Int) = candidate().query(
        JobLandingSavedJobsWithPaginationQuery(is_paginate = opt(true), page = page, limit = opt(limit))
    )

    // A null jobIds leaves job_ids out; an empty list is Present and sent as [].
    override fun getSavedJobsIds(page: Int, limit: Int, jobIds: List<String>?) = candidate().query(
        FetchSavedJobsIdsQuery(page = page, limit = limit, is_paginate = opt(true), job_ids = opt(jobIds))
    )

    // Applications

    override fun applyJob(referenceId: String, candidateId: String, jobId: String, status: String, subDomain: String) =
        candidate().mutation(
            ApplyJobMutation(
                reference_application_id = opt(referenceId),
                candidate_id = candidateId,
                job_id = jobId,
                status = opt(status),
                subdomain = subDomain
            )
        )

    // Both ids are optional; with both null, the query is sent without either.
    override fun checkJobIsApplied(referenceJobId: String?, candidateId: String?) =
        candidate().query(CheckJobIsApplyQuery(reference_job_id = opt(referenceJobId), candidate_id = opt(candidateId)))

    // All four values are required strings and are passed through unchanged.
    override fun updateApplication(id: String, status: String, applicationDate: String, applicationTitle: String) =
        candidate().mutation(
            UpdateApplicationMutation(
                id = id,
                status = status,
                application_date = applicationDate,
                application_title = applicationTitle
            )
        )

    // A null updatedAt or status leaves that variable out; limit is always sent.
    // fetchApplicationNew below builds its query from the same three values.
    override fun fetchApplication(updatedAt: String?, limit: Int, status: List<String>?) =
        candidate().query(FetchApplicationQuery(updated_at = opt(updatedAt), limit = limit, status = opt(status)))

    override fun fetchApplicationNew(updatedAt: String?, limit: Int, status: List<String>?) =
        candidate().query(FetchApplicationNewQuery(updated_at = opt(updatedAt), limit = limit, status = opt(status)))

    override fun fetchApplicationById(id: String) = candidate().query(FetchApplicationByIdQuery(id = id))

    override suspend fun createApplication(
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
    ): UploadResponseId = client.post("${config.baseURLForCMS}/api/applications") {
        // Adds the stored token when one exists; with no stored token, the request is sent without
        // an Authorization header.
        bearer()
        // The body is pre-encoded JSON text. File ids are joined with commas into one string:
        // ["a", "b", "c"] becomes "a,b,c", and an empty list becomes "".
        jsonBody(
            json.encodeToString(
                CreateApplicationRequestData(
                    reference_job_id = referenceJobId,
                    subdomain = subdomain,
                    job_title = jobTitle,
                    status = status,
                    applied_date = appliedDate,
                    candidate_id = candidateId.orEmpty(),
                    current_job_title = currentJobTitle,
                    current_company = currentCompany,
                    working_since = workingSince,
                    file_ids = fileIds.joinToString(",")
                )
            )
        )
    }.decode()

    /**
     * The application fields go as form fields, with the ids of files already uploaded and the new
     * files with their types.
     */
    override suspend fun createApplicationWithExistingFileIds(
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
    ): UploadResponseId = client.submitFormWithBinaryData(
        url = "${config.baseURLForCMS}/api/applications-with-files",
        formData = formData {
            // Fields are appended in this order, before any file part, and each text value goes as
            // its own form field.
            append("reference_job_id", referenceJobId)
            append("subdomain", subdomain)
            append("job_title", jobTitle)
            append("status", status)
            append("applied_date", appliedDate)
            // A null candidate id is sent as an empty field rather than left out.
            append("candidate_id", candidateId.orEmpty())
            append("current_job_title", currentJobTitle)
            append("current_company", currentCompany)
            append("working_since", workingSince)
            // The existing file ids travel as one JSON-encoded field, the text of
            // ExistingFileIdTypeObject, not as repeated form fields.
            append("ids", json.encodeToString(ExistingFileIdTypeObject(existingFileId)))
            // The file types likewise go as one JSON text field built from FileTypeObject.
            append("types", json.encodeToString(FileTypeObject(types)))
            // Every file is appended under the same key "files" in list order, each named by the
            // fileName entry at its index. With two files and one name, the second part gets
            // filename="".
            files.forEachIndexed { index, file -> appendFile("files", file, fileName.getOrNull(index)) }
        }
    ) {
        // The bearer header goes on the request itself, outside the form body.
        bearer()
        // The progress callback only prints bytes sent against the total.
        onUpload(::uploadUserFileProgress)
    }.decode()

    // Inbox and interviews

    override fun fetchInbox(status: List<String>, searchKey: String?, limit: Int) = candidate().query(
        FetchNotificationsQuery(status = opt(status), search = opt(searchKey), limit = limit)
    )

    // The count variant adds updated_at, left out when null; the status list is always Present,
    // even when empty.
    override fun fetchInboxNew(status: List<String>, searchKey: String?, limit: Int, updatedAt: String?) = candidate().query(
        FetchInboxWithCountQuery(status = opt(status), search = opt(searchKey), updated_at = opt(updatedAt), limit = limit)
    )

    override fun fetchNotificationById(id: String) = candidate().query(FetchNotificationByIdQuery(id = id))

    // status and is_signed are each left out when null, so either can be sent without the other.
    override fun updateNotification(id: String, status: String?, isSigned: Boolean?) =
        candidate().mutation(UpdateNotificationMutation(id = id, status = opt(status), is_signed = opt(isSigned)))

    // Only subdomain is required; every other field, the offer id included, is dropped when null.
    override fun responseOffer(
        id: String?,
        note: String?,
        status: String?,
        responseDate: String?,
        attachment: String?,
        subdomain: String
    ) = candidate().mutation(
        ResponseOfferMutation(
            id = opt(id),
            note = opt(note),
            status = opt(status),
            response_date = opt(responseDate),
            attachment = opt(attachment),
            subdomain = subdomain
        )
    )

    // attachments and subdomain are required strings; the ten other fields are dropped when null.
    override fun responseAssignment(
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
    ) = candidate().mutation(
        ResponseAssignmentMutation(
            candidate_id = opt(candidateId),
            cms_job_id = opt(cmsJobId),
            parent_id = opt(parentId),
            title = opt(title),
            description = opt(description),
            status = opt(status),
            summited_date = opt(summitedDate),
            candidate_description = opt(candidateDescription),
            end_time = opt(endTime),
            attachments = attachments,
            subdomain = subdomain,
            reference_application_id = opt(referenceApplicationId)
        )
    )

    /**
     * The query pages by updated_at only, so page is not sent.
     */
    override fun fetchInterview(limit: Int, page: Int) = candidate().query(FetchInterviewQuery(limit = limit))

    // limit is always sent; a null updatedAt leaves updated_at out.
    override fun fetchInterviewNew(limit: Int, updatedAt: String?) =
        candidate().query(FetchInterviewNewQuery(limit = limit, updated_at = opt(updatedAt)))

    // Files

    override suspend fun uploadUserFile(file: FileUri?, fileName: String?, type: String?, candidateId: String?): FileUploadResponse =
        uploadForm("${config.baseURLForCMS}/api/upload", file, fileName, type, candidateId)

    // Sends the same form as uploadUserFile through uploadForm, but to a URL ending in the file
    // id.
    override suspend fun updateFile(file: FileUri?, fileName: String?, type: String?, candidateId: String?, fileId: String?): FileUploadResponse =
        uploadForm("${config.baseURLForCMS}/api/upload/${fileId.orEmpty()}", file, fileName, type, candidateId)

    // The candidate id comes from storage, not from an argument. The server reply is decoded as a
    // list of FileUploadResponse and reduced to their ids, in reply order.
    override suspend fun uploadMultipleFiles(files: List<FileUri>, fileNames: List<String>, types: List<String>): List<String> =
        client.submitFormWithBinaryData(
            url = "${config.baseURLForCMS}/api/upload-multiple",
            formData = formData {
                // A null stored candidate id is sent as an empty field.
                append("candidate_id", localStorage.candidateId.orEmpty())
                // Types go as one JSON text field, while the files follow as repeated "files"
                // parts named by index from fileNames.
                append("types", json.encodeToString(FileTypeObject(types)))
                files.forEachIndexed { index, file -> appendFile("files", file, fileNames.getOrNull(index)) }
            }
        ) {
            // The token header and progress logging work as in the other multipart uploads.
            bearer()
            onUpload(::uploadUserFileProgress)
        }.decode<List<FileUploadResponse>>().map { it.id }

    // Asks the CMS for one upload URL; the request is encoded as JSON text and the reply is
    // decoded into PreSignedUrlResponseData.
    override suspend fun requestPreSignedUrlForSingleFile(preSignedUrlRequestData: PreSignedUrlRequestData?): PreSignedUrlResponseData =
        client.post("${config.baseURLForCMS}/api/presigned-url") {
            bearer()
            jsonBody(json.encodeToString(preSignedUrlRequestData))
        }.decode()

    // The multi-file variant differs only in its path and in its request and reply types.
    override suspend fun requestPreSignedUrlForMultiFiles(
        preSignedUrlRequestDataForMultiFiles: PreSignedUrlRequestDataForMultiFiles?
    ): PreSignedUrlResponseDataForMultiFiles = client.post("${config.baseURLForCMS}/api/presigned-urls") {
        bearer()
        jsonBody(json.encodeToString(preSignedUrlRequestDataForMultiFiles))
    }.decode()

    /**
     * fileType is the file's extension; the body goes with the matching content type.
     */
    override suspend fun uploadFileWithS3Url(fileType: String?, url: String?, fileName: String?, fileData: ByteArray?): Boolean =
        client.put(url!!) {
            // The extension picks the content type: "pdf" gives application/pdf, and an empty or
            // unknown extension gives application/octet-stream.
            contentType(ContentType.defaultForFileExtension(fileType.orEmpty()))
            // A null byte array is sent as an empty body.
            setBody(fileData ?: ByteArray(0))
            // No Authorization header is added to this PUT, and the result comes from the status
            // alone: any 2xx gives true and anything else false, without throwing as decode does.
            onUpload(::uploadSingleFileProgress)
        }.status.isSuccess()

    // Records an uploaded file's metadata through GraphQL; each null argument becomes "" because
    // these variables are plain required strings.
    override fun storeSingleFile(
        name: String?,
        extension: String?,
        size: String?,
        path: String?,
        folder: String?,
        type: String?,
        candidateId: String?
    ) = candidate().mutation(
        UploadFileWithS3UrlMutation(
            name = name.orEmpty(),
            extension = extension.orEmpty(),
            size = size.orEmpty(),
            folder = folder.orEmpty(),
            type = type.orEmpty(),
            candidate_id = candidateId.orEmpty()
        )
    )

    // Same as storeSingleFile, plus the record id, which is left out when null.
    override fun updateStoreSingleFile(
        id: String?,
        name: String?,
        extension: String?,
        size: String?,
        path: String?,
        folder: String?,
        type: String?,
        candidateId: String?
    ) = candidate().mutation(
        UpdateFileWithS3UrlMutation(
            id = opt(id),
            name = name.orEmpty(),
            extension = extension.orEmpty(),
            size = size.orEmpty(),
            folder = folder.orEmpty(),
            type = type.orEmpty(),
            candidate_id = candidateId.orEmpty()
        )
    )

    // Same field handling as storeSingleFile, but through the application file mutation.
    override fun storeSingleFileForApplication(
        name: String?,
        extension: String?,
        size: String?,
        path: String?,
        folder: String?,
        type: String?,
        candidateId: String?
    ) = candidate().mutation(
        UploadApplicationSingleFileWithS3URLMutation(
            name = name.orEmpty(),
            extension = extension.orEmpty(),
            size = size.orEmpty(),
            folder = folder.orEmpty(),
            type = type.orEmpty(),
            candidate_id = candidateId.orEmpty()
        )
    )

    // Adds an optional reference id, left out when null, to the storeSingleFile fields.
    override fun storeSingleFileForOffer(
        referenceId: String?,
        name: String?,
        extension: String?,
        size: String?,
        folder: String?,
        type: String?,
        candidateId: String?
    ) = candidate().mutation(
        UploadFileWithS3UrlForOfferMutation(
            reference_id = opt(referenceId),
            name = name.orEmpty(),
            extension = extension.orEmpty(),
            size = size.orEmpty(),
            folder = folder.orEmpty(),
            type = type.orEmpty(),
            candidate_id = candidateId.orEmpty()
        )
    )

    // Each entry is converted by toFileInput, where an empty id is left out of that entry rather
    // than sent as "". The list itself is always Present, and referenceId is dropped when null.
    override fun storeMultiFiles(multiFileInputData: List<MultiFileInputData>, candidateId: String?, referenceId: String?) =
        candidate().mutation(
            UploadMultiFilesWithS3UrlMutation(
                file_input = opt(multiFileInputData.map { it.toFileInput() }),
                candidate_id = candidateId.orEmpty(),
                reference_id = opt(referenceId)
            )
        )

    // Same list conversion as storeMultiFiles, without a reference id.
    override fun storeMultiFilesForApplication(multiFileInputData: List<MultiFileInputData>, candidateId: String?) =
        candidate().mutation(
            UploadApplicationMultiFileWithS3UrlMutation(
                file_input = opt(multiFileInputData.map { it.toFileInput() }),
                candidate_id = candidateId.orEmpty()
            )
        )

    override fun generateFileUrl(fileId: String) = candidate().query(GenerateFileUrlQuery(id = fileId))

    override fun deleteFile(fileId: String) = candidate().mutation(DeleteFileMutation(id = fileId))

    // Helpers

    private fun MultiFileInputData.toFileInput() = MultipleFileInput(
        id = opt(id.ifEmpty { null }),
        name = name,
        extension = extension,
        size = size,
        folder = folder,
        type = type
    )

    // A null or empty stored token adds no header at all; any other token goes through
    // withBearerPrefix into Authorization.
    private fun HttpRequestBuilder.bearer() {
        localStorage.bearerToken.orEmpty().ifEmpty { null }?.let { header(HttpHeaders.Authorization, it.withBearerPrefix()) }
    }

    // Takes JSON already encoded as text. The header block from ValidateCodeHeaders marks it as
    // application/json, and the string is then set as the body as is.
    private fun HttpRequestBuilder.jsonBody(body: String) {
        headers(ValidateCodeHeaders)
        setBody(body)
    }

    // Reads the whole file into memory through the FileHandler that FileHandlerProvider holds; a
    // null file throws NullPointerException while the form is built, before the request goes out.
    // A name "cv.pdf" gives Content-Disposition filename="cv.pdf", and a null name gives
    // filename="".
    private fun FormBuilder.appendFile(key: String, file: FileUri?, fileName: String?) {
        append(
            key,
            FileHandlerProvider.getInstance().readFileBytes(file!!),
            Headers.build { append(HttpHeaders.ContentDisposition, "filename=\"${fileName.orEmpty()}\"") }
        )
    }

    // Shared by uploadUserFile and updateFile: the form carries type and candidate_id, with nulls
    // as "", then the file under the key "file".
    private suspend fun uploadForm(url: String, file: FileUri?, fileName: String?, type: String?, candidateId: String?): FileUploadResponse =
        client.submitFormWithBinaryData(
            url = url,
            formData = formData {
                // UploadUserFormData is a form step object; invoking it on this builder appends
                // its two fields first.
                UploadUserFormData(type.orEmpty(), candidateId.orEmpty())(this)
                appendFile("file", file, fileName)
            }
        ) {
            bearer()
            onUpload(::uploadUserFileProgress)
        }.decode()

    /**
     * A failed request throws with the server's "message", or with the status when there is none.
     */
    private suspend inline fun <reified T> HttpResponse.decode(): T {
        // The body is read once as text, so the same string serves both the error path and
        // decoding.
        val text = bodyAsText()
        if (!status.isSuccess()) {
            // Any failure here, such as a non-JSON body, a non-object root or a non-primitive
            // message, is caught and yields null.
            val message = runCatching { json.parseToJsonElement(text).jsonObject["message"]?.jsonPrimitive?.content }.getOrNull()
            // Example: a 422 reply {"message":"Invalid code"} throws
            // IllegalStateException("Invalid code"), and a 500 reply with an HTML body throws with
            // "500 Internal Server Error".
            throw IllegalStateException(message ?: status.toString())
        }
        // T is reified, so the target type comes from the call site, as in
        // decode<LogOutResponse>(); a 2xx body that does not match T throws from
        // kotlinx.serialization.
        return json.decodeFromString(text)
    }
}
