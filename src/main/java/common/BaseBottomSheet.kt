/*
 * A bottom-sheet dialog whose life follows a presenter. The layout is inflated with data binding
 * while the dialog is being built. onStart subscribes to the presenter and starts it with the flow
 * state, and onStop ends that subscription. Each page VM the presenter posts is stored in pageVM
 * and set on the binding, view events go to onViewEvent, and dismissal calls onHide. Subclasses
 * supply the layout, the binding variable id and the presenter.
 */
package common

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.disposables.Disposable

/** The presenter a bottom sheet runs on (the screens' BasePresenter under the sheets' name). */
typealias ScreenPresenter<T> = BasePresenter<T>

/** A view event as the sheets read it: its type and payload (common.ViewEvent). */
typealias AppEvent = ViewEvent

/**
 * A bottom sheet dialog shown over [activity] for a presenter: its layout (getLayout) is inflated
 * with data binding, the presenter's page VM is bound as getBindingVariableId() and kept in
 * [pageVM], and the presenter's view events reach onViewEvent while the sheet is shown.
 * [expanded] opens the sheet fully expanded.
 */
abstract class BaseBottomSheet<T>(
    activity: BaseActivity,
    cancelable: Boolean,
    val flowState: FlowState,
    private val expanded: Boolean,
    theme: Int
) : BottomSheetDialog(activity, theme) {

    abstract val screenPresenter: ScreenPresenter<T>?

    var pageVM: T? = null
        private set

    /**
     * This initializer runs inside the base constructor, before a subclass's own fields are
     * assigned, so getLayout must not read them. The binding is null for a layout without data
     * binding, and the init block then inflates the layout plainly.
     */
    protected val binding: ViewDataBinding? =
        DataBindingUtil.inflate(LayoutInflater.from(context), getLayout(), null, false)

    private var disposable: Disposable? = null

    init {
        setCancelable(cancelable)
        setContentView(binding?.root ?: LayoutInflater.from(context).inflate(getLayout(), null))
        setOnDismissListener { onHide() }
    }

    /** The sheet's view of this id (the sheet's layout has it). */
    override fun <V : android.view.View> findViewById(id: Int): V = super.findViewById<V>(id)!!

    abstract fun getLayout(): Int

    abstract fun getBindingVariableId(): Int

    override fun onStart() {
        super.onStart()
        if (expanded) behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
        val presenter = screenPresenter ?: return
        // Disposing a leftover subscription first keeps a restarted sheet from receiving each
        // event twice.
        disposable?.dispose()
        // Only the page-VM and view-event callbacks do any work; the sheet ignores flow states,
        // errors, messages, warnings and progress.
        disposable = presenter.onResume({}, {
            pageVM = it
            binding?.setVariable(getBindingVariableId(), it)
            binding?.executePendingBindings()
        }, {}, {}, {}, {}, { onViewEvent(it) })
        // Runs after subscribing, so the page VM that onStart posts arrives through the callback
        // above.
        presenter.onStart(flowState)
    }

    override fun onStop() {
        // Events the presenter sends while the sheet is stopped are lost, because those subjects
        // do not replay. The page VM is the exception: its BehaviorSubject hands the last one back
        // on the next start.
        disposable?.dispose()
        disposable = null
        super.onStop()
    }

    /** An event the presenter sent while the sheet is shown. */
    open fun onViewEvent(viewEvent: Any?) {
    }

    /** The sheet was dismissed. */
    open fun onHide() {
    }
}
