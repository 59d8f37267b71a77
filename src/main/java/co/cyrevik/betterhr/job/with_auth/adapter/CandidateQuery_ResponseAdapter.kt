/*
 * Converts the JSON response of the candidate query to and from the `CandidateQuery` model types,
 * using the Apollo `Adapter` interface with one nested adapter per object level. Reading starts at
 * `Data`, which hands the `me` object to `Me`. `Me` in turn hands each nested object or list to
 * its own adapter, down to `Experience` and `Position`. Each `fromJson` walks the keys of one JSON
 * object in any order, stores each value in a local variable and builds the model once the keys
 * run out. Each `toJson` writes the same keys back in the fixed order of its `RESPONSE_NAMES`. The
 * opening and closing of objects is left to the `obj()` wrapper the callers apply.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.CandidateQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Groups the per-type adapters so they can refer to each other by short name, as `Me` does with
 * `Country`, `File` and the rest. The object holds no state of its own, and every nested object is
 * only a namespace plus a pair of stateless conversion methods.
 */
public object CandidateQuery_ResponseAdapter {
  /**
   * Root adapter for the query result. It only reads and writes the single `me` field and
   * delegates everything inside it to `Me`.
   */
  public object Data : Adapter<CandidateQuery.Data> {
    /**
     * The position of each name in this list is the index `selectName` returns, and the `when`
     * branches in `fromJson` are keyed on those indexes. Reordering or inserting a name requires
     * renumbering the branches to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("me")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CandidateQuery.Data {
      // Starts as null so that, after the loop, the code can tell whether the `me` key appeared at
      // all.
      var me: CandidateQuery.Me? = null
      // Keys may arrive in any order. Each pass asks the reader for the next key that is in
      // `RESPONSE_NAMES` and dispatches on its index. Any result without a branch breaks out,
      // which is how the end of the object is reached. If a key appears twice, the later value
      // simply overwrites the earlier one.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `obj()` wraps `Me` so that the braces of the nested JSON object are consumed around
          // the call to `Me.fromJson`. Without it, `Me` would see the `{` token instead of its
          // first key.
          0 -> me = Me.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // `me` is a required field of the model, so a response whose object lacks the `me` key fails
      // here with a `NullPointerException` from `!!` instead of producing a partial result.
      return CandidateQuery.Data(
        me = me!!
      )
    }

    /**
     * Writes only the name/value pair of `me`. The surrounding object braces for `Data` itself are
     * expected to be opened and closed by whoever calls this method.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CandidateQuery.Data,
    ) {
      writer.name("me")
      // The same `obj()` wrapper used for reading; here it emits the braces around the fields
      // `Me.toJson` writes.
      Me.obj().toJson(writer, customScalarAdapters, value.me)
    }
  }

  /**
   * Adapter for the candidate profile object. It holds scalar fields, one optional nested
   * `Country` and several optional lists, each handled by its own adapter below.
   */
  public object Me : Adapter<CandidateQuery.Me> {
    /**
     * The indexes run from 0 for `email_verified_at` to 18 for `companies`. They must line up with
     * the `when` branches in `fromJson`; for example, index 10 must stay `country` for the
     * `Country` adapter to receive the right value.
     */
    public val RESPONSE_NAMES: List<String> = listOf("email_verified_at", "id", "name", "email",
        "phone", "summary", "desired_position", "current_position", "current_company", "country_id",
        "country", "files", "applications", "applicationsByReferenceJobId", "certificates", "skills",
        "educations", "languages", "companies")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CandidateQuery.Me {
      // Every local starts as null. A field whose key never appears in the JSON therefore ends up
      // null in the model, and only the non-null `name` is checked afterwards.
      var emailVerifiedAt: String? = null
      var id: String? = null
      var name: String? = null
      var email: String? = null
      var phone: String? = null
      var summary: String? = null
      var desiredPosition: String? = null
      var currentPosition: String? = null
      var currentCompany: String? = null
      var countryId: String? = null
      var country: CandidateQuery.Country? = null
      var files: List<CandidateQuery.File>? = null
      var applications: List<CandidateQuery.Application>? = null
      var applicationsByReferenceJobId: List<CandidateQuery.ApplicationsByReferenceJobId>? = null
      var certificates: List<CandidateQuery.Certificate>? = null
      var skills: List<CandidateQuery.Skill>? = null
      var educations: List<CandidateQuery.Education>? = null
      var languages: List<CandidateQuery.Language>? = null
      var companies: List<CandidateQuery.Company>? = null
      // Same dispatch loop as in `Data`: unordered keys, last duplicate wins, and the loop stops
      // when `selectName` yields an index with no branch.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> emailVerifiedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // `name` is read with the non-null `StringAdapter`, unlike the other scalars here. A
          // JSON null for this key is therefore rejected by the adapter instead of being stored.
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> summary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> desiredPosition = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> currentPosition = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> currentCompany = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> countryId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // `nullable()` lets a JSON null for `country` become a null field. Otherwise the value
          // is read as an object through `Country.obj()`.
          10 -> country = Country.obj().nullable().fromJson(reader, customScalarAdapters)
          // The wrappers apply from the outside in. `nullable()` accepts a null list, `list()`
          // reads the array, and `obj()` reads each element as a `File` object. For example,
          // `"files": []` gives an empty list, while `"files": null` gives null.
          11 -> files = File.obj().list().nullable().fromJson(reader, customScalarAdapters)
          12 -> applications =
              Application.obj().list().nullable().fromJson(reader, customScalarAdapters)
          13 -> applicationsByReferenceJobId =
              ApplicationsByReferenceJobId.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          14 -> certificates =
              Certificate.obj().list().nullable().fromJson(reader, customScalarAdapters)
          15 -> skills = Skill.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          16 -> educations = Education.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          17 -> languages =
              Language.obj().list().nullable().fromJson(reader, customScalarAdapters)
          18 -> companies =
              Company.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Assembled only after the whole object has been consumed. A missing `name` key throws from
      // `!!` here, while every other absent key leaves its field null.
      return CandidateQuery.Me(
        email_verified_at = emailVerifiedAt,
        id = id,
        name = name!!,
        email = email,
        phone = phone,
        summary = summary,
        desired_position = desiredPosition,
        current_position = currentPosition,
        current_company = currentCompany,
        country_id = countryId,
        country = country,
        files = files,
        applications = applications,
        applicationsByReferenceJobId = applicationsByReferenceJobId,
        certificates = certificates,
        skills = skills,
        educations = educations,
        languages = languages,
        companies = companies
      )
    }

    /**
     * The keys are written in the same order as `RESPONSE_NAMES`. Null fields are written as an
     * explicit JSON null rather than being omitted, because each nullable adapter receives the
     * value as is.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CandidateQuery.Me,
    ) {
      writer.name("email_verified_at")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email_verified_at)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      // Non-null `StringAdapter` on output too, matching the non-null `name` in the model.
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("summary")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.summary)
      writer.name("desired_position")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.desired_position)
      writer.name("current_position")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.current_position)
      writer.name("current_company")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.current_company)
      writer.name("country_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country_id)
      writer.name("country")
      // When `value.country` is null, the `nullable()` wrapper writes a JSON null and
      // `Country.toJson` is not entered.
      Country.obj().nullable().toJson(writer, customScalarAdapters, value.country)
      writer.name("files")
      File.obj().list().nullable().toJson(writer, customScalarAdapters, value.files)
      writer.name("applications")
      Application.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.applications)
      writer.name("applicationsByReferenceJobId")
      ApplicationsByReferenceJobId.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.applicationsByReferenceJobId)
      writer.name("certificates")
      Certificate.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.certificates)
      writer.name("skills")
      Skill.obj().list().nullable().toJson(writer, customScalarAdapters, value.skills)
      writer.name("educations")
      Education.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.educations)
      writer.name("languages")
      Language.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.languages)
      writer.name("companies")
      Company.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.companies)
    }
  }

  /**
   * Adapter for the nested country object. Both of its fields are optional strings, so an empty
   * object `{}` reads as a `Country` with two null fields.
   */
  public object Country : Adapter<CandidateQuery.Country> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "country_code")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CandidateQuery.Country {
      var name: String? = null
      var countryCode: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> countryCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // No required fields here, so nothing in this method can throw after the loop.
      return CandidateQuery.Country(
        name = name,
        country_code = countryCode
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CandidateQuery.Country,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("country_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country_code)
    }
  }

  /**
   * Adapter for one element of `Me.files`. Every field, including `size`, is read and written as a
   * nullable string, with no numeric conversion.
   */
  public object File : Adapter<CandidateQuery.File> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "type", "folder", "full_path",
        "size", "extension")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CandidateQuery.File {
      var id: String? = null
      var name: String? = null
      var type: String? = null
      var folder: String? = null
      var fullPath: String? = null
      var size: String? = null
      var extension: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> folder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> fullPath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // `size` is stored as text. A value such as `"2048"` is kept exactly as received, and
          // any numeric use must parse it elsewhere.
          5 -> size = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> extension = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CandidateQuery.File(
        id = id,
        name = name,
        type = type,
        folder = folder,
        full_path = fullPath,
        size = size,
        extension = extension
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CandidateQuery.File,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("folder")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.folder)
      writer.name("full_path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.full_path)
      writer.name("size")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("extension")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.extension)
    }
  }

  /**
   * Adapter for one element of `Me.applications`. The only field it reads is its own optional file
   * list, whose elements are handled by `File1`.
   */
  public object Application : Adapter<CandidateQuery.Application> {
    public val RESPONSE_NAMES: List<String> = listOf("files")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CandidateQuery.Application {
      var files: List<CandidateQuery.File1>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same layering as `Me.files`: the list may be null, and each element is a `File1`
          // object read through `obj()`.
          0 -> files = File1.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CandidateQuery.Application(
        files = files
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CandidateQuery.Application,
    ) {
      // Writes only `files`. An `Application` with a null list produces `"files": null`.
      writer.name("files")
      File1.obj().list().nullable().toJson(writer, customScalarAdapters, value.files)
    }
  }

  /**
   * Reads and writes the same seven keys as `File`, in the same order, but produces
   * `CandidateQuery.File1`. A change to one of the two adapters does not carry over to the other.
   */
  public object File1 : Adapter<CandidateQuery.File1> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "type", "folder", "full_path",
        "size", "extension")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CandidateQuery.File1 {
      var id: String? = null
      var name: String? = null
      var type: String? = null
      var folder: String? = null
      var fullPath: String? = null
      var size: String? = null
      var extension: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> folder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> fullPath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> size = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> extension = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CandidateQuery.File1(
        id = id,
        name = name,
        type = type,
        folder = folder,
        full_path = fullPath,
        size = size,
        extension = extension
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CandidateQuery.File1,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("folder")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.folder)
      writer.name("full_path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.full_path)
      writer.name("size")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("extension")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.extension)
    }
  }

  /**
   * Adapter for one element of `Me.applicationsByReferenceJobId`. It carries a required `id` and
   * an optional `reference_job_id`.
   */
  public object ApplicationsByReferenceJobId : Adapter<CandidateQuery.ApplicationsByReferenceJobId>
      {
    public val RESPONSE_NAMES: List<String> = listOf("id", "reference_job_id")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CandidateQuery.ApplicationsByReferenceJobId {
      var id: String? = null
      var referenceJobId: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `id` uses the non-null `StringAdapter`, so a JSON null is rejected during reading
          // rather than stored.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> referenceJobId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing `id` key leaves the local null, and `!!` then throws. Both null and absent ids
      // stop the element from being built.
      return CandidateQuery.ApplicationsByReferenceJobId(
        id = id!!,
        reference_job_id = referenceJobId
      )
    }

    public override
        fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CandidateQuery.ApplicationsByReferenceJobId,
    ) {
      writer.name("id")
      // Non-null writer for `id`, consistent with the model field that `fromJson` guarantees is
      // set.
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("reference_job_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference_job_id)
    }
  }

  /**
   * Adapter for one certificate entry. `course_name` is its only required field, `is_expire` is a
   * nullable Boolean, and every other field is a nullable string, dates included.
   */
  public object Certificate : Adapter<CandidateQuery.Certificate> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "candidate_id", "course_name",
        "issuing_organization", "issue_date", "expire_date", "is_expire", "credential_url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CandidateQuery.Certificate {
      var id: String? = null
      var candidateId: String? = null
      var courseName: String? = null
      var issuingOrganization: String? = null
      // Dates such as `issue_date` and `expire_date` are kept as raw strings. No parsing or format
      // check happens in this adapter.
      var issueDate: String? = null
      var expireDate: String? = null
      var isExpire: Boolean? = null
      var credentialUrl: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> candidateId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Index 2 is `course_name`, the only key in this object read with the non-null
          // `StringAdapter`.
          2 -> courseName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 ->
              issuingOrganization = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> issueDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> expireDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // `NullableBooleanAdapter` maps JSON `true` or `false` to a Boolean and JSON null to
          // null. It is the only non-string scalar in this object.
          6 -> isExpire = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> credentialUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // `course_name` must have appeared, or `!!` throws. The other seven fields may be absent and
      // end up null.
      return CandidateQuery.Certificate(
        id = id,
        candidate_id = candidateId,
        course_name = courseName!!,
        issuing_organization = issuingOrganization,
        issue_date = issueDate,
        expire_date = expireDate,
        is_expire = isExpire,
        credential_url = credentialUrl
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CandidateQuery.Certificate,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("candidate_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.candidate_id)
      writer.name("course_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.course_name)
      writer.name("issuing_organization")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.issuing_organization)
      writer.name("issue_date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.issue_date)
      writer.name("expire_date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.expire_date)
      writer.name("is_expire")
      // Written back as a JSON boolean or null, mirroring how it was read.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_expire)
      writer.name("credential_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.credential_url)
    }
  }

  /**
   * Adapter for one skill entry. Its two optional strings mean an empty object still yields a
   * `Skill`.
   */
  public object Skill : Adapter<CandidateQuery.Skill> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CandidateQuery.Skill {
      var id: String? = null
      var name: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CandidateQuery.Skill(
        id = id,
        name = name
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CandidateQuery.Skill,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Adapter for one education entry. `country_name` is required, `is_current_study` is a nullable
   * Boolean, and the remaining fields are optional strings.
   */
  public object Education : Adapter<CandidateQuery.Education> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "country_name", "institution",
        "education_level", "degree", "field_of_study", "start_date", "end_date", "is_current_study",
        "description")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CandidateQuery.Education {
      var id: String? = null
      var countryName: String? = null
      var institution: String? = null
      var educationLevel: String? = null
      var degree: String? = null
      var fieldOfStudy: String? = null
      var startDate: String? = null
      var endDate: String? = null
      var isCurrentStudy: Boolean? = null
      var description: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Index 1 is `country_name`, read as a non-null string. In this object it is required
          // even though `institution` and the rest are optional.
          1 -> countryName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> institution = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> educationLevel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> degree = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> fieldOfStudy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> startDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> endDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Index 8 reads a JSON boolean or null into `isCurrentStudy`.
          8 -> isCurrentStudy = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Throws from `!!` when the `country_name` key never appeared in this education object.
      return CandidateQuery.Education(
        id = id,
        country_name = countryName!!,
        institution = institution,
        education_level = educationLevel,
        degree = degree,
        field_of_study = fieldOfStudy,
        start_date = startDate,
        end_date = endDate,
        is_current_study = isCurrentStudy,
        description = description
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CandidateQuery.Education,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("country_name")
      // The non-null writer matches the required `country_name` field read above.
      StringAdapter.toJson(writer, customScalarAdapters, value.country_name)
      writer.name("institution")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.institution)
      writer.name("education_level")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.education_level)
      writer.name("degree")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.degree)
      writer.name("field_of_study")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field_of_study)
      writer.name("start_date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.start_date)
      writer.name("end_date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.end_date)
      writer.name("is_current_study")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_current_study)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Adapter for one language entry. All three fields are optional strings, so no key is required
   * for an element to be built.
   */
  public object Language : Adapter<CandidateQuery.Language> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "proficiency_level")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CandidateQuery.Language {
      var id: String? = null
      var name: String? = null
      var proficiencyLevel: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 ->
              proficiencyLevel = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return CandidateQuery.Language(
        id = id,
        name = name,
        proficiency_level = proficiencyLevel
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CandidateQuery.Language,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("proficiency_level")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.proficiency_level)
    }
  }

  /**
   * Adapter for one company entry. It combines a required `name`, an optional nested `File2` and a
   * list of experiences that may itself be null and may contain null elements.
   */
  public object Company : Adapter<CandidateQuery.Company> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "file", "experiences")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CandidateQuery.Company {
      var id: String? = null
      var name: String? = null
      var file: CandidateQuery.File2? = null
      // The element type is `Experience?`, unlike the other lists in this file. A null inside the
      // array is kept as a null entry rather than rejected.
      var experiences: List<CandidateQuery.Experience?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // An optional single object, not a list. A JSON null yields a null `file`, and an object
          // is read through `File2.obj()`.
          2 -> file = File2.obj().nullable().fromJson(reader, customScalarAdapters)
          // Wrappers apply from the outside in. The outer `nullable()` accepts a null array,
          // `list()` walks the array, and the inner `nullable()` lets each element be null before
          // `obj()` reads an `Experience`. For example, `[null, {"id": "7"}]` gives a two-element
          // list whose first entry is null.
          3 -> experiences =
              Experience.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // `name` must have appeared, or `!!` throws. `file` and `experiences` may stay null.
      return CandidateQuery.Company(
        id = id,
        name = name!!,
        file = file,
        experiences = experiences
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CandidateQuery.Company,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("file")
      // A null `file` is written as a JSON null, and a non-null one as a nested object.
      File2.obj().nullable().toJson(writer, customScalarAdapters, value.file)
      writer.name("experiences")
      // Same wrapper chain as in reading, so null entries inside `experiences` are written back as
      // nulls within the array.
      Experience.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.experiences)
    }
  }

  /**
   * Like `File` but without the `type` key: six keys, indexed 0 to 5. The indexes of `folder`
   * through `extension` are therefore one lower than in `File` and `File1`.
   */
  public object File2 : Adapter<CandidateQuery.File2> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "folder", "full_path", "size",
        "extension")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CandidateQuery.File2 {
      var id: String? = null
      var name: String? = null
      var folder: String? = null
      var fullPath: String? = null
      var size: String? = null
      var extension: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> folder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> fullPath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> size = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> extension = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CandidateQuery.File2(
        id = id,
        name = name,
        folder = folder,
        full_path = fullPath,
        size = size,
        extension = extension
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CandidateQuery.File2,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("folder")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.folder)
      writer.name("full_path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.full_path)
      writer.name("size")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("extension")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.extension)
    }
  }

  /**
   * Adapter for one work-experience entry inside a company. `id` is required, `is_current_job` is
   * a nullable Boolean, and `position` is an optional nested object handled by `Position`.
   */
  public object Experience : Adapter<CandidateQuery.Experience> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "position_id", "candidate_id", "title",
        "location", "experience_level", "employment_type", "start_date", "end_date", "is_current_job",
        "description", "company_id", "position")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CandidateQuery.Experience {
      var id: String? = null
      var positionId: String? = null
      var candidateId: String? = null
      var title: String? = null
      var location: String? = null
      var experienceLevel: String? = null
      var employmentType: String? = null
      var startDate: String? = null
      var endDate: String? = null
      var isCurrentJob: Boolean? = null
      var description: String? = null
      var companyId: String? = null
      var position: CandidateQuery.Position? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `id` at index 0 is read with the non-null `StringAdapter`. It is the only required
          // field of an experience.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> positionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> candidateId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> location = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> experienceLevel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> employmentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> startDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> endDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Index 9 reads the JSON boolean or null for `is_current_job`.
          9 -> isCurrentJob = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> companyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Index 12 is the last name in the list. A JSON null gives a null `position`, and an
          // object is read through `Position.obj()`.
          12 -> position = Position.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Throws from `!!` if the `id` key was absent, so that a single experience entry without an
      // id fails the whole read.
      return CandidateQuery.Experience(
        id = id!!,
        position_id = positionId,
        candidate_id = candidateId,
        title = title,
        location = location,
        experience_level = experienceLevel,
        employment_type = employmentType,
        start_date = startDate,
        end_date = endDate,
        is_current_job = isCurrentJob,
        description = description,
        company_id = companyId,
        position = position
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CandidateQuery.Experience,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("position_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.position_id)
      writer.name("candidate_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.candidate_id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("location")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.location)
      writer.name("experience_level")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.experience_level)
      writer.name("employment_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.employment_type)
      writer.name("start_date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.start_date)
      writer.name("end_date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.end_date)
      writer.name("is_current_job")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_current_job)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("company_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.company_id)
      writer.name("position")
      // Written last, matching its last place in `RESPONSE_NAMES`. A null position becomes a JSON
      // null.
      Position.obj().nullable().toJson(writer, customScalarAdapters, value.position)
    }
  }

  /**
   * Adapter for the position nested in an experience. It has two optional strings and no required
   * keys, so an empty object reads as a `Position` with both fields null.
   */
  public object Position : Adapter<CandidateQuery.Position> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CandidateQuery.Position {
      var id: String? = null
      var name: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CandidateQuery.Position(
        id = id,
        name = name
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CandidateQuery.Position,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
