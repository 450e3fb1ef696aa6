/*
 * A generic base for Material bottom-sheet dialogs that inflates a data-binding layout, connects
 * it to a presenter, and tears down subscriptions when the sheet is dismissed. Construction runs
 * initView, which sets the content view, chooses the sheet behaviour and peek height, and
 * registers the show and dismiss listeners. The presenter is taken from screenPresenter in
 * onCreate. On show, initializeBottomSheet passes the presenter callbacks for flow changes, page
 * VM updates, errors, messages, progress and view events, then starts it with the stored
 * flowState. Dismissal disposes the shared CompositeDisposable and calls onHide.
 */
package o

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.R
import com.app.dream11.model.FlowState
import com.app.dream11.model.FlowStateResult
import com.app.dream11.social.ui.customviews.NoDraggBehaviourBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.BasePresenter as Presenter
import common.ErrorResult
import common.MessageHelper as SnackbarHelper
import core.ErrorHandler
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

abstract class BaseBottomSheetDialog<T>: BottomSheetDialog, Presenter.MvpView {

    /**
     * Held as a BaseActivity because it is used for inflation, the progress helper, runOnUiThread
     * and the flow operations.
     */
    private var context: BaseActivity
    protected var presenter: Presenter<T>? = null
    private var disposables: CompositeDisposable? = null

    protected var binding: ViewDataBinding? = null
    var pageVM: T? = null
    private var flowState: FlowState // passed to the presenter when the sheet is shown
    var isFullScreen: Boolean
    private var isDraggingBehaviourEnabled: Boolean

    private var progressbar: ProgressHelper? = null

    // hands out a fresh container once the current one is missing or disposed
    var compositeDisposable: CompositeDisposable?
        get() = if (null != disposables && !disposables!!.isDisposed) disposables else CompositeDisposable().also { disposables = it }
        set(disposables) {
            this.disposables = disposables
        }

    abstract val layout: Int
    abstract val bindingVariableId: Int
    // get the instance of presenter. Presenter should inherit Presenter<T>
    abstract val screenPresenter: Presenter<T>


    /**
     * Both constructors store the flags before calling initView, because initView reads
     * isDraggingBehaviourEnabled and isFullScreen.
     */
    constructor(context: BaseActivity,
                isDraggingBehaviourEnabled: Boolean = true,
                flowState: FlowState,
                isFullScreen: Boolean = true) : super(context) {
        this.context = context
        this.isDraggingBehaviourEnabled = isDraggingBehaviourEnabled
        this.flowState = flowState
        this.isFullScreen = isFullScreen
        initView()
    }

    constructor(context: BaseActivity,
                isDraggingBehaviourEnabled: Boolean = true,
                flowState: FlowState,
                isFullScreen: Boolean,
                theme:Int) : super(context, theme) {
        this.context = context
        this.isFullScreen = isFullScreen
        this.flowState = flowState
        this.isDraggingBehaviourEnabled = isDraggingBehaviourEnabled
        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dialog.onCreate runs during show() before the show listener fires, so the presenter is
        // set by the time initializeBottomSheet reads it.
        presenter = screenPresenter
    }

    fun initView() {
        val inflater = LayoutInflater.from(context)

        // Inflated without a parent; the root only gains its sheet container as parent after
        // setContentView below.
        binding = DataBindingUtil.inflate(inflater, layout, null, false)
        progressbar = ProgressHelper(context)
        progressbar!!.setCancelable(false)

        binding?.root?.let {
            setContentView(it)


            val bottomSheetBehavior: BottomSheetBehavior<*>

            // The sheet container's CoordinatorLayout behaviour is swapped for
            // NoDraggBehaviourBottomSheet and then read back. This needs the parent that
            // setContentView has just attached.
            if (!isDraggingBehaviourEnabled) {
                ((binding?.root?.parent as View).layoutParams as CoordinatorLayout.LayoutParams).behavior = NoDraggBehaviourBottomSheet<View>()
                bottomSheetBehavior = NoDraggBehaviourBottomSheet.from(it.parent as View)
            } else {
                bottomSheetBehavior = BottomSheetBehavior.from(it.parent as View)
            }

            if (isFullScreen) {
                // Multiplying by 100 and dividing by 100 leaves the value unchanged, so a 1920 px
                // tall display gives a 1920 px peek height and the collapsed state spans the whole
                // display height.
                bottomSheetBehavior.peekHeight = context.windowManager.defaultDisplay.height * 100 / 100
            } else {
                // PEEK_HEIGHT_AUTO lets the behaviour compute the peek height itself.
                bottomSheetBehavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
            }
        }


        setOnShowListener(
                DialogInterface.OnShowListener {
                    initializeBottomSheet()
                }
        )

        setOnDismissListener {
            // The getter replaces a missing or disposed container with a new one, so this
            // reference is normally live. Disposing it cancels the presenter subscriptions added
            // on show, and the next show gets a fresh container.
            val compositeDisposable = this.compositeDisposable
            if (compositeDisposable != null && !compositeDisposable.isDisposed) {
                compositeDisposable.dispose()
            }
            onHide()
        }
    }


    private fun initializeBottomSheet() {
        // onResume returns a disposable for the presenter's subscriptions. It is added to the
        // shared container so that dismissal disposes it.
        val compositeDisposable = presenter?.onResume(this::onFlowStateChange, this::onPageVMUpdate, this::onError, this::onSuccessMessage, this::onWarningMessage,this::showHideProgressBar,this::onViewEvent)
        presenter?.onStart(flowState)
        if (compositeDisposable != null) {
            this.compositeDisposable?.add(compositeDisposable)
        }
        onShow()
    }

    /**
     * Flow state changes are forwarded to the host activity to act on.
     */
    protected fun onFlowStateChange(flowState: FlowState) {
        (context as? BaseActivity)?.performFlowOperation(flowState)

    }

    /**
     * Flow results are not handled at this level.
     */
    override fun postFlowStateResult(result: FlowStateResult) {

    }

    protected fun onPageVMUpdate(pageVM: T) {
        this.pageVM = pageVM
        // Binding ids of 0 or below skip setVariable. pageVM is still stored and afterPageVM still
        // runs.
        if (bindingVariableId > 0) {
            binding?.setVariable(bindingVariableId, pageVM)
        }
        afterPageVM()

    }

    protected open fun afterPageVM() {

    }

    protected fun onError(errorModel: ErrorResult) {
        binding?.root?.let {
            // Errors and messages are shown against the root view; nothing is shown if the binding
            // has no root.
            ErrorHandler.getInstance().showError(it, errorModel)
        }
    }

    protected fun onSuccessMessage(msg: String) {
        binding?.root?.let {
            SnackbarHelper.showMessage(context, it, "", msg, true)
        }
    }

    protected open fun onWarningMessage(message: String?) {
        binding?.root?.let {
            SnackbarHelper.showWarning(context, it, "", message)
        }
    }

    open fun onHide() {

    }

    override fun postFlowStateForGettingResult(flowState: FlowState) : Single<FlowStateResult>{
        return context.performFlowOperationForResult(flowState)
    }

    protected fun showHideProgressBar(show:Boolean){

            // The callable is subscribed on a scheduler that posts through runOnUiThread, so
            // showing or hiding the progress dialog happens on the UI thread whichever thread the
            // presenter emits from.
            Observable.fromCallable {

                if(show){
                    progressbar?.let {
                        it.show()
                        return@fromCallable Unit
                    }
                }else{
                    progressbar?.let {
                        it.hide()
                        return@fromCallable Unit
                    }
                }

            }
            .subscribeOn(Schedulers.from { context.runOnUiThread(it) })
            .subscribe()

    }


    open fun onViewEvent(any:Any?){
        when(any){
            is LoaderEvent ->{
                when(any.type){
                    // event type that carries a progress bar message
                    3->{
                        // A String payload becomes the message; any other payload falls back to
                        // the network_call string resource.
                        val message= (any.payload as? String) ?: context.getString(R.string.network_call)
                        setProgressbarMessage(message)
                    }
                }
            }
        }
    }

    protected open fun onShow(){

    }

    /**
     * Unlike showHideProgressBar, these helpers act on the calling thread.
     */
    fun showLoader() {

        progressbar?.let {
            it.show()
        }
    }
    fun hiderLoader() {

        progressbar?.let {
            it.hide()
        }
    }
    fun setProgressbarMessage(message:String) {

        progressbar?.let {
            it.setMessage(message)
        }
    }

}
