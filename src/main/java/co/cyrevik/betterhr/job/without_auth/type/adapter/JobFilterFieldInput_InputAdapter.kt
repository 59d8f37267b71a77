/*
 * Serializes a JobFilterFieldInput into JSON request variables, writing only the filter fields
 * whose Optional is Present.
 */
package co.cyrevik.betterhr.job.without_auth.type.adapter

import co.cyrevik.betterhr.job.without_auth.type.JobFilterFieldInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object JobFilterFieldInput_InputAdapter: Adapter<JobFilterFieldInput> {
  /**
   * Reading fails at once, because an input type has no place in response data.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : JobFilterFieldInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes name/value pairs without opening an object, so the caller must already have begun the
   * enclosing JSON object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobFilterFieldInput) {
    // Absent fields are skipped, while Present(null) still writes the key with a JSON null.
    if (value.location is Optional.Present) {
      writer.name("location")
      // The chain unwraps Present, allows a null list and writes each element as a string or null,
      // so Present(listOf("a", null)) becomes ["a", null].
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.location)
    }
    if (value.date_posted is Optional.Present) {
      writer.name("date_posted")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.date_posted)
    }
    if (value.experience is Optional.Present) {
      writer.name("experience")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.experience)
    }
    if (value.job_type is Optional.Present) {
      writer.name("job_type")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.job_type)
    }
    if (value.salary is Optional.Present) {
      writer.name("salary")
      // Salary is written as a nested JSON object by its own adapter.
      Salary_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.salary)
    }
  }
}
