package co.zennorex.jobs.joblanding.network.choose_country

import co.zennorex.jobs.joblanding.DispatcherProvider
import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.choose_country.data.ChooseCountryRepository
import co.zennorex.jobs.joblanding.network.choose_country.data.ChooseCountryUIState
import co.zennorex.jobs.joblanding.network.choose_country.data.CountryData
import co.zennorex.jobs.joblanding.network.choose_country.data.Item
import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.joblanding.viewmodel.CandidateViewModelMapper
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moe.tlaster.precompose.viewmodel.ViewModel
import moe.tlaster.precompose.viewmodel.viewModelScope

/**
 * Picks the country the job pages are shown for: the first-run choice and the change in settings.
 * The country and its first mobile page are kept in LocalStorage, where the splash screen reads
 * them.
 */
class ChooseCountryViewModel(
    private val localStorage: LocalStorage,
    private val repository: ChooseCountryRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(ChooseCountryUIState())
    val uiState: StateFlow<ChooseCountryUIState> = _uiState.asStateFlow()

    val bearerToken: String get() = localStorage.bearerToken
    val candidateId: String? get() = localStorage.candidateId
    val countryId: String get() = localStorage.countryId
    val countryName: String get() = localStorage.countryName
    val countryCode: String get() = localStorage.countryCode

    fun updateCountryId(countryId: String) {
        localStorage.countryId = countryId
    }

    fun updateCountryName(countryName: String) {
        localStorage.countryName = countryName
    }

    fun updateCountryCode(countryCode: String) {
        localStorage.countryCode = countryCode
    }

    /**
     * Loads the signed-in candidate and keeps its id and country in storage.
     */
    fun getCandidateData() {
        viewModelScope.launch(DispatcherProvider.io) {
            repository.getCandidateData().toFlow()
                .catch { showError(it) }
                .collect { response ->
                    val me = response.data?.me ?: return@collect showError(response)
                    me.id?.let { localStorage.candidateId = it }
                    me.country_id?.let { localStorage.countryId = it }
                    me.country?.let {
                        localStorage.countryName = it.name.orEmpty()
                        localStorage.countryCode = it.country_code.orEmpty()
                    }
                    _uiState.update { it.copy(candidateData = CandidateViewModelMapper.mapDataToViewModel(me)) }
                }
        }
    }

    /**
     * Returns once the list has come (or failed), so the caller can read the stored country next.
     */
    suspend fun getCountriesList() = withContext(DispatcherProvider.io) {
        _uiState.update { it.copy(isLoading = true, error = UIErrorType.Nothing) }
        repository.getCountriesList().toFlow()
            .catch { showError(it) }
            .collect { response ->
                val countries = response.data?.jobLandingCountries ?: return@collect showError(response)
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        countries = countries.map { c -> CountryData(c.id, c.name, c.country_code) },
                        items = countries.map { c -> Item(c.id, c.name, c.country_code) }
                    )
                }
            }
    }

    /**
     * Stores the country with its first mobile page; the name and code come along when the
     * country is in the loaded list.
     */
    suspend fun getDynamicPagesId(countryId: String) = withContext(DispatcherProvider.io) {
        _uiState.update { it.copy(isLoading = true, error = UIErrorType.Nothing, isSuccessGetDynamicPageId = false) }
        repository.getDynamicPages(countryId).toFlow()
            .catch { showError(it) }
            .collect { response ->
                val pageId = response.data?.dynamicPages?.firstOrNull()?.id ?: return@collect showError(response)
                localStorage.countryId = countryId
                localStorage.pageId = pageId
                _uiState.value.countries.firstOrNull { it.id == countryId }?.let {
                    localStorage.countryName = it.countryName
                    localStorage.countryCode = it.countryCode
                }
                _uiState.update { it.copy(isLoading = false, dynamicPageId = pageId, isSuccessGetDynamicPageId = true) }
            }
    }

    /**
     * Saves the signed-in candidate's new country on the server, then loads that country's page.
     */
    fun updateCountryIdToServer(countryId: String) {
        viewModelScope.launch(DispatcherProvider.io) {
            _uiState.update { it.copy(isLoading = true, error = UIErrorType.Nothing, isSuccessUpdateCountryId = false) }
            repository.updateCountryId(localStorage.candidateId.orEmpty(), countryId).toFlow()
                .catch { showError(it) }
                .collect { response ->
                    val candidate = response.data?.updateCandidate ?: return@collect showError(response)
                    candidate.country?.let {
                        localStorage.countryName = it.name.orEmpty()
                        localStorage.countryCode = it.country_code.orEmpty()
                    }
                    _uiState.update { it.copy(isSuccessUpdateCountryId = true) }
                    getDynamicPagesId(countryId)
                }
        }
    }

    private fun showError(error: Throwable) = _uiState.update {
        val network = (error.suppressedExceptions + error).any { e -> e is ApolloNetworkException || e is ApolloParseException }
        it.copy(isLoading = false, error = if (network) UIErrorType.Network else ExceptionMsg.showMsg(error.message ?: "Something went wrong!"))
    }

    private fun showError(response: ApolloResponse<out Operation.Data>) = _uiState.update {
        it.copy(isLoading = false, error = ExceptionMsg.showMsg(response.errors?.firstOrNull()?.message ?: "API returned empty list"))
    }
}
