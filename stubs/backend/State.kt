// The project's stand-in for the backend that can't be had here (job landing, candidate, ATS and count GraphQL
// services, the OTP gateway, the CMS REST calls and the file store). This file: the in-memory state, loaded
// from seed.json beside it, with the views the operations answer with.
package standin.backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

typealias Rec = MutableMap<String, Any?>
typealias Vars = Map<String, Any?>

/** A GraphQL error: answered as {"errors":[{"message":...}]}. */
internal class GqlError(message: String) : Exception(message)

internal fun rec(vararg pairs: Pair<String, Any?>): Rec = linkedMapOf(*pairs)

internal fun JsonElement.toAny(): Any? = when (this) {
    is JsonNull -> null
    is JsonObject -> mapValuesTo(LinkedHashMap<String, Any?>()) { it.value.toAny() }
    is JsonArray -> mapTo(ArrayList()) { it.toAny() }
    is JsonPrimitive -> if (isString) content else booleanOrNull ?: longOrNull ?: doubleOrNull
}

internal fun Any?.toJson(): JsonElement = when (this) {
    null -> JsonNull
    is JsonElement -> this
    is Map<*, *> -> JsonObject(entries.associate { it.key.toString() to it.value.toJson() })
    is List<*> -> JsonArray(map { it.toJson() })
    is Number -> JsonPrimitive(this)
    is Boolean -> JsonPrimitive(this)
    else -> JsonPrimitive(toString())
}

internal fun Vars.str(key: String): String? = this[key]?.toString()
internal fun Vars.req(key: String): String =
    str(key)?.takeIf { it.isNotBlank() } ?: throw GqlError("The ${key.replace('_', ' ')} field is required.")
internal fun Vars.int(key: String): Int? = (this[key] as? Number)?.toInt()
internal fun List<Rec>.byId(id: Any?): Rec? = if (id == null) null else firstOrNull { it["id"] == id.toString() }

private val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
internal fun now(): String = LocalDateTime.now().format(TIME)

internal class State(seedText: String, val baseUrl: String, val log: (String) -> Unit) {
    private val seed = Json.parseToJsonElement(expand(seedText)).toAny() as Map<*, *>

    @Suppress("UNCHECKED_CAST")
    private fun table(name: String): MutableList<Rec> = ((seed[name] as? List<*>) ?: emptyList<Any>()).mapTo(ArrayList()) { it as Rec }

    val countries = table("countries")
    val pages = table("pages")
    val sections = table("sections")
    val collections = table("collections")
    val collectionCompanies = table("collection_companies")
    val filterFields = table("filter_fields")
    val companies = table("companies")
    val jobs = table("jobs")
    val candidates = table("candidates")
    val positions = table("positions")
    val certificates = table("certificates")
    val skills = table("skills")
    val educations = table("educations")
    val languages = table("languages")
    val workplaces = table("workplaces")
    val experiences = table("experiences")
    val files = table("files")
    val applications = table("applications")
    val histories = table("application_histories")
    val notifications = table("notifications")
    val interviews = table("interviews")
    val saves = table("saves")
    val fcmTokens = table("fcm_tokens")
    val assignments = table("assignments")
    val campaignOpens = table("campaign_opens")

    /** Stored objects of the file store: path under /s3/ -> content type and bytes. */
    val objects = mutableMapOf<String, Pair<String, ByteArray>>()
    /** Paths handed out as presigned URLs, the only ones a PUT may write. */
    val presigned = mutableSetOf<String>()

    /** SMS and e-mail codes sent: code -> (phone or e-mail, time sent, used). */
    class Code(val to: String, val sent: LocalDateTime, var used: Boolean = false)
    val smsCodes = mutableMapOf<String, Code>()
    val emailCodes = mutableMapOf<String, Code>()
    /** OTP tokens (from a valid SMS code) and bearer tokens, each bound to a phone. */
    val otpTokens = mutableMapOf<String, String>()
    val bearers = mutableMapOf<String, String>()
    val usedQrTokens = mutableSetOf<String>()

    private var seq = 1000
    fun newId(): String = (++seq).toString()
    fun newToken(): String = UUID.randomUUID().toString().replace("-", "")

    init {
        for (j in jobs) {
            j.putIfAbsent("status", "published")
            j.putIfAbsent("hide_salary", false)
            j.putIfAbsent("currency_code", countries.byId(j["country_id"])?.get("currency_code"))
            for (k in COUNTS) j.putIfAbsent(k, 0)
        }
        for (o in table("objects")) objects[o["path"].toString()] = o["type"].toString() to o["text"].toString().toByteArray()
    }

    fun candidateByToken(token: String?): Rec? =
        bearers[token]?.let { phone -> candidates.firstOrNull { it["phone"] == phone } }

    fun newCode(codes: MutableMap<String, Code>, to: String): String {
        codes.values.removeIf { it.to == to }
        var code: String
        do code = (100000..999999).random().toString() while (code in codes)
        codes[code] = Code(to, LocalDateTime.now())
        return code
    }

    /** Checks a code: "valid" marks it used; else "invalid", "used" or "expired" (after 5 minutes). */
    fun checkCode(codes: Map<String, Code>, code: String?): Pair<String, Code?> {
        val c = codes[code] ?: return "invalid" to null
        if (c.used) return "used" to c
        if (c.sent.plusMinutes(5).isBefore(LocalDateTime.now())) return "expired" to c
        c.used = true
        return "valid" to c
    }

    fun company(id: Any?) = companies.byId(id)

    fun companyView(c: Rec): Rec = LinkedHashMap(c).apply {
        put("jobs_count", jobs.count { it["company_id"] == c["id"] && it["status"] == "published" })
        put("country_name", countries.byId(c["country_id"])?.get("name") ?: "")
        put("__typename", "Company")
    }

    fun jobView(j: Rec): Rec = LinkedHashMap(j).apply {
        val c = company(j["company_id"])
        put("company_name", c?.get("name"))
        put("company", c?.let(::companyView))
        for (d in listOf("1", "3")) put("last${d}_conversation_rate", rate(j["last${d}_cv_count"], j["last${d}_view_count"]))
    }

    private fun rate(cv: Any?, views: Any?): Int {
        val v = (views as? Number)?.toInt() ?: 0
        return if (v == 0) 0 else ((cv as? Number)?.toInt() ?: 0) * 100 / v
    }

    fun publishedJobsOf(companyId: Any?) = jobs.filter { it["company_id"] == companyId && it["status"] == "published" }

    fun collectionCompanyView(cc: Rec): Rec = LinkedHashMap(cc).apply {
        val open = publishedJobsOf(cc["company_id"])
        put("job_opening_count", open.size)
        for (k in COUNTS.filter { it.startsWith("last") }) put(k, open.sumOf { (it[k] as? Number)?.toInt() ?: 0 })
        for (d in listOf("1", "3")) put("last${d}_conversation_rate", rate(this["last${d}_cv_count"], this["last${d}_view_count"]))
        put("company", company(cc["company_id"])?.let(::companyView))
    }

    fun collectionJobs(col: Rec?): List<Rec> =
        (col?.get("job_ids") as? List<*>).orEmpty().mapNotNull { jobs.byId(it) }.filter { it["status"] == "published" }

    /** Jobs that are published, of the country, matching the search key and the filter fields; newest first. */
    fun searchJobs(v: Vars): List<Rec> {
        val key = v.str("search_key")?.trim()?.lowercase().orEmpty()
        val f = v["filter_fields"] as? Map<*, *>
        return jobs.filter { j ->
            j["status"] == "published" && (v["country_id"] == null || j["country_id"] == v["country_id"]) &&
                (key.isEmpty() || listOf(j["title"], company(j["company_id"])?.get("name"), j["state_name"], j["city_name"], j["description"])
                    .any { it?.toString()?.lowercase()?.contains(key) == true }) &&
                matches(f?.get("location"), j["state_name"]) && matches(f?.get("experience"), j["seniority_level"]) &&
                matches(f?.get("job_type"), j["employment_type"]) && postedWithin(f?.get("date_posted"), j["published_date"]) &&
                salaryFits(f?.get("salary") as? Map<*, *>, j)
        }.sortedByDescending { it["published_date"].toString() }
    }

    private fun norm(s: Any?) = s.toString().lowercase().replace(Regex("[^a-z0-9]+"), "_").trim('_')
    private fun matches(wanted: Any?, value: Any?): Boolean {
        val w = (wanted as? List<*>).orEmpty().filterNotNull()
        return w.isEmpty() || w.any { norm(it) == norm(value) }
    }

    /** Labels such as "Last 24 hours" or "Past 7 days"; unreadable labels ("Any time") don't narrow. */
    private fun postedWithin(wanted: Any?, date: Any?): Boolean {
        val hours = (wanted as? List<*>).orEmpty().mapNotNull { label ->
            Regex("(\\d+)\\s*(hour|day|week|month)").find(label.toString().lowercase())
                ?.let { it.groupValues[1].toLong() * UNIT_HOURS.getValue(it.groupValues[2]) }
        }
        if (hours.isEmpty()) return true
        val posted = runCatching { LocalDateTime.parse(date.toString(), TIME) }.getOrNull() ?: return false
        return posted.isAfter(LocalDateTime.now().minusHours(hours.max()))
    }

    /** The job's salary range overlaps [min, max]; a bound of 0 or none is open. */
    private fun salaryFits(s: Map<*, *>?, j: Rec): Boolean {
        val min = (s?.get("min") as? Number)?.toDouble() ?: 0.0
        val max = (s?.get("max") as? Number)?.toDouble() ?: 0.0
        val jobMin = (j["min_salary"] as? Number)?.toDouble() ?: 0.0
        val jobMax = (j["max_salary"] as? Number)?.toDouble() ?: jobMin
        return (min <= 0 || jobMax >= min) && (max <= 0 || jobMin <= max)
    }

    /** is_paginate/page/limit -> {data, paginatorInfo}. */
    fun paged(items: List<Any?>, v: Vars): Rec {
        val on = v["is_paginate"] == true
        val limit = v.int("limit")?.takeIf { it > 0 } ?: 10
        val page = v.int("page")?.coerceAtLeast(1) ?: 1
        return rec(
            "data" to if (on) items.drop((page - 1) * limit).take(limit) else items,
            "paginatorInfo" to rec(
                "total" to items.size, "per_page" to if (on) limit else items.size,
                "has_page" to (on && page * limit < items.size), "current_page" to if (on) page else 1,
            ),
        )
    }

    /** Cursor lists: status in [status] (if given), updated_at older than the cursor, newest first. */
    fun filtered(items: List<Rec>, v: Vars): List<Rec> {
        val status = (v["status"] as? List<*>).orEmpty().filterNotNull()
        val before = v.str("updated_at")
        return items.filter { (status.isEmpty() || it["status"] in status) && (before == null || it["updated_at"].toString() < before) }
            .sortedByDescending { it["updated_at"].toString() }
    }

    fun limited(items: List<Rec>, v: Vars) = items.take(v.int("limit") ?: items.size)

    fun mine(table: List<Rec>, me: Rec) = table.filter { it["candidate_id"] == me["id"] }

    fun meView(c: Rec): Rec = LinkedHashMap(c).apply {
        put("country", countries.byId(c["country_id"])?.let { rec("name" to it["name"], "country_code" to it["country_code"]) })
        put("files", mine(files, c).filter { it["kind"] == "user" })
        put("applications", mine(applications, c).map { a -> rec("id" to a["id"], "files" to files.filter { it["application_id"] == a["id"] }) })
        put("applicationsByReferenceJobId", mine(applications, c).map { rec("id" to it["id"], "reference_job_id" to it["reference_job_id"]) })
        put("certificates", mine(certificates, c).map(::dated))
        put("skills", mine(skills, c))
        put("educations", mine(educations, c).map(::dated))
        put("languages", mine(languages, c))
        put("companies", mine(workplaces, c).map { w ->
            LinkedHashMap(w).apply {
                put("file", files.byId(w["file_id"]))
                put("experiences", experiences.filter { it["company_id"] == w["id"] }
                    .map { e -> dated(e).apply { put("position", positions.byId(e["position_id"])) } })
            }
        })
    }

    /** The profile's date columns as the server's DATETIME text: a bare "yyyy-MM-dd" gets " 00:00:00". */
    private fun dated(r: Rec): Rec = LinkedHashMap(r).apply {
        for (k in listOf("start_date", "end_date", "issue_date", "expire_date")) (get(k) as? String)?.takeIf { it.length == 10 }?.let { put(k, "$it 00:00:00") }
    }

    /** Adds the owner's name as the operations select it: candidate [{id name}]. */
    fun withCandidate(r: Rec): Rec = LinkedHashMap(r).apply {
        put("candidate", listOfNotNull(candidates.byId(r["candidate_id"])?.let { rec("id" to it["id"], "name" to it["name"]) }))
    }

    /** Adds company_id/company_name/company_logo of the job named by [jobKey]. */
    fun withCompany(r: Rec, jobKey: String = "job_id"): Rec = LinkedHashMap(r).apply {
        val c = company(jobs.byId(r[jobKey])?.get("company_id"))
        put("company_id", c?.get("id")); put("company_name", c?.get("name")); put("company_logo", c?.get("company_logo"))
    }

    fun applicationView(a: Rec): Rec = withCompany(a, "reference_job_id").apply {
        put("applicationHistories", histories.filter { it["application_id"] == a["id"] })
        put("files", files.filter { it["application_id"] == a["id"] })
    }

    /** A new application of the candidate for the job; [fields] (subdomain, status, applied_date, ...) override the defaults. */
    fun createApplication(candidateId: Any?, jobId: Any?, fields: Map<String, Any?>): Rec {
        val job = jobs.byId(jobId) ?: throw GqlError("Job not found.")
        if (applications.any { it["candidate_id"] == candidateId && it["reference_job_id"] == job["id"] }) throw GqlError("You have already applied for this job.")
        val c = candidates.byId(candidateId)
        val app = rec(
            "id" to newId(), "candidate_id" to candidateId?.toString(), "reference_job_id" to job["id"], "subdomain" to company(job["company_id"])?.get("subdomain"),
            "job_title" to job["title"], "applied_date" to now(), "current_job_title" to c?.get("current_position"), "current_company" to c?.get("current_company"),
            "working_since" to null, "have_assignment" to false, "assignment_submitted" to false,
        )
        app.putAll(fields.filterValues { it != null && it != "" })
        applications += app
        addHistory(app, app["status"]?.toString() ?: "applied", app["job_title"]?.toString())
        return app
    }

    fun addHistory(app: Rec, status: String, title: String?) {
        val at = now()
        app["status"] = status
        app["updated_at"] = at
        histories += rec(
            "id" to newId(), "application_id" to app["id"], "application_status" to status, "application_date" to at,
            "application_title" to title, "have_assignment" to app["have_assignment"], "assignment_submitted" to app["assignment_submitted"],
        )
    }

    /** A file record for an object stored under folder/name.extension. */
    fun fileRecord(v: Vars, candidateId: Any?, kind: String): Rec {
        val path = "${v.req("folder")}/${v.req("name")}.${v.req("extension")}"
        return rec(
            "id" to newId(), "name" to v["name"], "extension" to v["extension"], "size" to v.str("size"), "folder" to v["folder"],
            "type" to v["type"], "candidate_id" to candidateId?.toString(), "reference_id" to v["reference_id"], "kind" to kind,
            "path" to path, "full_path" to "$baseUrl/s3/$path", "created_at" to now(),
        )
    }

    private fun expand(text: String): String = Regex("""\{(now|date)([+-]\d+)d\}|\{base\}""").replace(text) { m ->
        when (m.groupValues[1]) {
            "now" -> LocalDateTime.now().plusDays(m.groupValues[2].toLong()).format(TIME)
            "date" -> LocalDate.now().plusDays(m.groupValues[2].toLong()).toString()
            else -> baseUrl
        }
    }

    companion object {
        val COUNTS = listOf("total_view_count", "total_cv_count", "last1_view_count", "last1_cv_count", "last3_view_count", "last3_cv_count")
        private val UNIT_HOURS = mapOf("hour" to 1L, "day" to 24L, "week" to 168L, "month" to 720L)
    }
}
