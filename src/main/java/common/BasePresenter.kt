package common

import com.app.dream11.model.FlowState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Base of the screens' presenters: holds the page view model and streams flow changes, the page
 * VM, errors, messages, progress and view events to the screen that subscribed in onResume.
 */
abstract class BasePresenter<T> {
    private val flowStates = PublishSubject.create<FlowState>()
    private val pageVMs = BehaviorSubject.create<T>()
    private val errors = PublishSubject.create<ErrorResult>()
    private val successMessages = PublishSubject.create<String>()
    private val warnings = PublishSubject.create<String>()
    private val progress = PublishSubject.create<Boolean>()
    private val viewEvents = PublishSubject.create<Any>()
    protected val disposables = CompositeDisposable()

    var flowState: FlowState? = null
        private set
    var performanceCommonParams: PerformanceCommonParams? = null
        private set

    /** The screen's view model, built once by initializeVM. */
    val pageVM: T by lazy { initializeVM() }

    abstract fun initializeVM(): T

    fun setPerformanceCommonParams(params: PerformanceCommonParams) {
        performanceCommonParams = params
    }

    /** Subscribes the screen's callbacks on the main thread; the returned disposable ends them all. */
    open fun onResume(
        onFlowState: (FlowState) -> Unit,
        onPageVM: (T) -> Unit,
        onError: (ErrorResult) -> Unit,
        onSuccess: (String) -> Unit,
        onWarning: (String?) -> Unit,
        onProgress: (Boolean) -> Unit,
        onViewEvent: (Any?) -> Unit
    ): Disposable {
        val all = CompositeDisposable()
        fun <E> Observable<E>.into(block: (E) -> Unit) {
            all.add(observeOn(AndroidSchedulers.mainThread()).subscribe { block(it) })
        }
        flowStates.into(onFlowState)
        pageVMs.into(onPageVM)
        errors.into(onError)
        successMessages.into(onSuccess)
        warnings.into(onWarning)
        progress.into(onProgress)
        viewEvents.into(onViewEvent)
        return all
    }

    /** Called with the screen's flow state once its view exists; publishes the page VM. */
    open fun onStart(flowState: FlowState?) {
        this.flowState = flowState
        pageVMs.onNext(pageVM as (T & Any))
    }

    open fun onDestroy() {
        disposables.clear()
    }

    fun postFlowState(flowState: FlowState) = flowStates.onNext(flowState)

    fun postError(error: ErrorResult) = errors.onNext(error)

    fun postSuccessMessage(message: String) = successMessages.onNext(message)

    fun postWarning(message: String) = warnings.onNext(message)

    fun showProgress(show: Boolean) = progress.onNext(show)

    fun sendViewEvent(event: Any) = viewEvents.onNext(event)
}
