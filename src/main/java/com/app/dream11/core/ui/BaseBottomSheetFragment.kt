package com.app.dream11.core.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.app.dream11.R
import com.app.dream11.chat.gif.GifBottomSheet
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.FlowState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.BasePresenter
import common.ErrorDisplay
import common.ErrorResult
import common.LoadInstanceHelper
import common.MessageHelper
import common.PerformanceCommonParams
import io.reactivex.disposables.Disposable

/**
 * Base BottomSheet fragment class which provides basic functionality. Like instantiating Presenter,observing various methods etc.
 */
abstract class BaseBottomSheetFragment<T> : BottomSheetDialogFragment() {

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = getPresenter()
        setSheetStyle()
        // Restores flowState before the performance params are built, since those read flowState.
        updateFlowStateIfNull(savedInstanceState = savedInstanceState)
        setPerformanceCommonParamsToPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept across view recreation, so a back-stack return reuses the same
        // views; the lifecycle owner is set on each creation, to this view's lifecycle.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false)
        }
        binding!!.lifecycleOwner = viewLifecycleOwner
        // Subscribes again on every view creation; onDestroyView disposes it, so each subscribe is
        // paired with one dispose.
        disposable = mPresenter.onResume(
                ::onFlowStateChange, ::onPageVMUpdate,
                ::onError, ::onSuccessMessage, ::onWarningMessage,
                ::showHideProgressBar, ::onDataViewEvent
        )
        // Repeated here because a subclass may override updateFlowStateIfNull, and onStart must
        // receive the restored state.
        updateFlowStateIfNull(savedInstanceState = savedInstanceState)
        mPresenter.onStart(flowState)

        return binding!!.root
    }

    open fun setSheetStyle() {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DreamBottomSheetStyle)
    }

    override fun onDestroyView() {
        // Disposed before the presenter is destroyed, so no callback reaches a fragment whose view
        // is going away.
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
        // Callbacks may arrive after the binding is gone; the null check makes them do nothing
        // then.
        binding?.root?.let {
            val errorDisplay = ErrorDisplay.getInstance()
            errorDisplay.showError(it, errorModel)
        }
    }

    /**
     * Gets called when success operation occours via observable
     * @param [msg] success message if any.
     */
    open fun onSuccessMessage(msg: String) {
        binding?.root?.let {
            MessageHelper.showMessage(context, it, "", msg, true)
        }
    }

    /**
     * Gets called when warning operation occours via observable
     * @param [s] warning message if any.
     */
    open fun onWarningMessage(s: String?) {
        binding?.root?.let {
            MessageHelper.showWarning(context, it, "", s)
        }
    }

    /**
     * Gets called when flowstate operation occours via observable
     * @param [flowState] Flowstate object sent from presenter when it wants to change state of activity
     */
    fun onFlowStateChange(flowState: FlowState) {
        // Flow changes are forwarded only when hosted by a BaseActivity; any other host ignores
        // them.
        if (context is BaseActivity) {
            (context as BaseActivity).performFlowOperation(flowState)
        }
    }

    /**
     * Gets called when dataview event occours via observable
     * can be override by subclass if additional operations needs to be perform
     * @param [event] DataViewEvent object via observable
     */
    open fun onDataViewEvent(event: Any?) {

    }

    open fun showHideProgressBar(show: Boolean) {

    }

    /**
     * Updating flowstate in case if its null
     * @param [savedInstanceState] Bundle which contains the prevoius saved instance of flow state
     */
    open fun updateFlowStateIfNull(savedInstanceState: Bundle?) {
        // A saved value is used only when it is a FlowState and no state was set through
        // setFlowState, so an explicitly set state wins.
        if (savedInstanceState != null && savedInstanceState.getSerializable(FLOW_STATE) is FlowState) {
            if (flowState == null) {
                flowState = savedInstanceState.getSerializable(FLOW_STATE) as FlowState
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A null flowState is not written, so a restore finds no value and leaves flowState
        // unchanged.
        if (null != flowState) {
            outState.putSerializable(FLOW_STATE, flowState)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Throws if called before onCreateView has inflated the layout.
     */
    fun getRootBinding(): ViewDataBinding = binding!!

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissFinishActivity()
    }

    open fun onDismissFinishActivity() {
        val activity = activity
        val fragmentManager = activity?.supportFragmentManager
        // The activity is finished only when no back-stack entries remain, meaning this sheet was
        // the last content shown.
        val lastValidFlag = activity != null && fragmentManager != null && fragmentManager.backStackEntryCount == 0
        // GifBottomSheet is excluded so that dismissing it never closes its host activity.
        if (lastValidFlag && this !is GifBottomSheet) {
            activity?.finish()
        }
    }

    /**
     * Override this to provide componentName as part of this BottomSheetFragment
     */
    open fun getLoadInstanceIdComponentName(): String {
        // An empty name is the default for sheets that do not override it.
        return ""
    }

    /**
     * Override this to provide default source name as part this BottomSheetFragment
     */
    open fun getDefaultSource(): String {
        return ""
    }

    /**
     * Set common params as part of this BottomSheetFragment to Presenter
     */
    open fun setPerformanceCommonParamsToPresenter() {
        // Disabled by default; subclasses opt in by overriding shouldTrackPerformanceEvents.
        if(shouldTrackPerformanceEvents()) {
            val loadInstanceID = LoadInstanceHelper.getLoadInstanceId(getLoadInstanceIdComponentName())
            val loadInstanceSource = LoadInstanceHelper.getSource(
                flowState,
                arguments,
                getDefaultSource()
            )
            val activeScreenName: String = getActiveScreenNme()
            mPresenter.setPerformanceCommonParams(
                PerformanceCommonParams(loadInstanceID, loadInstanceSource, activeScreenName)
            )
        }
    }

    /**
     * Gives the active screen name as part of this Fragment
     */
    fun getActiveScreenNme(): String =
        (DreamApplication.getInstance().getCurrentActivity() as? BaseActivity)?.getActiveScreenName() ?: this.javaClass.simpleName

    /**
     * Override with true based on whether we need to track performance event as part of this BottomSheetFragment
     */
    open fun shouldTrackPerformanceEvents(): Boolean = false

}
