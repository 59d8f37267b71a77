/*
 * The outermost wrapper, carrying one AccountCreationData that in turn holds the candidate fields.
 */
package co.zennorex.jobs.joblanding.network.register.data

data class ProfileRegisterUIModel(
    val data: AccountCreationData
)
