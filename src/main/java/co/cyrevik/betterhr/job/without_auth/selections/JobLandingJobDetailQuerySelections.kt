/*
 * Describes, for Apollo's runtime, the response shape of a jobLandingJob query that fetches one
 * job by id with its full detail and its company. The selection tree runs from the root field into
 * __jobLandingJob, and from that list's company field into __company, each link made with
 * selections(). Both private lists are read while __root is built, so they must stay declared
 * above it, because object properties initialize in order. The job_id argument is bound to the
 * operation variable of the same name.
 */
package co.cyrevik.betterhr.job.without_auth.selections

import co.cyrevik.betterhr.job.without_auth.type.Company
import co.cyrevik.betterhr.job.without_auth.type.DateTime
import co.cyrevik.betterhr.job.without_auth.type.GraphQLBoolean
import co.cyrevik.betterhr.job.without_auth.type.GraphQLFloat
import co.cyrevik.betterhr.job.without_auth.type.GraphQLInt
import co.cyrevik.betterhr.job.without_auth.type.GraphQLString
import co.cyrevik.betterhr.job.without_auth.type.Job
import co.cyrevik.betterhr.job.without_auth.type.JobEmploymentType
import co.cyrevik.betterhr.job.without_auth.type.JobSeniorityLevel
import co.cyrevik.betterhr.job.without_auth.type.JobStatus
import co.cyrevik.betterhr.job.without_auth.type.JobWorkplaceType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Holds the selection lists as read-only members of a singleton; __root is the only public member
 * and the entry point for walking the tree.
 */
public object JobLandingJobDetailQuerySelections {
  /**
   * In the company sub-selection, id, name and subdomain are non-null, while the logo and cover
   * image may be null. It asks for more than the company lists in the other job queries, which
   * omit subdomain and cover_image.
   */
  private val __company: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "subdomain",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "company_logo",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cover_image",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Apart from id, every job field here is nullable, so any of them may be absent on a given job.
   * Compared with JobLandingJobQuerySelections, this list also asks for published_date,
   * total_cv_count, total_view_count and hide_salary. min_salary and max_salary are floats, while
   * the view, CV and conversation-rate counters are integers.
   */
  private val __jobLandingJob: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "company_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "department_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "location_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "country_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "created_by",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hiring_date",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "published_date",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "seniority_level",
      type = JobSeniorityLevel.type
    ).build(),
    CompiledField.Builder(
      name = "employment_type",
      type = JobEmploymentType.type
    ).build(),
    CompiledField.Builder(
      name = "workplace_type",
      type = JobWorkplaceType.type
    ).build(),
    CompiledField.Builder(
      name = "office_address",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "currency_code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "min_salary",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "max_salary",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "requirement",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "benefits_and_perks",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "overview",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = JobStatus.type
    ).build(),
    CompiledField.Builder(
      name = "last3_view_count",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "last3_conversation_rate",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "last3_cv_count",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "last1_view_count",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "last1_conversation_rate",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "last1_cv_count",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "total_cv_count",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "total_view_count",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "hide_salary",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "company",
      type = Company.type
    ).selections(__company).build()
  )

  /**
   * The root field is non-null Job!, so a response without jobLandingJob does not fit this shape.
   * CompiledVariable("job_id") means the argument takes its value from the job_id variable at
   * execution. For example, with job_id set to "42", a normalized cache would key this field by
   * its name plus that argument, so each job id gets its own record.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "jobLandingJob",
      type = CompiledNotNullType(Job.type)
    ).arguments(listOf(
        CompiledArgument.Builder("job_id", CompiledVariable("job_id")
        ).build()
    )).selections(__jobLandingJob).build()
  )
}
