/*
 * Describes the shape of the jobLandingSections query as an Apollo compiled selection tree: a
 * non-null list of sections for one page_id. Each section carries its own title, order and styling
 * fields plus three optional lists. __root nests __jobLandingSections, which nests __collection,
 * __jobs, __collectionCompanies and __collectionSearches. __jobs and __collectionCompanies each
 * nest their own company selection. Every list is declared before the list that uses it because
 * object properties initialize top to bottom. The only argument, page_id, is bound to the
 * operation variable of the same name.
 */
package co.cyrevik.betterhr.job.without_auth.selections

import co.cyrevik.betterhr.job.without_auth.type.Collection
import co.cyrevik.betterhr.job.without_auth.type.CollectionCompany
import co.cyrevik.betterhr.job.without_auth.type.CollectionSearch
import co.cyrevik.betterhr.job.without_auth.type.CollectionType
import co.cyrevik.betterhr.job.without_auth.type.Company
import co.cyrevik.betterhr.job.without_auth.type.GraphQLBoolean
import co.cyrevik.betterhr.job.without_auth.type.GraphQLFloat
import co.cyrevik.betterhr.job.without_auth.type.GraphQLInt
import co.cyrevik.betterhr.job.without_auth.type.GraphQLString
import co.cyrevik.betterhr.job.without_auth.type.Job
import co.cyrevik.betterhr.job.without_auth.type.JobEmploymentType
import co.cyrevik.betterhr.job.without_auth.type.JobPostStyle
import co.cyrevik.betterhr.job.without_auth.type.JobSeniorityLevel
import co.cyrevik.betterhr.job.without_auth.type.JobStatus
import co.cyrevik.betterhr.job.without_auth.type.JobWorkplaceType
import co.cyrevik.betterhr.job.without_auth.type.Section

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object JobLandingSectionsQuerySelections {
  /**
   * The collection a section points at. id, name and created_at are non-null while type is an
   * optional CollectionType, and the whole collection field is nullable in __jobLandingSections.
   */
  private val __collection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "created_at",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = CollectionType.type
    ).build()
  )

  /**
   * Company selection nested under each job. id and name must be present, while the logo may be
   * null.
   */
  private val __company: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "company_logo",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The fullest job shape in these selections. Besides location and salary fields, it requests the
   * long text fields, status, and view, conversion and CV counters split into last3_ and last1_
   * pairs, all nullable except id. seniority_level, employment_type, workplace_type and status use
   * their own schema types rather than plain strings.
   */
  private val __jobs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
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
    ).selections(__company).build(),
    CompiledField.Builder(
      name = "hide_salary",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Has the same three fields as __company but is a separate list because it hangs under
   * collectionCompanies rather than jobs. Editing one leaves the other unchanged, so both need
   * updating if the company shape should stay aligned.
   */
  private val __company1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "company_logo",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Unlike a job, even id is nullable here. Each entry carries job_opening_count, the same last3_
   * and last1_ counter pairs as a job, and the company nested through __company1.
   */
  private val __collectionCompanies: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "collection_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "job_opening_count",
      type = GraphQLInt.type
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
    ).selections(__company1).build()
  )

  /**
   * Search entries for a section. Every field, including id and order, is nullable.
   */
  private val __collectionSearches: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "search_term",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "icon",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "order",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * title and order are the only non-null fields of a section. The three list fields are typed
   * [X!]: each list may itself be null, but any entry present must be non-null. collection_type
   * and post_style sit beside them as optional values.
   */
  private val __jobLandingSections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "platform",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "collection_type",
      type = CollectionType.type
    ).build(),
    CompiledField.Builder(
      name = "post_style",
      type = JobPostStyle.type
    ).build(),
    CompiledField.Builder(
      name = "order",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "collection",
      type = Collection.type
    ).selections(__collection).build(),
    CompiledField.Builder(
      name = "data_count",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "jobs",
      type = Job.type.notNull().list()
    ).selections(__jobs).build(),
    CompiledField.Builder(
      name = "collectionCompanies",
      type = CollectionCompany.type.notNull().list()
    ).selections(__collectionCompanies).build(),
    CompiledField.Builder(
      name = "collectionSearches",
      type = CollectionSearch.type.notNull().list()
    ).selections(__collectionSearches).build()
  )

  /**
   * Typed [Section!]!, so the response must include a list, possibly empty, with no null sections.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "jobLandingSections",
      type = Section.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "page_id",
        value = CompiledVariable("page_id")
      ).build()
    )).selections(__jobLandingSections).build()
  )
}
