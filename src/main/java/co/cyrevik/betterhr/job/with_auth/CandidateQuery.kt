/*
 * Describes a GraphQL query with no arguments that fetches the current candidate's profile,
 * including nested country, files, applications, certificates, skills, education, languages and
 * company experience. A client runs it through the Query methods: document() supplies the text
 * sent to the server, serializeVariables writes nothing, and adapter() turns the JSON reply into a
 * Data tree. The nested data classes mirror that tree field by field. rootField() describes the
 * same shape as a CompiledField for code that walks the selections. Nearly every field is
 * nullable, so callers must handle missing values almost everywhere.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.CandidateQuery_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.selections.CandidateQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Get the current candidate.
 *
 * Example:
 * ```graphql
 * query Candidate {
 *   me {
 *     email_verified_at
 *     id
 *     name
 *     email
 *     phone
 *     summary
 *     desired_position
 *     current_position
 *     current_company
 *     country_id
 *     country {
 *       name
 *       country_code
 *     }
 *     files {
 *       id
 *       name
 *       type
 *       folder
 *       full_path
 *       size
 *       extension
 *     }
 *     applications {
 *       files {
 *         id
 *         name
 *         type
 *         folder
 *         full_path
 *         size
 *         extension
 *       }
 *     }
 *     applicationsByReferenceJobId {
 *       id
 *       reference_job_id
 *     }
 *     certificates {
 *       id
 *       candidate_id
 *       course_name
 *       issuing_organization
 *       issue_date
 *       expire_date
 *       is_expire
 *       credential_url
 *     }
 *     skills {
 *       id
 *       name
 *     }
 *     educations {
 *       id
 *       country_name
 *       institution
 *       education_level
 *       degree
 *       field_of_study
 *       start_date
 *       end_date
 *       is_current_study
 *       description
 *     }
 *     languages {
 *       id
 *       name
 *       proficiency_level
 *     }
 *     companies {
 *       id
 *       name
 *       file {
 *         id
 *         name
 *         folder
 *         full_path
 *         size
 *         extension
 *       }
 *       experiences {
 *         id
 *         position_id
 *         candidate_id
 *         title
 *         location
 *         experience_level
 *         employment_type
 *         start_date
 *         end_date
 *         is_current_job
 *         description
 *         company_id
 *         position {
 *           id
 *           name
 *         }
 *       }
 *     }
 *   }
 * }
 * ```
 */
class CandidateQuery : Query<CandidateQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Nothing is written because the query takes no arguments, so the request carries no variable
   * values.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // no variables
  }

  /**
   * The response adapter reads the reply into Data, and obj() makes it consume a whole JSON
   * object.
   */
  override fun adapter(): Adapter<Data> = CandidateQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and has the schema's Query type, with selections from
   * CandidateQuerySelections; these selections describe the same fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.cyrevik.betterhr.job.with_auth.type.Query.type
  )
    .selections(CandidateQuerySelections.__root)
    .build()

  /**
   * Any two instances are equal if they share a class, since without variables every instance
   * describes the same operation; hashCode follows the same rule so hash-based collections agree
   * with equals.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Top of the parsed reply: me is declared non-null, while nearly all of its own fields are
   * nullable.
   */
  data class Data(
    val me: Me,
  ) : Query.Data

  /**
   * Only name is non-null here; each list may be null as a whole, but its elements are non-null.
   */
  data class Me(
    val email_verified_at: String?,
    val id: String?,
    val name: String,
    val email: String?,
    val phone: String?,
    val summary: String?,
    val desired_position: String?,
    val current_position: String?,
    val current_company: String?,
    val country_id: String?,
    val country: Country?,
    val files: List<File>?,
    val applications: List<Application>?,
    val applicationsByReferenceJobId: List<ApplicationsByReferenceJobId>?,
    val certificates: List<Certificate>?,
    val skills: List<Skill>?,
    val educations: List<Education>?,
    val languages: List<Language>?,
    val companies: List<Company>?,
  )

  data class Country(
    val name: String?,
    val country_code: String?,
  )

  data class File(
    val id: String?,
    val name: String?,
    val type: String?,
    val folder: String?,
    val full_path: String?,
    val size: String?,
    val extension: String?,
  )

  /**
   * Has the same fields as File, but this class sits under applications rather than directly under
   * me, so the two types are not interchangeable.
   */
  data class File1(
    val id: String?,
    val name: String?,
    val type: String?,
    val folder: String?,
    val full_path: String?,
    val size: String?,
    val extension: String?,
  )

  data class Application(
    val files: List<File1>?,
  )

  /**
   * Unlike most ids in this query, id is non-null here.
   */
  data class ApplicationsByReferenceJobId(
    val id: String,
    val reference_job_id: String?,
  )

  data class Certificate(
    val id: String?,
    val candidate_id: String?,
    val course_name: String,
    val issuing_organization: String?,
    val issue_date: String?,
    val expire_date: String?,
    val is_expire: Boolean?,
    val credential_url: String?,
  )

  data class Skill(
    val id: String?,
    val name: String?,
  )

  data class Education(
    val id: String?,
    val country_name: String,
    val institution: String?,
    val education_level: String?,
    val degree: String?,
    val field_of_study: String?,
    val start_date: String?,
    val end_date: String?,
    val is_current_study: Boolean?,
    val description: String?,
  )

  data class Language(
    val id: String?,
    val name: String?,
    val proficiency_level: String?,
  )

  /**
   * experiences is the only list in the query whose elements may themselves be null.
   */
  data class Company(
    val id: String?,
    val name: String,
    val file: File2?,
    val experiences: List<Experience?>?,
  ) {
    // Returns null when experiences is null and otherwise drops null entries; for example, [a,
    // null, b] gives [a, b].
    fun experiencesFilterNotNull(): List<Experience>? = experiences?.filterNotNull()
  }

  /**
   * Like File but without type, matching the shorter selection under companies.file.
   */
  data class File2(
    val id: String?,
    val name: String?,
    val folder: String?,
    val full_path: String?,
    val size: String?,
    val extension: String?,
  )

  /**
   * The id is non-null, and position holds the nested job position, which may be null.
   */
  data class Experience(
    val id: String,
    val position_id: String?,
    val candidate_id: String?,
    val title: String?,
    val location: String?,
    val experience_level: String?,
    val employment_type: String?,
    val start_date: String?,
    val end_date: String?,
    val is_current_job: Boolean?,
    val description: String?,
    val company_id: String?,
    val position: Position?,
  )

  data class Position(
    val id: String?,
    val name: String?,
  )

  companion object {
    /**
     * Identifier returned by id() for this operation.
     */
    const val OPERATION_ID: String =
        "e60c21dc3bb43f61265bbef35477ab443d35b30489d4a24d954f2ec91c9d9971"

    /**
     * Single-line form of the query in the class comment, returned by document(); its fields line
     * up with the data classes that the adapter fills.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Candidate { me { email_verified_at id name email phone summary desired_position current_position current_company country_id country { name country_code } files { id name type folder full_path size extension } applications { files { id name type folder full_path size extension } } applicationsByReferenceJobId { id reference_job_id } certificates { id candidate_id course_name issuing_organization issue_date expire_date is_expire credential_url } skills { id name } educations { id country_name institution education_level degree field_of_study start_date end_date is_current_study description } languages { id name proficiency_level } companies { id name file { id name folder full_path size extension } experiences { id position_id candidate_id title location experience_level employment_type start_date end_date is_current_job description company_id position { id name } } } } }"

    /**
     * Operation name taken from the query text and returned by name().
     */
    const val OPERATION_NAME: String = "Candidate"
  }
}
