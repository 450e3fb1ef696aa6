/*
 * The base presenter, which publishes a screen's outputs through subjects and lets the screen
 * attach callbacks. onResume subscribes each callback on the main thread and returns one
 * disposable for all of them. onStart stores the flow state and posts the lazily built page VM.
 * Only the page-VM stream replays its last value, so flow states, errors, messages, progress and
 * events sent while nobody is subscribed are dropped. The presenter's own work is held in
 * disposables, which onDestroy or unsubscribe clears.
 */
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
    /**
     * A BehaviorSubject, so each new subscriber first receives the last page VM posted.
     */
    private val pageVMs = BehaviorSubject.create<T>()
    private val errors = PublishSubject.create<ErrorResult>()
    private val successMessages = PublishSubject.create<String>()
    private val warnings = PublishSubject.create<String>()
    private val progress = PublishSubject.create<Boolean>()
    private val viewEvents = PublishSubject.create<Any>()
    /**
     * clear() is used on it, never dispose(), so it keeps accepting new subscriptions after being
     * cleared.
     */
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
        // Adds each subscription to the same composite, so disposing the returned one ends all
        // seven. The callbacks run on the main thread whichever thread posted.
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
        postPageVM(pageVM)
    }

    /** Publishes the page VM to the screen (presenters may add work around it). */
    open fun postPageVM(pageVM: T) {
        // The cast tells the compiler the value is non-null, since RxJava subjects do not take
        // null; pageVM must therefore be non-null here.
        pageVMs.onNext(pageVM as (T & Any))
    }

    open fun onDestroy() {
        // Disposes the current subscriptions but leaves the container usable for new ones.
        disposables.clear()
    }

    fun postFlowState(flowState: FlowState) = flowStates.onNext(flowState)

    fun postError(error: ErrorResult) = errors.onNext(error)

    /** An error given by its text only (the chat presenters' form). */
    fun postError(message: String?) = postError(ErrorResult(message ?: ""))

    fun postSuccessMessage(message: String) = successMessages.onNext(message)

    fun postWarning(message: String) = warnings.onNext(message)

    /** The chat presenters' name for [postWarning]. */
    fun postWarningMessage(message: String) = postWarning(message)

    fun showProgress(show: Boolean) = progress.onNext(show)

    fun sendViewEvent(event: Any) = viewEvents.onNext(event)

    /**
     * The screen side of an MVP pair (BaseFragmentMVP): its view, and the way it hands a flow result
     * back or opens a flow for a result.
     */
    interface MvpView {
        fun getRootView(): android.view.View?

        fun postFlowStateResult(flowStateResult: com.app.dream11.model.FlowStateResult)

        fun postFlowStateForGettingResult(flowState: FlowState): io.reactivex.Single<com.app.dream11.model.FlowStateResult>
    }

    /** The screen that receives flow results; null once its view is gone. */
    var flowStateForResultListener: MvpView? = null
        private set

    fun setFlowStateForResultListener(view: MvpView?) {
        flowStateForResultListener = view
    }

    /** Data view events go to the given callback while the screen's view exists (see viewEvents for the deprecated route). */
    private val dataViewEvents = PublishSubject.create<Any>()

    /**
     * A subject separate from viewEvents; events posted before this subscription exists are
     * dropped.
     */
    fun onCreateView(onDataViewEvent: io.reactivex.functions.Consumer<Any>): Disposable =
        dataViewEvents.observeOn(AndroidSchedulers.mainThread()).subscribe(onDataViewEvent)

    fun postDataViewEvent(event: Any) = dataViewEvents.onNext(event)

    /** The screen's callbacks as Java method references (BaseFragmentMVP); same streams as the Kotlin form. */
    fun onResume(
        onFlowState: io.reactivex.functions.Consumer<FlowState>,
        onPageVM: io.reactivex.functions.Consumer<T>,
        onError: io.reactivex.functions.Consumer<ErrorResult>,
        onSuccess: io.reactivex.functions.Consumer<String>,
        onWarning: io.reactivex.functions.Consumer<String>,
        onProgress: io.reactivex.functions.Consumer<Boolean>,
        onViewEvent: io.reactivex.functions.Consumer<Any>
    ): Disposable = onResume(
        { onFlowState.accept(it) }, { onPageVM.accept(it) }, { onError.accept(it) }, { onSuccess.accept(it) },
        { onWarning.accept(it ?: "") }, { onProgress.accept(it) }, { if (it != null) onViewEvent.accept(it) })

    /** The screen went to the background; its onResume subscription ends separately. */
    open fun onPause() {
    }

    /** The screen's view is gone: the presenter's own subscriptions end. */
    open fun unsubscribe() {
        // Clears exactly as onDestroy does, so the presenter can add new subscriptions afterwards.
        disposables.clear()
    }

    /** The presenter's subscriptions, as the chat presenters name them. */
    val compositeDisposable: CompositeDisposable get() = disposables

    /** Sends a view event to the screen (the chat presenters' name for [sendViewEvent]). */
    fun postViewEvent(event: Any) = sendViewEvent(event)

    /** Shows or hides the screen's progress (the chat presenters' name for [showProgress]). */
    fun showHideProgressBar(show: Boolean) = showProgress(show)
}
