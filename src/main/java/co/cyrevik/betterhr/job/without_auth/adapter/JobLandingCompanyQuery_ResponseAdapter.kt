/*
 * Converts the company query's response between JSON and model objects. Data reads only the
 * jobLandingCompany key and hands its value to the JobLandingCompany adapter through obj(), which
 * opens and closes the nested JSON object around the field loop; toJson follows the same path in
 * reverse. Each fromJson gathers fields into local nullables as they arrive, in any key order. It
 * then builds the model once the object ends and fails if a required field is missing.
 */
package co.cyrevik.betterhr.job.without_auth.adapter

import co.cyrevik.betterhr.job.without_auth.JobLandingCompanyQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments",
"NestedLambdaShadowedImplicitParameter", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
"RemoveRedundantQualifierName", "UNUSED_VARIABLE")
object JobLandingCompanyQuery_ResponseAdapter {
  object JobLandingCompany : Adapter<JobLandingCompanyQuery.JobLandingCompany> {
    /**
     * Each name's position in this list is the index selectName returns, so the list must stay in
     * step with the when branches: swapping "name" and "description" here would store the
     * description text in name.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "subdomain",
      "country_id",
      "country_name",
      "name",
      "description",
      "company_logo",
      "company_mail",
      "company_link",
      "jobs_count"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobLandingCompanyQuery.JobLandingCompany {
      var id: String? = null
      var subdomain: String? = null
      var country_id: String? = null
      var country_name: String? = null
      var name: String? = null
      var description: String? = null
      var company_logo: String? = null
      var company_mail: String? = null
      var company_link: String? = null
      var jobs_count: Int? = null

      // Keys may arrive in any order, and a repeated key overwrites the earlier value. The loop
      // ends when selectName yields an index that no branch matches.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subdomain = StringAdapter.fromJson(reader, customScalarAdapters)
          // country_id and the other NullableStringAdapter fields accept JSON null, while the
          // StringAdapter fields expect a string.
          2 -> country_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> country_name = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> company_logo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> company_mail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> company_link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> jobs_count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks make id, subdomain, country_name and name required: if any of these keys was
      // absent, construction throws NullPointerException. Absent optional keys simply stay null.
      return JobLandingCompanyQuery.JobLandingCompany(
        id = id!!,
        subdomain = subdomain!!,
        country_id = country_id,
        country_name = country_name!!,
        name = name!!,
        description = description,
        company_logo = company_logo,
        company_mail = company_mail,
        company_link = company_link,
        jobs_count = jobs_count
      )
    }

    /**
     * Every field is written, with nullable ones written as JSON null when unset. No object
     * brackets are emitted here; Data wraps this call in obj() to supply them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobLandingCompanyQuery.JobLandingCompany,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("subdomain")
      StringAdapter.toJson(writer, customScalarAdapters, value.subdomain)
      writer.name("country_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country_id)
      writer.name("country_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.country_name)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("company_logo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.company_logo)
      writer.name("company_mail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.company_mail)
      writer.name("company_link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.company_link)
      writer.name("jobs_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.jobs_count)
    }
  }

  object Data : Adapter<JobLandingCompanyQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "jobLandingCompany"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobLandingCompanyQuery.Data {
      var jobLandingCompany: JobLandingCompanyQuery.JobLandingCompany? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the nested object's braces, so the inner loop sees only its field
          // names.
          0 -> jobLandingCompany = JobLandingCompany.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without jobLandingCompany fails here with NullPointerException rather than
      // yielding a null company.
      return JobLandingCompanyQuery.Data(
        jobLandingCompany = jobLandingCompany!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobLandingCompanyQuery.Data,
    ) {
      writer.name("jobLandingCompany")
      JobLandingCompany.obj().toJson(writer, customScalarAdapters, value.jobLandingCompany)
    }
  }
}
