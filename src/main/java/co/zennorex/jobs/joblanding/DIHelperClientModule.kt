/*
 * Builds the Koin dependency graph for the job-landing client from two objects supplied by the
 * caller. The HTTP client, the JobLandingService and every repository are registered as
 * singletons, while every view model is registered as a factory. Koin resolves a definition only
 * when it is requested, so the order of lines inside the module block has no effect on resolution.
 * The same LocalStorage instance is handed to the service provider and to most view-model
 * definitions, so all of them share whatever state that storage holds.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.JobLandingService
import co.zennorex.jobs.joblanding.network.api.SharedViewModel
import co.zennorex.jobs.joblanding.network.api.application.ApplicationFilterViewModel
import co.zennorex.jobs.joblanding.network.api.application.ApplicationViewModel
import co.zennorex.jobs.joblanding.network.api.application.data.ApplicationRepository
import co.zennorex.jobs.joblanding.network.api.apply_job.ApplyJobViewModel
import co.zennorex.jobs.joblanding.network.api.apply_job.data.ApplyJobRepository
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.BottomNavigationViewModel
import co.zennorex.jobs.joblanding.network.api.home.CollectionCompaniesViewModel
import co.zennorex.jobs.joblanding.network.api.home.CollectionJobsViewModel
import co.zennorex.jobs.joblanding.network.api.home.CompanyDetailViewModel
import co.zennorex.jobs.joblanding.network.api.home.HomeViewModel
import co.zennorex.jobs.joblanding.network.api.home.JobDetailViewModel
import co.zennorex.jobs.joblanding.network.api.home.data.HomeRepository
import co.zennorex.jobs.joblanding.network.api.home.home_details.CollectionCompaniesRepository
import co.zennorex.jobs.joblanding.network.api.home.home_details.CollectionJobsRepository
import co.zennorex.jobs.joblanding.network.api.home.home_details.CompanyDetailRepository
import co.zennorex.jobs.joblanding.network.api.home.home_details.JobDetailRepository
import co.zennorex.jobs.joblanding.network.api.inbox.InboxDetailViewModel
import co.zennorex.jobs.joblanding.network.api.inbox.InboxViewModel
import co.zennorex.jobs.joblanding.network.api.inbox.SubmitAssignmentViewModel
import co.zennorex.jobs.joblanding.network.api.inbox.SubmitOfferViewModel
import co.zennorex.jobs.joblanding.network.api.inbox.data.InboxRepository
import co.zennorex.jobs.joblanding.network.api.interview.InterviewViewModel
import co.zennorex.jobs.joblanding.network.api.interview.data.InterviewsRepository
import co.zennorex.jobs.joblanding.network.api.login.LogInViewModel
import co.zennorex.jobs.joblanding.network.api.login.QRLogInViewModel
import co.zennorex.jobs.joblanding.network.api.login.data.LogInRepository
import co.zennorex.jobs.joblanding.network.api.login.data.QRLogInRepository
import co.zennorex.jobs.joblanding.network.api.screen_portal.ScreenPortalViewModel
import co.zennorex.jobs.joblanding.network.api.setting.SavedJobsViewModel
import co.zennorex.jobs.joblanding.network.api.setting.SettingViewModel
import co.zennorex.jobs.joblanding.network.api.setting.data.SavedJobsRepository
import co.zennorex.jobs.joblanding.network.api.setting.data.SettingRepository
import co.zennorex.jobs.joblanding.network.api.token_refresh.TokenRefreshingViewModel
import co.zennorex.jobs.joblanding.network.api.token_refresh.data.TokenRefreshingRepository
import co.zennorex.jobs.joblanding.network.choose_country.ChooseCountryViewModel
import co.zennorex.jobs.joblanding.network.choose_country.data.ChooseCountryRepository
import co.zennorex.jobs.joblanding.network.recover_account.RecoverAccountViewModel
import co.zennorex.jobs.joblanding.network.recover_account.data.RecoverAccountRepository
import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel
import co.zennorex.jobs.joblanding.network.register.ProfileRegisterViewModel
import co.zennorex.jobs.joblanding.network.register.RegisterViewModel
import co.zennorex.jobs.joblanding.network.register.UnregisterViewModel
import co.zennorex.jobs.joblanding.network.register.data.CompleteProfileRepository
import co.zennorex.jobs.joblanding.network.register.data.ProfileRegisterRepository
import co.zennorex.jobs.joblanding.network.register.data.RegisterRepository

import io.ktor.client.HttpClient

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Returns a Module value and does not start Koin itself. The caller still has to load it into a
 * Koin application before any of these types can be injected. Both arguments are captured once,
 * when this function runs, so replacing them later needs a new call and a reload of the module.
 */
fun DIHelperClientModule(
    localStorage: LocalStorage,
    assetProvider: AssetProvider
): Module {
    // module { } runs its lambda to collect the declarations. Each single or factory line stores a
    // definition here without building the object, and an object is created only when something
    // resolves its type.
    return module {
        // With single, Koin keeps one HttpClient per container and creates it on the first
        // request. Every later request gets that same instance, so any client-level setup made by
        // HttpClientProvider applies everywhere it is used.
        single<HttpClient>(definition = HttpClientProvider)
        // This is the only singleton whose definition receives localStorage. The service is built
        // once with that storage instance, and the same instance is kept for the life of the
        // container.
        single<JobLandingService>(definition = JobLandingServiceProvider(localStorage))
        single<RegisterRepository>(definition = RegisterRepositoryDefinition)
        single<ChooseCountryRepository>(definition = ChooseCountryRepositoryDefinition)
        single<HomeRepository>(definition = HomeRepositoryDefinition)
        single<CollectionJobsRepository>(definition = CollectionJobsRepositoryDefinition)
        single<CollectionCompaniesRepository>(definition = CollectionCompaniesRepositoryDefinition)
        single<JobDetailRepository>(definition = JobDetailRepositoryDefinition)
        single<CompanyDetailRepository>(definition = CompanyDetailRepositoryDefinition)
        single<ProfileRegisterRepository>(definition = ProfileRegisterRepositoryProvider)
        single<ApplyJobRepository>(definition = ApplyJobRepositoryProvider)
        single<CompleteProfileRepository>(definition = CompleteProfileRepositoryProvider)
        single<ApplicationRepository>(definition = ApplicationRepositoryProvider)
        single<InboxRepository>(definition = InboxRepositoryProvider)
        single<InterviewsRepository>(definition = InterviewsRepositoryProvider)
        single<QRLogInRepository>(definition = QRLogInRepositoryProvider)
        single<SavedJobsRepository>(definition = SavedJobsRepositoryProvider)
        single<LogInRepository>(definition = LogInRepositoryProvider)
        single<RecoverAccountRepository>(definition = RecoverAccountRepositoryProvider)
        single<SettingRepository>(definition = SettingRepositoryProvider)
        single<TokenRefreshingRepository>(definition = TokenRefreshingRepositoryProvider)

        // From here to the end, view models are registered with factory instead of single. Koin
        // builds a fresh object on every request, so two screens asking for the same view-model
        // type get separate instances with separate state. Any state those instances must share
        // has to go through the singletons above or through localStorage.
        factory<ScreenPortalViewModel>(definition = ScreenPortalViewModelFactory(localStorage))
        factory<RegisterViewModel>(definition = RegisterViewModelFactory(localStorage))
        factory<ChooseCountryViewModel>(definition = ChooseCountryViewModelFactory(localStorage))
        factory<HomeViewModel>(definition = HomeViewModelFactory(localStorage))
        // SharedViewModelDefinition is passed as a plain definition with no argument, unlike the
        // view models around it that are built from localStorage.
        factory<SharedViewModel>(definition = SharedViewModelDefinition)
        factory<CollectionJobsViewModel>(definition = CollectionJobsViewModelDefinition(localStorage))
        factory<CollectionCompaniesViewModel>(definition = CollectionCompaniesViewModelDefinition(localStorage))
        factory<JobDetailViewModel>(definition = JobDetailViewModelDefinition(localStorage))
        factory<CompanyDetailViewModel>(definition = CompanyDetailViewModelDefinition(localStorage))
        factory<BottomNavigationViewModel>(definition = BottomNavigationViewModelDefinition(localStorage))
        factory<ProfileRegisterViewModel>(definition = ProfileRegisterViewModelDefinition(localStorage))
        factory<ApplyJobViewModel>(definition = ApplyJobViewModelDefinition(localStorage))
        factory<CompleteProfileViewModel>(definition = CompleteProfileViewModelDefinition(localStorage))
        factory<ApplicationViewModel>(definition = ApplicationViewModelDefinition(localStorage))
        factory<InboxViewModel>(definition = InboxViewModelDefinition(localStorage))
        // InboxDetailViewModel is the only definition in this module that receives assetProvider,
        // and it is not given localStorage.
        factory<InboxDetailViewModel>(definition = InboxDetailViewModelDefinition(assetProvider))
        factory<SubmitAssignmentViewModel>(definition = SubmitAssignmentViewModelDefinition(localStorage))
        factory<SubmitOfferViewModel>(definition = SubmitOfferViewModelDefinition(localStorage))
        factory<InterviewViewModel>(definition = InterviewViewModelDefinition(localStorage))
        factory<QRLogInViewModel>(definition = QRLogInViewModelDefinition(localStorage))
        factory<SettingViewModel>(definition = SettingViewModelDefinition(localStorage))
        factory<ApplicationFilterViewModel>(definition = ApplicationFilterViewModelDefinition(localStorage))
        factory<ApplicationFilterViewModel>(definition = ApplicationFilterViewModelDefinition(localStorage))
        factory<SavedJobsViewModel>(definition = SavedJobsViewModelDefinition(localStorage))
        factory<LogInViewModel>(definition = LogInViewModelDefinition(localStorage))
        factory<UnregisterViewModel>(definition = UnregisterViewModelDefinition(localStorage))
        factory<RecoverAccountViewModel>(definition = RecoverAccountViewModelDefinition(localStorage))
        factory<TokenRefreshingViewModel>(definition = TokenRefreshingViewModelDefinition(localStorage))
    }
}
