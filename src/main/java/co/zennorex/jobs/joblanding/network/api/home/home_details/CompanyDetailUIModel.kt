package co.zennorex.jobs.joblanding.network.api.home.home_details

/**
 * A company's page, as CompanyDetailViewModelMapper builds it; absent text is "".
 */
data class CompanyDetailUIModel(
    val id: String = "",
    val subdomain: String = "",
    val name: String = "",
    val description: String = "",
    val companyMail: String = "",
    val companyLink: String = "",
    val jobsCount: Int = 0,
    val logo: String = "",
    val coverImage: String = ""
)
