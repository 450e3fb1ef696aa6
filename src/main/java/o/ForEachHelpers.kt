/*
 * Suspend helpers for waiting on coroutines. awaitAll returns an empty list directly when given no
 * arguments. The other two join each Job in order and return once all have finished.
 */
package o

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlin.Unit

suspend fun <T> awaitAll(vararg fragments:Deferred<out T>):List<T> {
  return if (fragments.isEmpty()) emptyList() else kotlinx.coroutines.awaitAll(*fragments)
}

suspend fun forEachArray(vararg orders:Job):Unit {
  val jobs = orders
  val count = orders.size

  for(index in 0 until count) {
    jobs[index].join()
  }

  return Unit
}

suspend fun forEachCollection(orders:Collection<Job>):Unit {
  val iterator = orders.iterator()

  while(iterator.hasNext()) {
    iterator.next().join()
  }

  return Unit
}
