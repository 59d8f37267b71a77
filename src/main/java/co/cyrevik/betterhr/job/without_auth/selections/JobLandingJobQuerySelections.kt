/*
 * Describes, for Apollo's runtime, the response shape of a jobLandingJob query that fetches one
 * job by the job_id variable with most of its detail and a short company record. The tree runs
 * from __root into __jobLandingJob, and from that list's company field into __company, through
 * selections(). Both private lists must stay declared above __root because object properties
 * initialize in order. It uses the same root field and argument as
 * JobLandingJobDetailQuerySelections but asks for fewer fields.
 */
package co.cyrevik.betterhr.job.without_auth.selections

import co.cyrevik.betterhr.job.without_auth.type.Company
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
 * As a singleton, the selection tree is built once on first access and shared by every reader.
 */
public object JobLandingJobQuerySelections {
  /**
   * The company here has only a non-null id and name plus a nullable logo, with no subdomain or
   * cover image.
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
      name = "company_logo",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Only id is non-null; every other job field may be null. Compared with the detail query, this
   * list drops published_date, total_cv_count, total_view_count and hide_salary, so code that
   * reads this shape cannot rely on them. Salaries come as floats, while the view, CV and
   * conversation-rate counters come as integers.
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
      name = "company",
      type = Company.type
    ).selections(__company).build()
  )

  /**
   * The root field is non-null Job!, and job_id takes its value from the operation variable of the
   * same name at execution. Because the field name and argument match the detail query's root, a
   * normalized cache would key both queries under the same field for a given id, for example
   * jobLandingJob with job_id "42", while each query reads only its own subset of fields.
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
