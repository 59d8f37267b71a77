package co.zennorex.jobs.joblanding.network.api.home.home_details

/**
 * A job's detail page, as JobDetailViewModelMapper builds it; position is the job's title.
 */
data class JobDetailUIModel(
    val id: String = "",
    val companyId: String = "",
    val position: String = "",
    val departmentId: String = "",
    val locationId: String = "",
    val countryId: String = "",
    val publishedDate: String = "",
    val stateId: String = "",
    val cityName: String = "",
    val cityId: String = "",
    val stateName: String = "",
    val hiringDate: String = "",
    val seniorityLevel: String = "",
    val employmentType: String = "",
    val workplaceType: String = "",
    val officeAddress: String = "",
    val currencyCode: String = "",
    val minSalary: Double = 0.0,
    val maxSalary: Double = 0.0,
    val description: String = "",
    val requirement: String = "",
    val benefitsAndPerks: String = "",
    val overview: String = "",
    val status: String = "",
    val last3ViewCount: Int = 0,
    val last3ConversationRate: Int = 0,
    val last3CvCount: Int = 0,
    val company: JobDetailCompanyUIModel = JobDetailCompanyUIModel(),
    val totalCvCount: Int = 0,
    val totalViewCount: Int = 0,
    val hideSalary: Boolean = false
)
