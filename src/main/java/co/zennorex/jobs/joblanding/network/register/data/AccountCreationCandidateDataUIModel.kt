/*
 * Holds a candidate's id, name and email as non-null strings.
 */
package co.zennorex.jobs.joblanding.network.register.data

data class AccountCreationCandidateDataUIModel(
    val id: String,
    val name: String,
    val email: String,
)
