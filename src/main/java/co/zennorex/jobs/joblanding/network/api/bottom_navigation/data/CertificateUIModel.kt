/*
 * The candidate's certificates; isExpire comes from the server and is not derived from expireDate.
 */
package co.zennorex.jobs.joblanding.network.api.bottom_navigation.data

data class CertificateUIModel(
    val id: String,
    val candidateId: String,
    val courseName: String,
    val issuingOrganization: String,
    val issueDate: String,
    val expireDate: String,
    val isExpire: Boolean,
    val credentialUrl: String
)
