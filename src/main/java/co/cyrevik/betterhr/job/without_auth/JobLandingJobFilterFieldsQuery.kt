/*
 * Defines a GraphQL query that fetches the option lists for job landing filters: location, date
 * posted, experience, job type and salary. The results can optionally be scoped by country_id.
 * That property is the query's only variable. serializeVariables passes the whole query object to
 * a generated variables adapter, which writes it as JSON. adapter() parses the reply into Data,
 * which holds one JobLandingJobFilterFields with five nullable string lists. Helper methods return
 * each list with its null entries removed.
 */
package co.cyrevik.betterhr.job.without_auth

import co.cyrevik.betterhr.job.without_auth.adapter.JobLandingJobFilterFieldsQuery_ResponseAdapter
import co.cyrevik.betterhr.job.without_auth.adapter.JobLandingJobFilterFieldsQuery_VariablesAdapter
import co.cyrevik.betterhr.job.without_auth.selections.JobLandingJobFilterFieldsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The Optional.Absent default stays distinct from Optional.Present(null), so the variables adapter
 * can tell an omitted country from an explicit null. Being a data class, two queries with the same
 * country_id are equal.
 */
data class JobLandingJobFilterFieldsQuery(
  val country_id: Optional<String?> = Optional.Absent
) : Query<JobLandingJobFilterFieldsQuery.Data> {
  override fun adapter(): Adapter<Data> = JobLandingJobFilterFieldsQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.cyrevik.betterhr.job.without_auth.type.Query.type
  ).selections(JobLandingJobFilterFieldsQuerySelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    JobLandingJobFilterFieldsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val jobLandingJobFilterFields: JobLandingJobFilterFields
  ) : Query.Data

  /**
   * Each list may be null, and so may each entry inside it, so callers usually read these through
   * the FilterNotNull helpers.
   */
  data class JobLandingJobFilterFields(
    val location: List<String?>?,
    val date_posted: List<String?>?,
    val experience: List<String?>?,
    val job_type: List<String?>?,
    val salary: List<String?>?
  ) {
    /**
     * Keeps a null list as null and otherwise builds a new list without null entries; for example
     * ["Remote", null, "Onsite"] becomes ["Remote", "Onsite"].
     */
    fun locationFilterNotNull(): List<String>? = location?.filterNotNull()


    fun date_postedFilterNotNull(): List<String>? = date_posted?.filterNotNull()


    fun experienceFilterNotNull(): List<String>? = experience?.filterNotNull()


    fun job_typeFilterNotNull(): List<String>? = job_type?.filterNotNull()


    fun salaryFilterNotNull(): List<String>? = salary?.filterNotNull()


  }

  companion object {
    const val OPERATION_ID: String = "38212d78de31a79abacdb4e31e31861694dd000305814446f59a08d4701b262b"
    /**
     * The dollar signs are escaped so that Kotlin does not treat $country_id as string
     * interpolation. The variable is declared as String without "!", which is why it may be
     * omitted.
     */
    val OPERATION_DOCUMENT: String =
      "query JobLandingJobFilterFields(\$country_id: String) { jobLandingJobFilterFields(country_id: \$country_id) { location date_posted experience job_type salary } }"
    const val OPERATION_NAME: String = "JobLandingJobFilterFields"
  }
}
