/*
 * Turns the upcoming-interviews-with-company query result into InterviewUIModel rows, one per
 * interview, in the query's order.
 */
package co.zennorex.jobs.joblanding.viewmodel

import co.zennorex.jobs.joblanding.network.api.interview.data.InterviewUIModel
import co.cyrevik.betterhr.job.with_auth.FetchInterviewNewQuery

object InterviewNewViewModelMapper {
    /**
     * Entries are mapped without null filtering; each absent text field becomes an empty string,
     * and the last three positions carry company name, logo and id.
     */
    fun mapResponseToViewModel(response: FetchInterviewNewQuery.Data): List<InterviewUIModel> =
        response.upcomingInterviewsWithComany.map {
            InterviewUIModel(
                it.id ?: "", it.candidate_id ?: "", it.reference_notification_id ?: "", it.job_id ?: "",
                it.interview_type ?: "", it.interview_round ?: "", it.interview_date ?: "",
                it.interview_start_time ?: "", it.interview_end_time ?: "", it.updated_at ?: "",
                it.company_name ?: "", it.company_logo ?: "", it.company_id ?: ""
            )
        }
}
