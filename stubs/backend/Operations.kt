// The project's stand-in for the backend that can't be had here. This file: every GraphQL operation the app's
// generated client sends (co.cyrevik.betterhr.job.*), answered by operationName from the in-memory State.
package standin.backend

import kotlinx.serialization.json.Json

/** An operation: its root field, whether it acts on the bearer's candidate, and its handler. */
internal class Op(val root: String, val auth: Boolean, val run: State.(Vars, Rec?) -> Any?)

internal val operations: Map<String, Op> = buildMap {
    fun open(name: String, root: String, body: State.(Vars) -> Any?) = put(name, Op(root, false) { v, _ -> body(v) })
    fun authed(name: String, root: String, body: State.(Vars, Rec) -> Any?) = put(name, Op(root, true) { v, me -> body(v, me!!) })

    // Job landing (no auth)
    open("JobLandingCountries", "jobLandingCountries") { countries }
    open("DynamicPages", "dynamicPages") { v -> pages.filter { it["country_id"] == v["country_id"] && it["platform"] == v["platform"] } }
    open("JobLandingSections", "jobLandingSections") { v ->
        sections.filter { it["page_id"] == v["page_id"] }.sortedBy { (it["order"] as Number).toInt() }.map { s ->
            val col = collections.byId(s["collection_id"])
            val colJobs = collectionJobs(col).map(::jobView)
            val colCompanies = collectionCompanies.filter { it["collection_id"] == col?.get("id") }.map(::collectionCompanyView)
            val searches = (col?.get("searches") as? List<*>).orEmpty()
            rec(
                "title" to s["title"], "platform" to s["platform"], "collection_type" to col?.get("type"), "post_style" to s["post_style"],
                "order" to s["order"], "collection" to col?.let { rec("id" to it["id"], "name" to it["name"], "created_at" to it["created_at"], "type" to it["type"]) },
                "data_count" to colJobs.size + colCompanies.size + searches.size,
                "jobs" to colJobs, "collectionCompanies" to colCompanies, "collectionSearches" to searches,
            )
        }
    }
    val jobSearch: State.(Vars) -> Any? = { v -> paged(searchJobs(v).map(::jobView), v) }
    open("JobSearch", "jobLandingJobs", jobSearch)
    open("JobLandingJobs", "jobLandingJobs", jobSearch)
    open("JobLandingJobFilterFields", "jobLandingJobFilterFields") { v ->
        // the entry without a country holds the defaults; a country's entry adds its own (locations, salary bands)
        filterFields.filter { it["country_id"] == null }.plus(filterFields.filter { it["country_id"] == v["country_id"] }).fold(rec()) { a, f -> a.apply { putAll(f) } }
    }
    val jobDetail: State.(Vars) -> Any? = { v -> jobView(jobs.byId(v["job_id"]) ?: throw GqlError("Job not found.")) }
    open("JobLandingJob", "jobLandingJob", jobDetail)
    open("JobLandingJobDetail", "jobLandingJob", jobDetail)
    val jobList: State.(Vars) -> Any? = { v -> (v["job_ids"] as? List<*>).orEmpty().mapNotNull { jobs.byId(it) }.map(::jobView) }
    open("JobLandingJobList", "jobLandingJobList", jobList)
    open("JobLandingSavedJobs", "jobLandingJobList", jobList)
    val companyDetail: State.(Vars) -> Any? = { v -> companyView(company(v["company_id"]) ?: throw GqlError("Company not found.")) }
    open("JobLandingCompany", "jobLandingCompany", companyDetail)
    open("JobLandingCompanyDetail", "jobLandingCompany", companyDetail)
    open("JobLandingCompanyJobs", "jobLandingCompanyJobs") { v ->
        paged(publishedJobsOf(v["company_id"]).sortedByDescending { it["published_date"].toString() }.map(::jobView), v)
    }
    open("JobLandingCollectionJobs", "jobLandingCollectionJobs") { v -> paged(collectionJobs(collections.byId(v["collection_id"])).map(::jobView), v) }
    open("JobLandingCollectionCompanies", "jobLandingCollectionCompanies") { v ->
        paged(collectionCompanies.filter { it["collection_id"] == v["collection_id"] }.map(::collectionCompanyView), v)
    }
    open("JobLandingCollectionCompanyJob", "jobLandingCollectionCompanyJob") { v ->
        val cc = collectionCompanies.byId(v["collection_company_id"]) ?: throw GqlError("Collection company not found.")
        val open = publishedJobsOf(cc["company_id"]).map(::jobView)
        rec("collection_id" to cc["collection_id"], "company_id" to cc["company_id"], "job_opening_count" to open.size, "jobs" to open)
    }
    open("OpenPushNotificationCampaign", "openPushNotificationCampaign") { v ->
        campaignOpens += rec("notification_campaign_id" to v.req("notification_campaign_id"), "candidate_id" to v.req("candidate_id"), "opened_at" to now())
        log("Push campaign ${v["notification_campaign_id"]} opened by candidate ${v["candidate_id"]}")
        true
    }

    // Counts
    fun bump(job: Rec, kind: String) = listOf("total", "last1", "last3").forEach { job["${it}_${kind}_count"] = ((job["${it}_${kind}_count"] as? Number)?.toInt() ?: 0) + 1 }
    open("CreateJobViewCount", "createViewCount") { v ->
        val input = v["input"] as? Map<*, *> ?: emptyMap<String, Any?>()
        bump(jobs.byId(input["job_id"]) ?: throw GqlError("Job not found."), "view")
        rec("job_id" to input["job_id"], "date" to now())
    }
    open("CreateJobApplyCount", "createApplieCount") { v ->
        val input = v["input"] as? Map<*, *> ?: emptyMap<String, Any?>()
        bump(jobs.byId(input["job_id"]) ?: throw GqlError("Job not found."), "cv")
        rec("_id" to newId(), "job_id" to input["job_id"], "date" to now())
    }

    // Sign-in
    open("verifySmsTokenAndAuth", "verifySmsTokenAndAuth") { v ->
        val phone = otpTokens[v["token"]] ?: throw GqlError("Invalid token.")
        rec("token" to newToken().also { bearers[it] = phone })
    }
    open("RequestOTPEmail", "sendOTPEmail") { v ->
        val email = v.req("email")
        if (candidates.none { it["email"] == email }) throw GqlError("No account uses this e-mail.")
        log("E-mail to $email: ${newCode(emailCodes, email)}")
        rec("status" to true)
    }
    open("VerifyOTPEmail", "verifyOTPEmailAndAuth") { v ->
        val (result, code) = checkCode(emailCodes, v.str("code"))
        if (result != "valid") throw GqlError("The code is $result.")
        val c = candidates.firstOrNull { it["email"] == code!!.to } ?: throw GqlError("No account uses this e-mail.")
        rec("token" to newToken().also { bearers[it] = c["phone"].toString() })
    }
    authed("ScanWebLogIn", "validateQRAndAuth") { v, me ->
        if (!usedQrTokens.add(v.req("qr_token"))) throw GqlError("The QR code was already used.")
        rec("token" to newToken().also { bearers[it] = me["phone"].toString() })
    }

    // Candidate profile
    open("createCandidate", "createCandidate") { v ->
        val phone = v.req("phone")
        if (candidates.any { it["phone"] == phone }) throw GqlError("The phone has already been taken.")
        if (countries.byId(v["country_id"]) == null) throw GqlError("The selected country id is invalid.")
        rec("id" to newId(), "name" to v.req("name"), "email" to v.req("email"), "phone" to phone, "country_id" to v["country_id"]).also { candidates += it }
    }
    authed("Candidate", "me") { _, me -> meView(me) }
    val updateCandidate: State.(Vars, Rec) -> Any? = { v, me ->
        if (v["id"] != me["id"]) throw GqlError("This action is unauthorized.")
        if ("country_id" in v && countries.byId(v["country_id"]) == null) throw GqlError("The selected country id is invalid.")
        if ("phone" in v && candidates.any { it !== me && it["phone"] == v["phone"] }) throw GqlError("The phone has already been taken.")
        v.str("phone")?.let { phone -> bearers.replaceAll { _, p -> if (p == me["phone"]) phone else p } }
        for ((k, value) in v) if (k != "id" && (value != null || k !in listOf("name", "phone"))) me[k] = value
        meView(me)
    }
    for (name in listOf("UpdateCandidate", "UpdateCandidateForProfile", "UpdateCountryId", "UpdateSummary")) authed(name, "updateCandidate", updateCandidate)
    authed("DeleteCandidate", "deleteCandidate") { _, me ->
        candidates.remove(me)
        bearers.values.removeAll { it == me["phone"] }
        true
    }

    /** Profile items: create takes the variables as the record (candidate_id defaults to the bearer's); update merges them. */
    fun item(table: State.() -> MutableList<Rec>, create: String, update: String, root: String, required: String?, view: State.(Rec) -> Rec = { it }) {
        authed(create, "create$root") { v, me ->
            required?.let { v.req(it) }
            val r = LinkedHashMap(v).apply { put("id", newId()); putIfAbsent("candidate_id", me["id"]) }
            table() += r
            view(r)
        }
        authed(update, "update$root") { v, _ ->
            val r = table().byId(v["id"]) ?: throw GqlError("$root not found.")
            if (required != null && required in v) v.req(required)
            r.putAll(v)
            view(r)
        }
    }
    item({ certificates }, "CreateCertificate", "UpdateCertificate", "Certificate", "course_name")
    item({ educations }, "CreateEducation", "UpdateEducation", "Education", "country_name", State::withCandidate)
    item({ experiences }, "CreateExperience", "UpdateExperience", "Experience", null)
    item({ languages }, "CreateLanguage", "UpdateLanguage", "Language", null, State::withCandidate)
    item({ skills }, "CreateSkill", "UpdateSkill", "Skill", "name", State::withCandidate)
    item({ positions }, "CreatePosition", "UpdatePosition", "Position", "name")
    item({ fcmTokens }, "CreateFCMToken", "UpdateFCMToken", "FcmToken", null)
    authed("CreateCompany", "createCompany") { v, _ ->
        rec("id" to newId(), "name" to v.req("name"), "candidate_id" to v.req("candidate_id"), "file_id" to v["file_id"]).also { workplaces += it }
    }
    authed("DeleteFCMToken", "deleteFcmToken") { v, _ ->
        val t = fcmTokens.byId(v["id"]) ?: throw GqlError("FcmToken not found.")
        fcmTokens.remove(t)
        rec("id" to t["id"])
    }

    // Saved jobs
    authed("SaveJob", "saveJob") { v, me ->
        if (jobs.byId(v["job_id"]) == null) throw GqlError("Job not found.")
        val cid = v.str("candidate_id") ?: me["id"]
        saves.firstOrNull { it["candidate_id"] == cid && it["job_id"] == v["job_id"] }
            ?: rec("id" to newId(), "candidate_id" to cid, "job_id" to v["job_id"], "updated_at" to now()).also { saves += it }
    }
    authed("UnSaveJob", "unsaveJob") { v, me ->
        val s = mine(saves, me).byId(v["id"]) ?: throw GqlError("Saved job not found.")
        saves.remove(s)
        s
    }
    authed("fetchSaveJobByJobId", "fetchSaveJobByJobId") { v, me -> mine(saves, me).firstOrNull { it["job_id"] == v["job_id"] } }
    authed("FetchSavedJobsIds", "saveJobs") { v, me ->
        val ids = (v["job_ids"] as? List<*>).orEmpty()
        paged(mine(saves, me).filter { ids.isEmpty() || it["job_id"] in ids }.reversed(), v)
    }
    authed("JobLandingSavedJobsWithPagination", "saveJobsWithCompany") { v, me ->
        paged(mine(saves, me).reversed().mapNotNull { s -> jobs.byId(s["job_id"])?.let { LinkedHashMap(s).apply { put("job", jobView(it)) } } }, v)
    }

    // Applications
    authed("ApplyJob", "candidateApplyJob") { v, me ->
        val cid = v.str("candidate_id") ?: me["id"]
        val status = v.str("status") ?: "applied"
        val app = applications.byId(v["reference_application_id"])?.also { addHistory(it, status, it["job_title"]?.toString()) }
            ?: createApplication(cid, v["job_id"], mapOf("subdomain" to v["subdomain"], "status" to status))
        rec("id" to app["id"], "candidate_id" to cid, "job_id" to app["reference_job_id"], "status" to app["status"], "rating" to null, "documents" to null)
    }
    authed("CheckJobIsApply", "applicationIsApplied") { v, me ->
        val cid = v.str("candidate_id") ?: me["id"]
        applications.firstOrNull { it["candidate_id"] == cid && it["reference_job_id"] == v["reference_job_id"] }?.let { rec("status" to it["status"]) }
    }
    authed("FetchApplication", "applications") { v, me -> limited(filtered(mine(applications, me), v), v) }
    authed("FetchApplicationNew", "applicationsWithCompany") { v, me -> limited(filtered(mine(applications, me), v), v).map(::applicationView) }
    authed("FetchApplicationById", "application") { v, me -> mine(applications, me).byId(v["id"])?.let(::applicationView) }
    authed("UpdateApplication", "updateApplication") { v, me ->
        val app = mine(applications, me).byId(v["id"]) ?: throw GqlError("Application not found.")
        addHistory(app, v.req("status"), v.str("application_title"))
        rec("id" to app["id"])
    }

    // Inbox
    fun State.inbox(v: Vars, me: Rec): List<Rec> {
        val key = v.str("search")?.trim()?.lowercase().orEmpty()
        return filtered(mine(notifications, me), v).map { withCompany(it) }
            .filter { n -> key.isEmpty() || listOf(n["title"], n["sender_name"], n["company_name"]).any { it?.toString()?.lowercase()?.contains(key) == true } }
    }
    authed("FetchNotifications", "notifications") { v, me -> limited(inbox(v, me), v) }
    authed("FetchInboxNew", "notificationsWithCompany") { v, me -> limited(inbox(v, me), v) }
    authed("FetchInboxWithCount", "notificationsWithCount") { v, me -> inbox(v, me).let { rec("total_count" to it.size.toString(), "data" to limited(it, v)) } }
    authed("FetchNotificationById", "notification") { v, me -> mine(notifications, me).byId(v["id"]) ?: throw GqlError("Notification not found.") }
    authed("updateNotification", "updateNotification") { v, me ->
        val n = mine(notifications, me).byId(v["id"]) ?: throw GqlError("Notification not found.")
        if ("status" in v) n["status"] = v["status"]
        if ("is_signed" in v) n["is_signed"] = v["is_signed"]
        n["updated_at"] = now()
        rec("id" to n["id"])
    }
    authed("ResponseOffer", "candidateResponseOffer") { v, me ->
        val n = mine(notifications, me).firstOrNull { it["noti_type"] == "offer" && it["reference_id"] == v["id"] } ?: throw GqlError("Offer not found.")
        n["offer_response"] = rec("status" to v["status"], "note" to v["note"], "response_date" to v["response_date"], "attachment" to v["attachment"])
        rec("id" to v["id"], "title" to n["title"])
    }
    authed("ResponseAssignment", "candidateResponseAssignment") { v, me ->
        val raw = v.req("attachments").trim()
        val refs = if (raw.startsWith("[")) (Json.parseToJsonElement(raw).toAny() as List<*>) else raw.split(',').map { it.trim() }.filter { it.isNotEmpty() }
        val attached = refs.map { ref ->
            val f = files.byId((ref as? Map<*, *>)?.get("id") ?: ref) ?: (ref as? Map<*, *>)?.entries?.associateTo(rec()) { it.key.toString() to it.value } ?: rec("id" to ref)
            rec("id" to f["id"], "name" to f["name"], "path" to f["path"], "folder" to f["folder"])
        }
        mine(applications, me).byId(v["reference_application_id"])?.let { it["assignment_submitted"] = true; it["updated_at"] = now() }
        LinkedHashMap(v).apply { put("id", newId()); put("candidate_id", me["id"]); put("attachments", attached) }.also { assignments += it }
    }

    // Interviews
    fun State.upcoming(v: Vars, me: Rec) = limited(filtered(mine(interviews, me), v).filter { it["interview_date"].toString() >= java.time.LocalDate.now().toString() }, v)
    authed("FetchInterview", "upcomingInterviews") { v, me -> upcoming(v, me) }
    authed("FetchInterviewNew", "upcomingInterviewsWithComany") { v, me -> upcoming(v, me).map { withCompany(it) } }

    // Files (the objects themselves go through /api/presigned-url(s) and PUT /s3/...)
    val storeUserFile: State.(Vars, Rec) -> Any? = { v, _ ->
        val r = fileRecord(v, v.req("candidate_id"), "user")
        val old = files.byId(v["id"])
        if (old != null) old.putAll(r - "id") else files += r
        old ?: r
    }
    for (name in listOf("UploadFileWithS3Url", "UpdateFileWithS3Url", "UploadFileWithS3UrlForOffer")) authed(name, "storeUserFile", storeUserFile)
    authed("UploadMultiFilesWithS3Url", "storeUserMultipleFiles") { v, _ ->
        (v["file_input"] as? List<*>).orEmpty().map { input ->
            @Suppress("UNCHECKED_CAST")
            fileRecord((input as Vars) + ("reference_id" to v["reference_id"]), v.req("candidate_id"), "user").also { files += it }
        }
    }
    authed("UploadApplicationSingleFileWithS3URL", "storeApplicationFile") { v, _ ->
        withCandidate(fileRecord(v, v.req("candidate_id"), "application").also { files += it })
    }
    authed("UploadApplicationMultiFileWithS3Url", "storeApplicationMultipleFiles") { v, _ ->
        @Suppress("UNCHECKED_CAST")
        (v["file_input"] as? List<*>).orEmpty().map { fileRecord(it as Vars, v.req("candidate_id"), "application").also { f -> files += f } }
    }
    authed("DeleteFile", "deleteFile") { v, _ ->
        val f = files.byId(v["id"])
        if (f != null) { files.remove(f); objects.remove(f["path"]) }
        rec("status" to (f != null), "__typename" to "FileDeleteResponse")
    }
    authed("GenerateFileUrl", "generateTemporaryFileUrl") { v, _ ->
        rec("temporary_url" to (files.byId(v["id"]) ?: throw GqlError("File not found."))["full_path"])
    }
    authed("FetchJobFileURL", "FetchJobFile") { v, _ -> files.byId(v["id"])?.let { rec("full_path" to it["full_path"]) } }
}
