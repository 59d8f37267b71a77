/*
 * Serializes the two optional variables of CheckJobIsApplyQuery, writing each key only when its
 * value was supplied, so the output holds anywhere from no keys to both; reading from JSON is
 * refused.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.CheckJobIsApplyQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object CheckJobIsApplyQuery_VariablesAdapter : Adapter<CheckJobIsApplyQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CheckJobIsApplyQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckJobIsApplyQuery,
  ) {
    // The is-check decides whether the key appears and narrows the field to Optional.Present for
    // present(); when both fields are Absent, toJson writes nothing at all.
    if (value.reference_job_id is Optional.Present) {
      writer.name("reference_job_id")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.reference_job_id)
    }
    if (value.candidate_id is Optional.Present) {
      writer.name("candidate_id")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.candidate_id)
    }
  }
}
