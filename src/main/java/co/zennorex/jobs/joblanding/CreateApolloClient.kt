package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.base_url.BaseUrlProvider
import com.apollographql.apollo3.ApolloClient

/**
 * Public job landing client. The service passes another serverUrl for the count log endpoint.
 */
fun createApolloClient(
    serverUrl: String = "${BaseUrlProvider.config.baseURLForJobLanding}/graphql"
): ApolloClient = ApolloClient.Builder().serverUrl(serverUrl).build()

/**
 * Candidate client. Tokens are stored both raw and with the "Bearer " prefix, so the prefix is
 * added only when it is missing.
 */
fun createApolloClientWithAuth(bearerToken: String): ApolloClient = ApolloClient.Builder()
    .serverUrl("${BaseUrlProvider.config.baseURLForCMS}/graphql")
    .addHttpHeader("Authorization", bearerToken.withBearerPrefix())
    .build()

/**
 * The candidate endpoint without a token, for the calls that log in.
 */
fun createApolloClientWithAuthWithoutToken(): ApolloClient = ApolloClient.Builder()
    .serverUrl("${BaseUrlProvider.config.baseURLForCMS}/graphql")
    .build()

internal fun String.withBearerPrefix(): String = if (startsWith("Bearer ")) this else "Bearer $this"
