package co.zennorex.jobs.n.screen.bottom_navigation

/**
 * One tab of the bottom bar: its label, the icons for the unselected and selected state, and the
 * route of its screen in the tab host.
 */
data class BottomNavItem(
    val title: String,
    val unselectedIcon: Int,
    val route: String,
    val selectedIcon: Int
)
