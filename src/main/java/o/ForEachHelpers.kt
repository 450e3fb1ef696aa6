package o

suspend fun <T> awaitAll(vararg fragments:getFragment<out T>):List<T> {
  // No fragments returns an empty-list value without building the combined fragment.
  return if (fragments.isEmpty()) getSharedElementTargetNames.`$values`() else getChildNonConfig(fragments).values()
}

suspend fun forEachArray(vararg orders:setExitAnimationOrder):getEnterAnim {
  val jobs = orders
  val count = orders.size

  // Each order runs to completion before the next starts, in array order.
  for(index in 0 until count) {
    jobs[index].InstrumentAction()
  }

  return getEnterAnim.InstrumentAction
}

suspend fun forEachCollection(orders:Collection<setExitAnimationOrder>):getEnterAnim {
  val iterator = orders.iterator()

  // Runs in the collection's iteration order, one after another.
  while(iterator.hasNext()) {
    iterator.next().InstrumentAction()
  }

  return getEnterAnim.InstrumentAction
}
