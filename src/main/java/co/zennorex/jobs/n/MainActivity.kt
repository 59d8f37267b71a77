/*
 * Starts the app's UI and holds its whole navigation graph. MainActivity reports a tapped push
 * campaign on a fresh creation, then sets a themed Compose tree whose MyApp registers every route
 * in one NavHost, beginning at the splash. Path segments such as {jobId} and query parts such as
 * ?id={id} land in each back-stack entry's arguments bundle; destinations built inline read them
 * with fallbacks, while the rest receive the entry through helper functions built from the
 * controller. The single NavHostController is handed to every screen, so any of them can navigate
 * to any route listed here.
 */
package co.zennorex.jobs.n

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.BottomNavigationViewModel
import co.zennorex.jobs.joblanding.network.api.home.HomeViewModel
import co.zennorex.jobs.joblanding.network.api.login.QRLogInViewModel
import co.zennorex.jobs.joblanding.network.api.screen_portal.ScreenPortalViewModel
import co.zennorex.jobs.joblanding.network.choose_country.ChooseCountryViewModel
import co.zennorex.jobs.joblanding.network.register.ProfileRegisterViewModel
import co.zennorex.jobs.n.data.SampleSignatureEversheetTheme
import co.zennorex.jobs.n.screen.ApplicationDetailDestination
import co.zennorex.jobs.n.screen.NotificationDetailDestination
import co.zennorex.jobs.n.screen.MyAppNotificationDetailRoute
import co.zennorex.jobs.n.screen.MyAppDeepLinkSeeNoti
import co.zennorex.jobs.n.screen.bottom_navigation.inbox.SubmitOfferScreen
import co.zennorex.jobs.n.screen.bottom_navigation.inbox.SubmitAssignmentScreen
import co.zennorex.jobs.joblanding.network.api.inbox.SubmitOfferViewModel
import co.zennorex.jobs.joblanding.network.api.inbox.SubmitAssignmentViewModel
import androidx.navigation.navDeepLink
import co.zennorex.jobs.n.screen.MyAppAboutRoute
import co.zennorex.jobs.n.screen.MyAppCountryRoute
import co.zennorex.jobs.n.screen.MyAppLogInRoute
import co.zennorex.jobs.n.screen.MyAppNavArgumentNullable
import co.zennorex.jobs.n.screen.MyAppPrivacyRoute
import co.zennorex.jobs.n.screen.MyAppRegisterRoute
import co.zennorex.jobs.n.screen.MyAppRecoverAccountContent
import co.zennorex.jobs.n.screen.MyAppSavedJobsRoute
import co.zennorex.jobs.n.screen.MyAppSearchFilterRoute
import co.zennorex.jobs.n.screen.MyAppSettingContent
import co.zennorex.jobs.n.screen.MyAppTermsOfServiceRoute
import co.zennorex.jobs.n.screen.bottom_navigation.BottomNavigation
import co.zennorex.jobs.n.screen.bottom_navigation.home_screen.JobSearchScreen
import co.zennorex.jobs.n.screen.choose_country.ChooseCountryScreen
import co.zennorex.jobs.n.screen.login.QRScanLogInScreen
import co.zennorex.jobs.n.screen.register.ProfileRegisterScreen
import co.zennorex.jobs.n.screen.splash.ScreenPortal
import co.zennorex.jobs.joblanding.network.api.home.CollectionCompaniesViewModel
import co.zennorex.jobs.joblanding.network.api.home.CollectionJobsViewModel
import co.zennorex.jobs.n.screen.ApplyJobDestination
import co.zennorex.jobs.n.screen.CompanyCollectionDestination
import co.zennorex.jobs.n.screen.CompanyDetailDestination
import co.zennorex.jobs.n.screen.DeepLinkDestination
import co.zennorex.jobs.n.screen.bottom_navigation.home_screen.CollectionCompaniesListsScreen
import co.zennorex.jobs.n.screen.bottom_navigation.home_screen.CollectionJobsListsScreen
import org.koin.android.ext.android.get
import org.koin.compose.koinInject

/**
 * The launcher activity: the app theme around the top-level navigation host.
 */
class MainActivity : ComponentActivity() {
    /**
     * Runs on every creation of the activity, including recreation after a configuration change;
     * savedInstanceState tells the two apart.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A tapped push campaign (MyFirebaseMessagingService puts its id on the intent) is recorded
        // as opened by the stored candidate, once per launch
        val campaignId = intent.getStringExtra("CAMPAIGN_ID")
        // savedInstanceState is null only on a fresh creation, so a rotation does not report the
        // campaign again; a missing, empty or blank id skips the call.
        if (savedInstanceState == null && !campaignId.isNullOrBlank()) {
            // The view model is fetched from Koin outside composition; a stored candidate id of
            // null is sent as an empty string.
            get<HomeViewModel>().run { openPushNotificationCampaign(campaignId, getCandidateId().orEmpty()) }
        }
        // rememberNavController keeps the controller across recompositions and restores its back
        // stack with the saved state; the theme wraps every screen.
        setContent {
            SampleSignatureEversheetTheme {
                MyApp(rememberNavController())
            }
        }
    }
}

/**
 * The app's routes; the splash decides where to go from the stored country and page. View models
 * come from Koin, remembered so that a screen keeps its own across recompositions.
 */
@Composable
fun MyApp(navController: NavHostController) {
    // Routes are plain strings matched against navigate calls; a {name} path segment must be
    // filled on every navigation, while a ?name={name} query part may be left off.
    NavHost(navController = navController, startDestination = "splash") {
        composable("splash") {
            ScreenPortal(navController, koinInject<ScreenPortalViewModel>())
        }
        composable("choose-country-screen") {
            ChooseCountryScreen(navController, koinInject<ChooseCountryViewModel>())
        }
        // Navigating to bottom-navigation-screen/3/home gives pageId "3" and destination "home";
        // the fallbacks apply only when the arguments bundle holds no such key.
        composable("bottom-navigation-screen/{pageId}/{destination}") {
            BottomNavigation(
                koinInject<BottomNavigationViewModel>(), navController,
                it.arguments?.getString("pageId") ?: "", it.arguments?.getString("destination") ?: "home"
            )
        }
        composable("job-search-screen") {
            JobSearchScreen(navController, koinInject<HomeViewModel>())
        }
        // A query-style argument, so plain search-filter also matches when the settings in
        // MyAppNavArgumentNullable allow no value. The route helper returns a function of the
        // back-stack entry that is applied at once, as with the other helpers below.
        composable(
            "search-filter?searchTerm={searchTerm}",
            arguments = listOf(navArgument("searchTerm", MyAppNavArgumentNullable))
        ) { MyAppSearchFilterRoute(navController)(it) }
        composable("login-screen") { MyAppLogInRoute(navController)(it) }
        composable("register-screen") { MyAppRegisterRoute(navController)(it) }
        composable("profile-register-screen") {
            ProfileRegisterScreen(koinInject<ProfileRegisterViewModel>(), navController)
        }
        composable("recover-screen") { MyAppRecoverAccountContent(navController, it) }
        composable("qr-scan-login-screen") {
            QRScanLogInScreen(navController, koinInject<QRLogInViewModel>())
        }
        // Two routes show the same setting content; each navigation to either makes its own
        // back-stack entry.
        composable("setting-screen") { MyAppSettingContent(navController, it) }
        composable("profileSettingScreen") { MyAppSettingContent(navController, it) }
        composable("country-screen") { MyAppCountryRoute(navController)(it) }
        composable("about-screen") { MyAppAboutRoute(navController)(it) }
        composable("privacy-screen") { MyAppPrivacyRoute(navController)(it) }
        composable("terms-of-service-screen") { MyAppTermsOfServiceRoute(navController)(it) }
        composable("saved-jobs-screen") { MyAppSavedJobsRoute(navController)(it) }
        // Each path argument fills exactly one segment, so a company name containing a slash or
        // question mark must be URI-encoded by the caller to reach this route intact.
        composable("application-details/{applicationDetailId}/{companyName}") { ApplicationDetailDestination(navController)(it) }
        composable("notification-details/{notificationId}/{notiType}") { NotificationDetailDestination(navController)(it) }
        // Reachable by route and through the deep link pattern in MyAppDeepLinkSeeNoti; id is a
        // query argument carried to the destination in the entry.
        composable(
            "see-noti-detail?id={id}",
            arguments = listOf(navArgument("id", MyAppNavArgumentNullable)),
            deepLinks = listOf(navDeepLink(MyAppDeepLinkSeeNoti))
        ) { MyAppNotificationDetailRoute(navController)(it) }
        // Five segments, all required; offerLink is itself a URL, so it has to be encoded into a
        // single segment. Any argument missing from the bundle reaches the screen as an empty
        // string.
        composable("submit-offer/{notiId}/{referenceId}/{status}/{subDomain}/{offerLink}") {
            SubmitOfferScreen(
                koinInject<SubmitOfferViewModel>(), navController, it.arguments?.getString("notiId") ?: "",
                it.arguments?.getString("referenceId") ?: "", it.arguments?.getString("status") ?: "",
                it.arguments?.getString("subDomain") ?: "", it.arguments?.getString("offerLink") ?: ""
            )
        }
        // Six required segments, passed to SubmitAssignmentScreen in the same order after the view
        // model and controller; absent values become empty strings.
        composable("submit-assignment/{notiId}/{jobId}/{referenceId}/{status}/{subDomain}/{referenceApplicationId}") {
            SubmitAssignmentScreen(
                koinInject<SubmitAssignmentViewModel>(), navController, it.arguments?.getString("notiId") ?: "",
                it.arguments?.getString("jobId") ?: "", it.arguments?.getString("referenceId") ?: "",
                it.arguments?.getString("status") ?: "", it.arguments?.getString("subDomain") ?: "",
                it.arguments?.getString("referenceApplicationId") ?: ""
            )
        }
        // DeepLinkDestination serves this route and the web-link one below, so its entry carries
        // jobId here and region, type and id there.
        composable("job-details/{jobId}") { DeepLinkDestination(navController)(it) }
        // A web link to a job or a company (https://jobs.example/{region}/{type}/{id}) opens its page
        composable(
            "web-link/{region}/{type}/{id}",
            deepLinks = listOf(navDeepLink { uriPattern = "https://jobs.example/{region}/{type}/{id}" })
        ) { DeepLinkDestination(navController)(it) }
        // Company and collection ids arrive as path strings and are handed to the destination in
        // the entry's arguments.
        composable("company-details/{companyId}") { CompanyDetailDestination(navController)(it) }
        composable("company-collection-details/{companyId}/{collectionId}") { CompanyCollectionDestination(navController)(it) }
        composable("apply-job") { ApplyJobDestination(navController)(it) }
        // The collection name travels in the path beside its id and, like other text segments,
        // must be encoded if it can contain a slash or question mark.
        composable("collection-jobs/{collectionId}/{collectionName}") {
            CollectionJobsListsScreen(
                koinInject<CollectionJobsViewModel>(), navController,
                it.arguments?.getString("collectionId") ?: "", it.arguments?.getString("collectionName") ?: ""
            )
        }
        // Same shape as the jobs collection route, with the companies view model and list.
        composable("collection-companies/{collectionId}/{collectionName}") {
            CollectionCompaniesListsScreen(
                koinInject<CollectionCompaniesViewModel>(), navController,
                it.arguments?.getString("collectionId") ?: "", it.arguments?.getString("collectionName") ?: ""
            )
        }
    }
}
