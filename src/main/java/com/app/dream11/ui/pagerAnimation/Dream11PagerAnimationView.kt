/*
 * A frame layout that hosts the pager animation and drives it from a view model. Only the
 * two-argument constructor inflates the binding, and without the binding no controller is built,
 * so start and stop do nothing. setPagerAnimationVM binds the first model it gets and builds the
 * controller, with this view as page listener. It then subscribes to isActive, so true plays and
 * false pauses. releaseSubscription and subscribe let the owner drop and restore that
 * subscription, and page changes are forwarded to the model's listener.
 */
package com.app.dream11.ui.pagerAnimation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import io.reactivex.disposables.Disposable
import o.PagerAnimationController
import o.PagerAnimationViewBinding
import o.PagerAnimationViewModel

class Dream11PagerAnimationView : FrameLayout, PagerAnimationController.PageChangeListener {

    private var disposable: Disposable? =
        null
    var vm: PagerAnimationViewModel? = null
    var pagerAnimationController: PagerAnimationController? =
        null
    var binding: PagerAnimationViewBinding? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = PagerAnimationViewBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )
    }

    fun setPagerAnimationVM(vm: PagerAnimationViewModel?) {
        // Once a model is set, later calls are ignored, so the first model stays, and passing null
        // leaves the view unbound.
        if (this.vm != null) return
        vm?.let {
            this.vm = vm
            binding?.let {
                // Data binding variable id of the view model
                it.setVariable(71, vm)
                // The controller and the Lottie file are set up only when no controller exists
                // yet, so the binding's views get a single controller.
                if (pagerAnimationController == null) {
                    pagerAnimationController = PagerAnimationController(
                        it.animationView,
                        it.loginPageSelector,
                        it.circlePlayerContainer,
                        this,
                        vm.controllerConfig
                    )
                    it.animationView.setAnimation(vm.lottieFileName)
                }
            }
            // Any earlier subscription is disposed before it is replaced, so two observers never
            // drive the controller at once.
            disposable?.dispose()
            disposable = vm.isActive.asObservable().subscribe { isActive ->
                if (isActive) start() else stop()
            }
        }
    }

    fun start() {
        pagerAnimationController?.playAnimation()
    }

    fun stop() {
        pagerAnimationController?.pauseAnimation()

    }

    /** Stops the animation and shows its first page again (the chat list's empty state leaving). */
    fun reset() {
        pagerAnimationController?.pauseAnimation()
        pagerAnimationController?.onProgress(0f)
    }

    /**
     * After this, isActive changes no longer reach the controller until subscribe is called.
     */
    fun releaseSubscription() {
        disposable?.dispose()
    }

    fun subscribe() {
        // This does nothing before a model has been set, and like setPagerAnimationVM it disposes
        // any earlier subscription first.
        vm?.let {
            disposable?.dispose()
            disposable = it.isActive.asObservable().subscribe { isActive ->
                if (isActive) start() else stop()
            }
        }
    }

    /**
     * Controller page changes are relayed to the model's listener, and the manager's handler turns
     * them into analytics events.
     */
    override fun onPageSelected(position: Int) {
        vm?.pageSelectedListener?.onPageSelected(position)
    }
}
