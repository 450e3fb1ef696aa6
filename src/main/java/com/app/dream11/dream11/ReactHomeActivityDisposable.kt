package com.app.dream11.dream11

import io.reactivex.disposables.CompositeDisposable

/**
 * A factory that returns a fresh CompositeDisposable on every call.
 */
object ReactHomeActivityDisposable :
  () -> CompositeDisposable {
  override operator fun invoke() = CompositeDisposable()
}
