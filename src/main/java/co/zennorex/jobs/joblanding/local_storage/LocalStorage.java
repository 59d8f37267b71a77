/*
 * Each value is a separate getter and setter pair, so values are read and written one at a time
 * with no grouping. The values are session keys held as strings, status and inbox flags held as
 * booleans, and nine cached lists of UI models. LocalStorageProvider keeps one instance for the
 * process, and DIHelperClient passes one to Koin. ApplicationViewModel builds its filter map from
 * five of the flags and caches its applications here.
 */
package co.zennorex.jobs.joblanding.local_storage;

import co.zennorex.jobs.joblanding.network.api.application.data.ApplicationUIModel;
import co.zennorex.jobs.joblanding.network.api.company.CompanyDataUIModel;
import co.zennorex.jobs.joblanding.network.api.home.data.JobSearchDataUIModel;
import co.zennorex.jobs.joblanding.network.api.home.home_details.CollectionCompaniesUIModel;
import co.zennorex.jobs.joblanding.network.api.home.home_details.CollectionJobsUIModel;
import co.zennorex.jobs.joblanding.network.api.home.home_details.CompanyDetailJobUIModel;
import co.zennorex.jobs.joblanding.network.api.inbox.data.InboxUIModel;
import co.zennorex.jobs.joblanding.network.api.interview.data.InterviewUIModel;
import co.zennorex.jobs.joblanding.network.api.setting.data.SaveJobsUIModel;

import java.util.List;

/**
 * Session values and cached lists kept across app starts. Declared in Java so that Kotlin callers
 * reach each value both as a property (localStorage.pageId) and through getPageId()/setPageId().
 * A list that was never stored reads as null.
 */
public interface LocalStorage {
    String getToken();
    void setToken(String value);
    /**
     * ApplicationViewModel exposes this value as its bearerToken and reads it on each access.
     * createApolloClientWithAuth adds "Bearer " only when the string lacks it, so "abc" and
     * "Bearer abc" both give the header "Bearer abc".
     */
    String getBearerToken();
    void setBearerToken(String value);
    String getCandidateId();
    void setCandidateId(String value);
    String getPhone();
    void setPhone(String value);
    String getPageId();
    void setPageId(String value);
    String getCountryId();
    void setCountryId(String value);
    String getCountryName();
    void setCountryName(String value);
    String getCountryCode();
    void setCountryCode(String value);
    String getFcmId();
    void setFcmId(String value);
    String getFcmToken();
    void setFcmToken(String value);
    String getCollectionId();
    void setCollectionId(String value);
    String getCompanyCollectionId();
    void setCompanyCollectionId(String value);
    String getCompanyId();
    void setCompanyId(String value);
    /**
     * The scroll position is stored as text, so a reader that restores it must turn the string
     * back into a number itself.
     */
    String getScrollIndex();
    void setScrollIndex(String value);
    String getScrollOffset();
    void setScrollOffset(String value);

    /**
     * ApplicationViewModel reads applied, qualified, interviewing, offered and rejected once, when
     * it is built, to seed its filters under the keys Applied, Qualified, Interviewing, Offer and
     * Rejected. A later write here does not by itself change the map of a view model that already
     * exists.
     */
    boolean getApplied();
    void setApplied(boolean value);
    boolean getQualified();
    void setQualified(boolean value);
    boolean getInterviewing();
    void setInterviewing(boolean value);
    boolean getOffered();
    void setOffered(boolean value);
    boolean getRejected();
    void setRejected(boolean value);
    boolean getComplete();
    void setComplete(boolean value);
    boolean getPending();
    void setPending(boolean value);
    boolean getInboxRejected();
    void setInboxRejected(boolean value);
    boolean getPin();
    void setPin(boolean value);

    List<CompanyDataUIModel> getCompanyData();
    void setCompanyData(List<CompanyDataUIModel> value);
    /**
     * ApplicationViewModel writes its fetched applications here through updateCache.
     */
    List<ApplicationUIModel> getApplicationData();
    void setApplicationData(List<ApplicationUIModel> value);
    List<InboxUIModel> getNotificationData();
    void setNotificationData(List<InboxUIModel> value);
    List<InterviewUIModel> getInterviewData();
    void setInterviewData(List<InterviewUIModel> value);
    List<CollectionJobsUIModel> getJobListData();
    void setJobListData(List<CollectionJobsUIModel> value);
    List<CollectionCompaniesUIModel> getCompanyListData();
    void setCompanyListData(List<CollectionCompaniesUIModel> value);
    List<JobSearchDataUIModel> getSearchData();
    void setSearchData(List<JobSearchDataUIModel> value);
    List<SaveJobsUIModel> getSavedData();
    void setSavedData(List<SaveJobsUIModel> value);
    List<CompanyDetailJobUIModel> getCompanyDetailJobList();
    void setCompanyDetailJobList(List<CompanyDetailJobUIModel> value);
}
