/*
 * Wraps one candidate data model under a single named field.
 */
package co.zennorex.jobs.joblanding.network.register.data

data class AccountCreationData(
    val accountCreationData: AccountCreationCandidateDataUIModel,
)
