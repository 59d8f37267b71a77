/*
 * Checks the Apollo-generated operation classes without any server. Each test builds one operation
 * and compares its variables JSON with an exact expected string. It then feeds a hand-written
 * response to parseJsonResponse and reads typed fields back. The operations covered are a public
 * paged search with a nested filter input, a save mutation, a view-count mutation whose server
 * error arrives in errors instead of data, and a file-path query.
 */
package co.cyrevik.betterhr.job

import co.cyrevik.betterhr.job.ats_with_auth.FetchJobFileURLQuery
import co.cyrevik.betterhr.job.count_log.CreateJobViewCountMutation
import co.cyrevik.betterhr.job.count_log.type.ViewCountInput
import co.cyrevik.betterhr.job.with_auth.SaveJobMutation
import co.cyrevik.betterhr.job.without_auth.JobLandingJobsQuery
import co.cyrevik.betterhr.job.without_auth.type.JobFilterFieldInput
import co.cyrevik.betterhr.job.without_auth.type.Salary
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.api.variablesJson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** One operation of each generated client: its variables as sent, and a response parsed by its adapters. */
class GeneratedClientTest {
    /**
     * Empty adapters are enough because these variables hold only strings, numbers, booleans and
     * lists. Stripping spaces makes the comparison ignore the serializer's formatting, but it
     * would also strip spaces inside string values, so no expected value here contains one.
     */
    private fun variables(op: com.apollographql.apollo3.api.Operation<*>) =
        op.variablesJson(CustomScalarAdapters.Empty).replace(" ", "")

    @Test
    fun publicJobSearchSendsNestedFilterInputAndParsesPagedJobs() {
        val query = JobLandingJobsQuery(
            search_key = Optional.present("driver"),
            filter_fields = Optional.present(JobFilterFieldInput(
                job_type = Optional.present(listOf("full_time")),
                salary = Optional.present(Salary(min = 100.0, max = 900.5)),
            )),
            is_paginate = true,
            page = Optional.present(2),
        )
        // Every present value is written, the nested filter as nested objects, and the doubles
        // keep their decimal form, as in 100.0.
        assertEquals(
            """{"search_key":"driver","filter_fields":{"job_type":["full_time"],"salary":{"min":100.0,"max":900.5}},"is_paginate":true,"page":2}""",
            variables(query),
        )
        // dataAssertNoErrors fails when the response has errors or no data, so the checks below
        // run only on a clean parse.
        val data = query.parseJsonResponse(
            """{"data":{"jobLandingJobs":{"data":[{"id":"j1","title":"Driver","company_name":"Acme","company":{"company_logo":null},
            "created_by":null,"state_name":"Yangon","city_name":null,"currency_code":"MMK","min_salary":100,"max_salary":900.5,
            "published_date":"2026-12-01","hide_salary":false,"total_cv_count":3}],
            "paginatorInfo":{"total":11,"per_page":10,"has_page":true,"current_page":2}}}}"""
        ).dataAssertNoErrors
        // single() fails unless the page holds exactly one job, and the response gives exactly
        // one.
        val job = data.jobLandingJobs.data.single()
        assertEquals("Driver", job.title)
        // A delta of 0.0 demands that the parsed 900.5 equal the expected value exactly.
        assertEquals(900.5, job.max_salary!!, 0.0)
        assertEquals(true, data.jobLandingJobs.paginatorInfo!!.has_page)
    }

    @Test
    fun candidateSaveJobSendsBothIdsAndParsesTheRecord() {
        val mutation = SaveJobMutation(candidate_id = "c1", job_id = "j1")
        assertEquals("""{"candidate_id":"c1","job_id":"j1"}""", variables(mutation))
        val saved = mutation.parseJsonResponse("""{"data":{"saveJob":{"id":"s1","candidate_id":"c1","job_id":"j1"}}}""")
            .dataAssertNoErrors.saveJob!!
        assertEquals("s1", saved.id)
    }

    @Test
    fun viewCountLeavesAnAbsentCandidateOutAndAGraphQLErrorComesBack() {
        // The candidate field of ViewCountInput is never set, so the expected JSON below has no
        // key for it at all, not even a null.
        val mutation = CreateJobViewCountMutation(ViewCountInput(job_id = "j1", user_agent_id = "ua"))
        assertEquals("""{"input":{"job_id":"j1","user_agent_id":"ua"}}""", variables(mutation))
        // With data null and an errors array, the errors are read directly, because
        // dataAssertNoErrors would fail here.
        val response = mutation.parseJsonResponse("""{"data":null,"errors":[{"message":"Job not found"}]}""")
        assertNull(response.data)
        assertEquals("Job not found", response.errors!!.single().message)
    }

    @Test
    fun atsFileUrlSendsTheIdAndParsesThePath() {
        val query = FetchJobFileURLQuery(id = "f1")
        assertEquals("""{"id":"f1"}""", variables(query))
        // The query's single id variable is sent as is, and the path is read through the nullable
        // FetchJobFile field.
        assertEquals(
            "https://files.example/f1.pdf",
            query.parseJsonResponse("""{"data":{"FetchJobFile":{"full_path":"https://files.example/f1.pdf"}}}""")
                .dataAssertNoErrors.FetchJobFile!!.full_path,
        )
    }
}
