/*
 * A chat card query is a function from a card to its answer. QueryResponse exposes a source
 * stream, and each subscription subscribes to the source again.
 */
package common

import io.reactivex.Observable
import io.reactivex.Observer

/** How a chat card loads its data: given the card, the answer of the card's query. */
interface QueryObservable<T, R> : (T) -> R

/** A query's answer as a stream (one value, then complete; an error when the query fails). */
class QueryResponse<T>(private val source: Observable<T>) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) {
        source.subscribe(observer)
    }
}
