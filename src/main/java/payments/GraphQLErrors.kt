/*
 * Rx and enum helpers for GraphQL results; the operator fails a stream at the first response that
 * carries errors.
 */
package payments

import com.apollographql.apollo.api.Response
import com.garmeza.infra.graphql.models.GraphQLError
import io.reactivex.Observable

/**
 * Turns a response that carries GraphQL errors into a failed stream (a [GraphQLError] with the
 * first error's message), so later steps only see answers without errors.
 */
fun <T> Observable<Response<T>>.catchGraphQLErrors(): Observable<Response<T>> = flatMap { response ->
    val errors = response.errors
    // isNullOrEmpty lets both a null errors list and an empty one pass the response through
    // unchanged.
    if (errors.isNullOrEmpty()) {
        Observable.just(response)
    } else {
        // Only the first error's message is kept, so with three errors two are dropped; the
        // resulting error also ends the stream.
        Observable.error(GraphQLError(response.operation.name().name(), 0, "", "", errors.first().message))
    }
}

/**
 * The constant of enum [T] with this exact name, or null when there is none (names of the app's own
 * enums and of the GraphQL enums are kept alike).
 */
inline fun <reified T : Enum<T>> safeValueOf(name: String?): T? = enumValues<T>().firstOrNull { it.name == name }
