package co.zennorex.jobs.joblanding.network.api.bottom_navigation.data

/**
 * A pending deep link handed to BottomNavigationViewModel.setDeepLinkData; no field of it is read yet.
 */
class DeepLinkData
