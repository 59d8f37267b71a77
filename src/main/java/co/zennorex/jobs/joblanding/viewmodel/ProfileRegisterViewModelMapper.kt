/*
 * Wraps the candidate returned by the create-candidate mutation into the nested chain of
 * ProfileRegisterUIModel, AccountCreationData and the candidate model.
 */
package co.zennorex.jobs.joblanding.viewmodel

import co.zennorex.jobs.joblanding.network.register.data.AccountCreationCandidateDataUIModel
import co.zennorex.jobs.joblanding.network.register.data.AccountCreationData
import co.zennorex.jobs.joblanding.network.register.data.ProfileRegisterUIModel
import co.cyrevik.betterhr.job.with_auth.CreateCandidateMutation

object ProfileRegisterViewModelMapper {

    fun mapCreateCandidateToViewModel(data: CreateCandidateMutation.Data): ProfileRegisterUIModel {
        // createCandidate must be non-null. id and email default to "", while name is passed
        // through unchanged.
        val model=AccountCreationCandidateDataUIModel(
            id = data.createCandidate!!.id ?: "",
            name = data.createCandidate!!.name,
            email = data.createCandidate!!.email ?: ""
        )

        return ProfileRegisterUIModel(
            data = AccountCreationData(model)
        )
    }

}
