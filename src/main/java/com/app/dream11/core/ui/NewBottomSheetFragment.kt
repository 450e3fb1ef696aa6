package com.app.dream11.core.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.app.dream11.R
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.ErrorMessage
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FlowState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.BasePresenter
import common.ErrorDisplay
import common.ErrorResult
import common.MessageHelper
import o.ProgressHelper
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Base BottomSheet fragment class which provides basic functionality. Like instantiating Presenter,observing various methods etc.
 */
abstract class NewBottomSheetFragment<T>(val isFullScreen : Boolean = false) : BottomSheetDialogFragment() {

    /**
     * Bundle key under which flowState is saved and restored; both methods below must use the same
     * key.
     */
    private val FLOW_STATE = "flowState"

    /**
     * Presenter for current fragment
     */
    lateinit var mPresenter: BasePresenter<T>

    /**
     * disposable for observable of presenter
     */
    lateinit var disposable: Disposable

    protected var binding: ViewDataBinding? = null

    private var flowState: FlowState? = null

    fun getFlowState(): FlowState? = flowState

    fun setFlowState(flowState: FlowState) {
        this.flowState = flowState
    }

    private var progressbar: ProgressHelper? = null

    /**
     * Unlike BaseBottomSheetFragment, no performance params are sent to the presenter here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = getPresenter()
        setSheetStyle()
        updateFlowStateIfNull(savedInstanceState = savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept across view recreation; each creation sets the lifecycle owner to
        // this view's lifecycle.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false)
        }
        binding?.let {
            it.lifecycleOwner = viewLifecycleOwner
        }
        // Subscribes again on every view creation; onDestroyView disposes it, so each subscribe is
        // paired with one dispose.
        disposable = mPresenter.onResume(
                ::onFlowStateChange, ::onPageVMUpdate,
                ::onError, ::onSuccessMessage, ::onWarningMessage,
                ::showHideProgressBar, ::onViewEvent
        )
        // Repeated so that onStart receives any state restored by an overriding
        // updateFlowStateIfNull.
        updateFlowStateIfNull(savedInstanceState = savedInstanceState)
        mPresenter.onStart(flowState)
        // A new ProgressHelper is made on each view creation, so progress calls before this are
        // ignored through the null check.
        progressbar = ProgressHelper(context)

        // Returns null only if inflation produced no binding.
        return binding?.root
    }

    open fun setSheetStyle() {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DreamBottomSheetStyle)
    }

    override fun onDestroyView() {
        disposable.dispose()
        mPresenter.onDestroy()
        super.onDestroyView()
    }

    abstract fun getFragmentLayout(): Int
    abstract fun getPresenter(): BasePresenter<T>

    /**
     * Gets called when pagevm is updated via observable
     * @param [vm] Pageviewmodel object via observable
     */
    abstract fun onPageVMUpdate(vm: T)

    /**
     * can be override by subclass if additional operations needs to be perform
     */
    protected open fun afterPageVM() {
    }

    /**
     * Gets called when error occours via observable
     * @param [errorModel] errorMessage object via observable
     */
    open fun onError(errorModel: ErrorResult) {
        binding?.root?.let {
            // Expects errorModel.result to be an ErrorMessage; any other type makes this cast
            // throw.
            MessageHelper.showMessage(getContextForToast(), it, "", (errorModel.result as ErrorMessage).message, false)
        }
    }

    /**
     * Gets called when success operation occours via observable
     * @param [msg] success message if any.
     */
    open fun onSuccessMessage(msg: String) {
        binding?.root?.let {
            MessageHelper.showMessage(getContextForToast(), it, "", msg, true)
        }
    }

    /**
     * Gets called when warning operation occours via observable
     * @param [s] warning message if any.
     */
    open fun onWarningMessage(s: String?) {
        binding?.root?.let {
            MessageHelper.showWarning(getContextForToast(), it, "", s)
        }
    }

    /**
     * This method will return base context if it's a Base activity otherwise the context.
     */
    fun getContextForToast(): Context? {
        // For a BaseActivity host the message gets its base context rather than the activity
        // itself.
        return if (context is BaseActivity) (context as BaseActivity).baseContext else context
    }

    /**
     * Gets called when flowstate operation occours via observable
     * @param [flowState] Flowstate object sent from presenter when it wants to change state of activity
     */
    fun onFlowStateChange(flowState: FlowState) {
        // Flow changes are forwarded only when hosted by a BaseActivity.
        if (context is BaseActivity) {
            (context as BaseActivity).performFlowOperation(flowState)
        }
    }

    /**
     * Gets called when dataview event occours via observable
     * can be override by subclass if additional operations needs to be perform
     * @param [event] DataViewEvent object via observable
     */
    open fun onViewEvent(event: Any?) {

    }

    /**
     * Updating flowstate in case if its null
     * @param [savedInstanceState] Bundle which contains the prevoius saved instance of flow state
     */
    open fun updateFlowStateIfNull(savedInstanceState: Bundle?) {
        // A saved value is used only when it is a FlowState and flowState is still null, so an
        // explicitly set state wins.
        if (savedInstanceState != null && savedInstanceState.getSerializable(FLOW_STATE) is FlowState) {
            if (flowState == null) {
                flowState = savedInstanceState.getSerializable(FLOW_STATE) as FlowState
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A null flowState is not written, so a restore leaves flowState unchanged.
        if (null != flowState) {
            outState.putSerializable(FLOW_STATE, flowState)
        }
        super.onSaveInstanceState(outState)
    }

    open fun showHideProgressBar(show: Boolean) {
        Completable.fromAction {
            if (show) {
                progressbar?.show()
            } else {
                progressbar?.hide()
            }
        }.subscribeOn(AndroidSchedulers.mainThread()).subscribe()
    }

    /**
     * Use this method to set cancelable state. Takes boolean only. if true, progress bar cancelable.
     * else not.
     */
    protected open fun setCancelableProgressBar(cancelable: Boolean) {
        Completable.fromAction {
            progressbar?.setCancelable(cancelable)
        }.subscribeOn(AndroidSchedulers.mainThread()).subscribe()
    }

    /**
     * Unlike BaseBottomSheetFragment, dismissing never finishes the host activity.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    open fun showError(view: View, model: ErrorModel, flag: Boolean) {
        val errorDisplay = ErrorDisplay.getInstance()
        errorDisplay.showError(view, model, flag)
    }
}
