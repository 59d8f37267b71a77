package co.zennorex.jobs.n.screen.search

/**
 * isSelected is a plain var rather than snapshot state, so changing it alone triggers no
 * recomposition.
 */
data class Option(val label: String, var isSelected: Boolean)
