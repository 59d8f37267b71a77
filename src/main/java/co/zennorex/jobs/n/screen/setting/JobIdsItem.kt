/*
 * A data class pairing an id with a jobId, with value equality.
 */
package co.zennorex.jobs.n.screen.setting

data class JobIdsItem(val id: String, val jobId: String )
