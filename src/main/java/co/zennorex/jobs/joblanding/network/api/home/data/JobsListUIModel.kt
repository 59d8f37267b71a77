package co.zennorex.jobs.joblanding.network.api.home.data

/**
 * One job card of a home section. position is the job's title; company is null when the server
 * sends none.
 */
data class JobsListUIModel(
    val id: String,
    val position: String,
    val miniSalary: Double,
    val maxiSalary: Double,
    val company: CompanyUIModel?,
    val hideSalaryOption: Boolean,
    val cityName: String,
    val stateName: String,
    val employmentType: String,
    val currencyCode: String
)
