/*
 * Pairs a country name with a flag string; data-class equality compares both values.
 */
package co.zennorex.jobs.n.screen.register

data class Country(val name: String, val flag: String)
