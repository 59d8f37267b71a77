/*
 * Keeps the job-landing app's session values, IDs, status flags and cached lists across restarts
 * in one SharedPreferences file. Each getter/setter pair goes through a small helper for its kind
 * of value (text, flag or JSON list), and both halves of a pair must use the same key literal.
 * Each setter stages and applies exactly one change, so updating several values together is not
 * atomic, and no stored value depends on another.
 */
package co.zennorex.jobs.joblanding

import android.content.Context
import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.application.data.ApplicationUIModel
import co.zennorex.jobs.joblanding.network.api.company.CompanyDataUIModel
import co.zennorex.jobs.joblanding.network.api.home.data.JobSearchDataUIModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.CollectionCompaniesUIModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.CollectionJobsUIModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.CompanyDetailJobUIModel
import co.zennorex.jobs.joblanding.network.api.inbox.data.InboxUIModel
import co.zennorex.jobs.joblanding.network.api.interview.data.InterviewUIModel
import co.zennorex.jobs.joblanding.network.api.setting.data.SaveJobsUIModel
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * LocalStorage on one SharedPreferences file, each value under its own name. Unset text reads as
 * "" (the scroll values as "0"), unset flags as false; lists are kept as JSON and read as null
 * until first stored. Writing null removes the value.
 */
class AndroidLocalStorageImpl(context: Context) : LocalStorage {
    /**
     * The file is private to this app. Every instance created from any Context reads and writes
     * the same file, so all instances share the same values.
     */
    private val preferences = context.getSharedPreferences("job_landing_storage", Context.MODE_PRIVATE)
    /**
     * ignoreUnknownKeys lets stored JSON that contains keys missing from the current model classes
     * still decode, instead of throwing.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * The elvis operator covers the nullable platform return type, so callers always get a
     * non-null String.
     */
    private fun text(key: String, default: String = ""): String = preferences.getString(key, default) ?: default
    /**
     * apply() updates the in-memory copy at once, so a getter called right afterwards sees the new
     * value. The disk write happens in the background and reports no failure.
     */
    private fun putText(key: String, value: String?) = preferences.edit().putString(key, value).apply()
    /**
     * A key stored under another type would make getBoolean throw ClassCastException.
     */
    private fun flag(key: String): Boolean = preferences.getBoolean(key, false)
    private fun putFlag(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
    /**
     * The reified T lets kotlinx.serialization find the element serializer at each call site, so
     * every model type listed below must be serializable. Malformed or incompatible JSON makes
     * decodeFromString throw rather than return null.
     */
    private inline fun <reified T> list(key: String): List<T>? =
        preferences.getString(key, null)?.let { json.decodeFromString<List<T>>(it) }
    /**
     * A null list reaches putText as null and so clears the key. An empty list is stored as "[]"
     * and reads back as an empty list, not as null.
     */
    private inline fun <reified T> putList(key: String, value: List<T>?) =
        putText(key, value?.let { json.encodeToString(it) })

    /**
     * These key literals are the storage format. Renaming one orphans any value already saved
     * under the old name.
     */
    override fun getToken(): String = text("token")
    override fun setToken(value: String?) = putText("token", value)

    override fun getBearerToken(): String = text("bearerToken")
    override fun setBearerToken(value: String?) = putText("bearerToken", value)

    override fun getCandidateId(): String = text("candidateId")
    override fun setCandidateId(value: String?) = putText("candidateId", value)

    override fun getPhone(): String = text("phone")
    override fun setPhone(value: String?) = putText("phone", value)

    override fun getPageId(): String = text("pageId")
    override fun setPageId(value: String?) = putText("pageId", value)

    override fun getCountryId(): String = text("countryId")
    override fun setCountryId(value: String?) = putText("countryId", value)

    override fun getCountryName(): String = text("countryName")
    override fun setCountryName(value: String?) = putText("countryName", value)

    override fun getCountryCode(): String = text("countryCode")
    override fun setCountryCode(value: String?) = putText("countryCode", value)

    override fun getFcmId(): String = text("fcmId")
    override fun setFcmId(value: String?) = putText("fcmId", value)

    override fun getFcmToken(): String = text("fcmToken")
    override fun setFcmToken(value: String?) = putText("fcmToken", value)

    override fun getCollectionId(): String = text("collectionId")
    override fun setCollectionId(value: String?) = putText("collectionId", value)

    override fun getCompanyCollectionId(): String = text("companyCollectionId")
    override fun setCompanyCollectionId(value: String?) = putText("companyCollectionId", value)

    override fun getCompanyId(): String = text("companyId")
    override fun setCompanyId(value: String?) = putText("companyId", value)

    /**
     * Scroll position is kept as text, for example index "12" and offset "340". Nothing here
     * checks that the text is numeric.
     */
    override fun getScrollIndex(): String = text("scrollIndex", "0")
    override fun setScrollIndex(value: String?) = putText("scrollIndex", value)

    override fun getScrollOffset(): String = text("scrollOffset", "0")
    override fun setScrollOffset(value: String?) = putText("scrollOffset", value)

    /**
     * The status flags are independent booleans. Setting one does not clear the others, so applied
     * and rejected can, for example, both be true.
     */
    override fun getApplied(): Boolean = flag("applied")
    override fun setApplied(value: Boolean) = putFlag("applied", value)

    override fun getQualified(): Boolean = flag("qualified")
    override fun setQualified(value: Boolean) = putFlag("qualified", value)

    override fun getInterviewing(): Boolean = flag("interviewing")
    override fun setInterviewing(value: Boolean) = putFlag("interviewing", value)

    override fun getOffered(): Boolean = flag("offered")
    override fun setOffered(value: Boolean) = putFlag("offered", value)

    override fun getRejected(): Boolean = flag("rejected")
    override fun setRejected(value: Boolean) = putFlag("rejected", value)

    override fun getComplete(): Boolean = flag("complete")
    override fun setComplete(value: Boolean) = putFlag("complete", value)

    override fun getPending(): Boolean = flag("pending")
    override fun setPending(value: Boolean) = putFlag("pending", value)

    override fun getInboxRejected(): Boolean = flag("inboxRejected")
    override fun setInboxRejected(value: Boolean) = putFlag("inboxRejected", value)

    override fun getPin(): Boolean = flag("pin")
    override fun setPin(value: Boolean) = putFlag("pin", value)

    /**
     * Each list setter replaces the whole stored list by re-encoding it. Adding one item therefore
     * means reading the full list, changing it and writing all of it back.
     */
    override fun getCompanyData(): List<CompanyDataUIModel>? = list("companyData")
    override fun setCompanyData(value: List<CompanyDataUIModel>?) = putList("companyData", value)

    override fun getApplicationData(): List<ApplicationUIModel>? = list("applicationData")
    override fun setApplicationData(value: List<ApplicationUIModel>?) = putList("applicationData", value)

    override fun getNotificationData(): List<InboxUIModel>? = list("notificationData")
    override fun setNotificationData(value: List<InboxUIModel>?) = putList("notificationData", value)

    override fun getInterviewData(): List<InterviewUIModel>? = list("interviewData")
    override fun setInterviewData(value: List<InterviewUIModel>?) = putList("interviewData", value)

    override fun getJobListData(): List<CollectionJobsUIModel>? = list("jobListData")
    override fun setJobListData(value: List<CollectionJobsUIModel>?) = putList("jobListData", value)

    override fun getCompanyListData(): List<CollectionCompaniesUIModel>? = list("companyListData")
    override fun setCompanyListData(value: List<CollectionCompaniesUIModel>?) = putList("companyListData", value)

    override fun getSearchData(): List<JobSearchDataUIModel>? = list("searchData")
    override fun setSearchData(value: List<JobSearchDataUIModel>?) = putList("searchData", value)

    override fun getSavedData(): List<SaveJobsUIModel>? = list("savedData")
    override fun setSavedData(value: List<SaveJobsUIModel>?) = putList("savedData", value)

    override fun getCompanyDetailJobList(): List<CompanyDetailJobUIModel>? = list("companyDetailJobList")
    override fun setCompanyDetailJobList(value: List<CompanyDetailJobUIModel>?) = putList("companyDetailJobList", value)

}
