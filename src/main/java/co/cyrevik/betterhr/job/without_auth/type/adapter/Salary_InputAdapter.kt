/*
 * Writes a Salary input object as its min and max numbers. fromJson throws, so a Salary is only
 * ever sent, never parsed.
 */
package co.cyrevik.betterhr.job.without_auth.type.adapter

import co.cyrevik.betterhr.job.without_auth.type.Salary

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object Salary_InputAdapter : Adapter<Salary> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Salary = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Salary,
  ) {
    // Both bounds are written as doubles on every call. For example, min 500.0 and max 1200.0
    // become two numeric fields. Nothing here checks that min is no greater than max.
    writer.name("min")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.min)
    writer.name("max")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.max)
  }
}
