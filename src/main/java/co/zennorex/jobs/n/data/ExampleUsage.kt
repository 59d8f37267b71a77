/*
 * Blocks the calling thread on an empty coroutine block and returns Unit.
 */
package co.zennorex.jobs.n.data

import kotlinx.coroutines.runBlocking

fun exampleUsage() = runBlocking {
}
