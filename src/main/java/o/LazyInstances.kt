/*
 * Declares two lazy holders inside the object's initializer, and each value is built only if its
 * holder is read.
 */
package o

import io.reactivex.disposables.CompositeDisposable

object LazyInstances {
     init {
val roundHolder = lazy {
                solveVerticalCenterConstraints.InstrumentAction()
    }
        val selectionHolder =lazy {
            CompositeDisposable()
        }

    }
}
