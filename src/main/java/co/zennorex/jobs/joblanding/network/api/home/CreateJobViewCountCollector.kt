/*
 * Applies the create-job-view-count mutation response to the JobDetailViewModel's _uiState, in two
 * steps. invoke first sets isOnline to true with no error. It then sets isOnline to false with an
 * error taken from the returned record, or from the first GraphQL error after ExceptionMsg.showMsg
 * maps it.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.count_log.CreateJobViewCountMutation

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.update

internal class CreateJobViewCountCollector(private val model: JobDetailViewModel) {
    suspend fun invoke(response: ApolloResponse<CreateJobViewCountMutation.Data>) {
        model._uiState.update {
            it.copy(
                isOnline = true,
                isError = UIErrorType.Nothing
            )
        }

        // If there are no errors but data or createViewCount is null, the let block is skipped and
        // the first update's state remains.
        if (!response.hasErrors()) {
            response.data?.createViewCount?.let { createViewCount ->
                model._uiState.update {
                    it.copy(
                        isOnline = false,
                        isError = if(createViewCount.job_id.isNullOrBlank()) {
                            UIErrorType.Other("Job View Count returned empty list")
                        } else {
                            UIErrorType.Nothing
                        }
                    )
                }
            }

        } else {
            println("err>>rr ${response.errors!![0]}")
            model._uiState.update {
                it.copy(
                    isOnline = false,
                    isError = ExceptionMsg.showMsg(response.errors!![0].message)
                )
            }
        }
    }
}
