package co.zennorex.jobs.n.screen.search

/**
 * isSelected is a plain var rather than snapshot state, so changing it alone triggers no
 * recomposition. value is what a search sends for the option; it is the label itself.
 */
data class Option(val label: String, var isSelected: Boolean, val value: String = label)
