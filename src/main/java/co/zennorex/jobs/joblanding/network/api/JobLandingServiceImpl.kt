package co.zennorex.jobs.joblanding.network.api

import co.zennorex.jobs.joblanding.createApolloClient
import co.zennorex.jobs.joblanding.createApolloClientWithAuth
import co.zennorex.jobs.joblanding.createApolloClientWithAuthWithoutToken
import co.zennorex.jobs.joblanding.createHttpClientNonAuth
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.ApolloStore
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import io.ktor.client.HttpClient

/**
 * Private to this file, and null until clearApolloCache first assigns it.
 */
private var apolloStore: ApolloStore? = null

fun clearApolloCache() {
    // The memory cap is 10 * 1024 * 1024 = 10,485,760 bytes, which is 10 MiB.
    val cacheFactory = MemoryCacheFactory(maxSizeBytes = 10 * 1024 * 1024)

    // Replaces any earlier store with a new one before clearAll runs.
    apolloStore = ApolloStore(normalizedCacheFactory = cacheFactory)
    apolloStore?.let {
        it.clearAll()
        println("Apollo cache cleared")
    } ?: run {
        println("Apollo store not initialized")
    }
}

fun initializeClientNonAuth(): HttpClient = createHttpClientNonAuth()

fun initializeApolloClient(): ApolloClient = createApolloClient()

fun initializeApolloClientWithAuth(bearerToken: String): ApolloClient =
    createApolloClientWithAuth(bearerToken)

fun initializeApolloClientWithAuthWithoutToken(): ApolloClient =
    createApolloClientWithAuthWithoutToken()
