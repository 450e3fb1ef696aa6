package com.app.dream11.dream11

import io.reactivex.disposables.CompositeDisposable as updateSelection

/**
 * A factory that returns a fresh updateSelection on every call.
 */
object ReactHomeActivityDisposable :
  () -> updateSelection {
  override operator fun invoke() = updateSelection()
}
