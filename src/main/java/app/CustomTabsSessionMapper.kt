/*
 * Turns an Either into an Outcome, attaching the ready callback only when the value is a Right.
 */
package app

private class CustomTabsSessionMapper(private val ready: ReadyCallback) : Function1<Either, Outcome> {

  override fun invoke(it: Either): Outcome = when (it) {
    is Either.Left ->
      Outcome.of(it.value)
    is Either.Right ->
      Outcome.of(it.value).withReady(ready)
  }
}
