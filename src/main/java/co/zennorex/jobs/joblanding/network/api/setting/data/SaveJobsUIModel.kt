/*
 * Holds one saved job's company, title, dates, state, and salary range with its currency.
 */
package co.zennorex.jobs.joblanding.network.api.setting.data

import kotlinx.serialization.Serializable

/**
 * For this to compile, kotlinx.serialization requires the nested SavedJobsCompanyUIModel to be
 * serializable too.
 */
@Serializable
data class SaveJobsUIModel(
    val id: String,
    val savedJobsCompanyUIModel: SavedJobsCompanyUIModel,
    val title: String,
    val createdDate: String,
    val stateName: String,
    val hiringDate: String,
    val minSalary: Double,
    val maxSalary: Double,
    val currencyCode: String,
    val hideSalaryOption: Boolean,
    val jobId: String,
)
