/*
 * Describes, as Apollo compiled selections, the full shape of the candidate profile query. At the
 * root is one non-null `me` user with its scalar fields and nested lists of files, applications,
 * certificates, skills, educations, languages and companies. Each private list holds the
 * sub-fields of one object field and is attached to its parent with `.selections(...)`, so the
 * lists form a tree that ends in `__root`, the only public member. Because object properties
 * initialize top to bottom, every child list is declared above the list that refers to it.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.Application
import co.cyrevik.betterhr.job.with_auth.type.Certificate
import co.cyrevik.betterhr.job.with_auth.type.Company
import co.cyrevik.betterhr.job.with_auth.type.Country
import co.cyrevik.betterhr.job.with_auth.type.Education
import co.cyrevik.betterhr.job.with_auth.type.Experience
import co.cyrevik.betterhr.job.with_auth.type.File
import co.cyrevik.betterhr.job.with_auth.type.GraphQLBoolean
import co.cyrevik.betterhr.job.with_auth.type.GraphQLString
import co.cyrevik.betterhr.job.with_auth.type.Language
import co.cyrevik.betterhr.job.with_auth.type.Position
import co.cyrevik.betterhr.job.with_auth.type.Skill
import co.cyrevik.betterhr.job.with_auth.type.User

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Holds no mutable state: each list is built once when the object is first accessed and is then
 * only read. A type written as `X.type.notNull().list()` means a nullable list whose items may not
 * be null.
 */
public object CandidateQuerySelections {
  /**
   * Sub-fields of `me.country`, which is itself nullable because `Country.type` has no
   * `notNull()`; both name and country_code are nullable strings as well.
   */
  private val __country: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "country_code",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Sub-fields for `me.files`: seven nullable strings per file, including `size`, which is typed
   * as a string here rather than as a number.
   */
  private val __files: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "folder",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "full_path",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "size",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "extension",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Sub-fields for the `files` inside each application. Its seven entries match `__files` one for
   * one, but the two lists are separate objects, so adding a field to one leaves the other
   * unchanged; edit both if both places need it.
   */
  private val __files1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "folder",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "full_path",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "size",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "extension",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Each application asks only for its files; the list is nullable but, when present, holds only
   * non-null File items, which use `__files1` for their fields.
   */
  private val __applications: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "files",
      type = File.type.notNull().list()
    ).selections(__files1)
    .build()
  )

  /**
   * Sub-fields for `applicationsByReferenceJobId`. `id` is the only non-null field here, so a null
   * id in a response item would break the declared type, while `reference_job_id` may be null.
   */
  private val __applicationsByReferenceJobId: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reference_job_id",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Certificate fields: `course_name` is the only one declared non-null, `is_expire` is a boolean,
   * and both dates are plain strings. The create-certificate mutation's selections list the same
   * eight fields with the same types.
   */
  private val __certificates: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "candidate_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "course_name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "issuing_organization",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "issue_date",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "expire_date",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_expire",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "credential_url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Skill items carry only a nullable id and name.
   */
  private val __skills: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Education fields. `country_name` is the one non-null field, so the country is read as a string
   * here rather than through a nested Country object as on `me`. `is_current_study` is a boolean
   * that sits next to a nullable `end_date`.
   */
  private val __educations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "country_name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "institution",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "education_level",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "degree",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "field_of_study",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "start_date",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "end_date",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_current_study",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Language items: id, name and `proficiency_level`, all nullable strings, so a level is whatever
   * text the server sends.
   */
  private val __languages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "proficiency_level",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Sub-fields for a company's single `file`. Unlike `__files` and `__files1`, it has six fields
   * and leaves out `type`, so company files expose no type value from this query.
   */
  private val __file: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "folder",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "full_path",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "size",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "extension",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Fields of the nested `position` inside each experience; it holds only id and name, alongside
   * the experience's own `position_id`.
   */
  private val __position: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Experience fields for each company. `id` is non-null and the rest are nullable, including
   * `position`. That field is selected through `__position`, which must be declared above this
   * list so it is already built when this list is.
   */
  private val __experiences: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "position_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "candidate_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "location",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "experience_level",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "employment_type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "start_date",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "end_date",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_current_job",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "company_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "position",
      type = Position.type
    ).selections(__position)
    .build()
  )

  /**
   * Company fields: a non-null `name`, an optional single `file` via `__file`, and `experiences`.
   * The experiences type is `Experience.type.list()` without `notNull()`, so unlike the other
   * lists in this query its items may be null.
   */
  private val __companies: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "file",
      type = File.type
    ).selections(__file)
    .build(),
    CompiledField.Builder(
      name = "experiences",
      type = Experience.type.list()
    ).selections(__experiences)
    .build()
  )

  /**
   * Fields of the user returned by `me`. `name` is the only non-null scalar, `country_id` is read
   * alongside the nested `country`, and every list field uses the nullable-list-of-non-null-items
   * form. Each nested list referenced here must be initialized above, since a list declared lower
   * would still be null while this one is built.
   */
  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "email_verified_at",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "summary",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "desired_position",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "current_position",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "current_company",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "country_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = Country.type
    ).selections(__country)
    .build(),
    CompiledField.Builder(
      name = "files",
      type = File.type.notNull().list()
    ).selections(__files)
    .build(),
    CompiledField.Builder(
      name = "applications",
      type = Application.type.notNull().list()
    ).selections(__applications)
    .build(),
    CompiledField.Builder(
      name = "applicationsByReferenceJobId",
      type = Application.type.notNull().list()
    ).selections(__applicationsByReferenceJobId)
    .build(),
    CompiledField.Builder(
      name = "certificates",
      type = Certificate.type.notNull().list()
    ).selections(__certificates)
    .build(),
    CompiledField.Builder(
      name = "skills",
      type = Skill.type.notNull().list()
    ).selections(__skills)
    .build(),
    CompiledField.Builder(
      name = "educations",
      type = Education.type.notNull().list()
    ).selections(__educations)
    .build(),
    CompiledField.Builder(
      name = "languages",
      type = Language.type.notNull().list()
    ).selections(__languages)
    .build(),
    CompiledField.Builder(
      name = "companies",
      type = Company.type.notNull().list()
    ).selections(__companies)
    .build()
  )

  /**
   * Entry point referenced from outside this object: a single non-null `me` field of type User
   * with no arguments. It is declared last because it reads `__me`, which in turn reads every
   * other list. Moving it upward would hand `selections` an uninitialized value.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = User.type.notNull()
    ).selections(__me)
    .build()
  )
}
