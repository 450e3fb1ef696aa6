/*
 * setClient must run before client(), otherwise client() throws IllegalStateException naming the
 * subclass. The field is volatile, so a client set on one thread is seen by other threads.
 */
package app

import com.apollographql.apollo.ApolloClient

/** A repository whose calls go through one Apollo client, handed to it when its service is set up. */
abstract class ApolloRepository {
    @Volatile
    private var apolloClient: ApolloClient? = null

    fun setClient(client: ApolloClient) {
        apolloClient = client
    }

    fun client(): ApolloClient =
        apolloClient ?: throw IllegalStateException("${javaClass.simpleName} used before its client is set up")
}
