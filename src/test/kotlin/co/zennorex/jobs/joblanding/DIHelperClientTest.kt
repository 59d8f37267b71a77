/*
 * Checks that the Koin graph built by DIHelperClient.initialize can resolve every listed view
 * model class. Under Robolectric the application has already started Koin, so the test stops that
 * instance first. It then starts a new one with the rule's LocalStorage and an asset provider over
 * the test context. Each class is then fetched from GlobalContext. A missing definition, or a
 * constructor dependency Koin cannot supply, makes koin.get throw and fails the test.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.network.api.SharedViewModel
import co.zennorex.jobs.joblanding.network.api.application.ApplicationFilterViewModel
import co.zennorex.jobs.joblanding.network.api.application.ApplicationViewModel
import co.zennorex.jobs.joblanding.network.api.apply_job.ApplyJobViewModel
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.BottomNavigationViewModel
import co.zennorex.jobs.joblanding.network.api.home.CollectionCompaniesViewModel
import co.zennorex.jobs.joblanding.network.api.home.CollectionJobsViewModel
import co.zennorex.jobs.joblanding.network.api.home.CompanyDetailViewModel
import co.zennorex.jobs.joblanding.network.api.home.HomeViewModel
import co.zennorex.jobs.joblanding.network.api.home.JobDetailViewModel
import co.zennorex.jobs.joblanding.network.api.inbox.InboxDetailViewModel
import co.zennorex.jobs.joblanding.network.api.inbox.InboxViewModel
import co.zennorex.jobs.joblanding.network.api.inbox.SubmitAssignmentViewModel
import co.zennorex.jobs.joblanding.network.api.inbox.SubmitOfferViewModel
import co.zennorex.jobs.joblanding.network.api.interview.InterviewViewModel
import co.zennorex.jobs.joblanding.network.api.login.LogInViewModel
import co.zennorex.jobs.joblanding.network.api.login.QRLogInViewModel
import co.zennorex.jobs.joblanding.network.api.screen_portal.ScreenPortalViewModel
import co.zennorex.jobs.joblanding.network.api.setting.SavedJobsViewModel
import co.zennorex.jobs.joblanding.network.api.setting.SettingViewModel
import co.zennorex.jobs.joblanding.network.api.token_refresh.TokenRefreshingViewModel
import co.zennorex.jobs.joblanding.network.choose_country.ChooseCountryViewModel
import co.zennorex.jobs.joblanding.network.recover_account.RecoverAccountViewModel
import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel
import co.zennorex.jobs.joblanding.network.register.ProfileRegisterViewModel
import co.zennorex.jobs.joblanding.network.register.RegisterViewModel
import co.zennorex.jobs.joblanding.network.register.UnregisterViewModel
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The app's Koin start: every view model the module defines is created, with all it needs. */
@RunWith(RobolectricTestRunner::class)
class DIHelperClientTest {
    @get:Rule val standIn = StandInRule()

    @Test
    fun everyViewModelOfTheModuleIsCreated() {
        // Koin refuses to start while a global context is already running, so initialize below
        // would fail without this stop.
        stopKoin() // the one the application started
        // The storage and asset provider passed here are what the module's definitions get as
        // their dependencies.
        DIHelperClient.initialize(standIn.storage, AndroidAssetProvider(standIn.context))
        // This is the Koin instance that initialize has just started, not the one stopped above.
        val koin = GlobalContext.get()
        // get<Any>(type) resolves by the class object, so each of the twenty-seven entries is
        // built through its own definition. A view model added to the module is covered only once
        // it is also listed here.
        listOf(
            ScreenPortalViewModel::class, RegisterViewModel::class, ChooseCountryViewModel::class, HomeViewModel::class,
            SharedViewModel::class, CollectionJobsViewModel::class, CollectionCompaniesViewModel::class, JobDetailViewModel::class,
            CompanyDetailViewModel::class, BottomNavigationViewModel::class, ProfileRegisterViewModel::class, ApplyJobViewModel::class,
            CompleteProfileViewModel::class, ApplicationViewModel::class, InboxViewModel::class, InboxDetailViewModel::class,
            SubmitAssignmentViewModel::class, SubmitOfferViewModel::class, InterviewViewModel::class, QRLogInViewModel::class,
            SettingViewModel::class, ApplicationFilterViewModel::class, SavedJobsViewModel::class, LogInViewModel::class,
            UnregisterViewModel::class, RecoverAccountViewModel::class, TokenRefreshingViewModel::class,
        ).forEach { type -> assertNotNull(koin.get<Any>(type)) }
    }
}
