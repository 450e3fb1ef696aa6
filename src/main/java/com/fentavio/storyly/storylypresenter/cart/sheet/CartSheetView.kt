/*
 * Builds a bottom-sheet cart screen over a dimmed overlay, with a cart-indicator strip above the
 * sheet and, inside it, a close button, a scrollable title row, a failure message area and the
 * cart item list. The init block builds the view tree first and then configures the sheet
 * behavior, because the behavior's maximum height subtracts the topOffset that layout setup
 * computes. Every dismissal path goes through hide(), which records the requested action,
 * collapses the sheet to hidden and fades the content. The behavior callback then detaches this
 * view and reports either checkout or a plain state change. Quantity updates and transitions are
 * wired through the list, the indicator and runTransition.
 */
package com.fentavio.storyly.storylypresenter.cart.sheet

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.fentavio.storyly.storylypresenter.cart.list.CartListView2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import common.Cart
import common.CartItem
import common.CartRecord
import common.CartResult
import shared.CartSheetBinding
import common.CartResult as CartUpdateResult
import common.CartItem as CartViewState
import shared.R
import shared.ScreenUtils
import common.CartSheetConfig
import shared.ViewBackgrounds

/**
 * cartState and cart are passed only to the indicator view; cart also supplies the items the list
 * is built from.
 */
internal class CartSheetView(
    context: Context,
    private val config: CartSheetConfig,
    private val cart: Cart,
    private val cartState: CartViewState?,
    private val onStateChanged: () -> Unit
) : FrameLayout(context) {

    /**
     * Inflated without a parent; rootLayout is attached to this view explicitly in setupLayout
     * with MATCH_PARENT in both directions.
     */
    private val binding = CartSheetBinding.inflate(LayoutInflater.from(context))
    /**
     * Stays null until setupBottomSheet runs in init, which is why hide() reaches it through a
     * safe call.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    /**
     * Holds the most recent fade started by hide(); onDetachedFromWindow stops it so it does not
     * keep animating a detached view.
     */
    private var fadeAnimator: ObjectAnimator? = null
    /**
     * Height of the indicator strip above the sheet, set in setupLayout to 13.7% of screen height;
     * a 2000 px tall screen gives 274.
     */
    private var topOffset = 0

    /**
     * Runs only after the sheet reaches the hidden state following
     * hide(CartSheetAction.WithGoToCheckout).
     */
    internal var onGoToCheckout: () -> Unit = {}
    internal var onUpdateCart: ((CartItem, Int, (Cart) -> Unit, (CartUpdateResult) -> Unit) -> Unit)? = { _, _, _, _ -> }

    /**
     * Written by hide() before the sheet is hidden, so the hidden-state callback can choose
     * between checkout and onStateChanged.
     */
    private var actionType: CartSheetAction = CartSheetAction.Default

    /**
     * Vertical column inside the bottom sheet: the close-button row on top, then the scroll view.
     */
    private val contentWrapper by lazy {
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
    }

    private val pageContainer by lazy { LinearLayout(context) }

    private val closeButton by lazy {
        AppCompatImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(R.drawable.st_dismiss)
            setOnClickListener {
                hide(CartSheetAction.Default)
            }
        }
    }

    // 1px high divider below the close button
    private val containerFrame by lazy { FrameLayout(context) }

    internal val scrollView by lazy { NestedScrollView(context) }

    private val scrollContent by lazy { LinearLayout(context).apply { orientation = LinearLayout.VERTICAL } }

    /**
     * Created on first access during setupLayout; its update hook receives both this sheet and the
     * list itself.
     */
    internal val cartList by lazy {
        CartListView2(context, null, 0, config).apply {
            onUpdateCart = CartUpdateHandler(this@CartSheetView, this)
        }
    }

    /**
     * Placed in the content view above the sheet with a height of topOffset; its checkout hook is
     * bound to this sheet.
     */
    private val indicatorView by lazy {
        CartIndicatorView(context, null, 0, config, cartState, cart).apply {
            onGoToCheckout = GoToCheckoutLambda(this@CartSheetView)
        }
    }

    private val titleContainer by lazy { LinearLayout(context) }

    private val headerIcon by lazy { AppCompatImageView(context) }

    private val titleText by lazy { AppCompatTextView(context) }

    /** The sheet's loading state and the cart totals shown by the indicator. */
    internal val viewModel = CartSheetViewModel { indicatorView }

    /**
     * Applies a quantity change to the cart: answers the updated cart, or the failure to show.
     * Nothing is changed until it is set.
     */
    internal var menuConsumer: ((CartItem?, Int, (CartRecord?) -> Unit, (CartResult) -> Unit) -> Unit)? = NoOpMenuConsumer

    /**
     * Only updateMode can change this, so the message area's visibility is reset in the same
     * place.
     */
    internal var mode: CartSheetMode = CartSheetMode.Default
        private set

    /** The message of a failed update, shown above the list. */
    internal val messageLayout by lazy { LinearLayout(context).apply { visibility = View.GONE } }

    internal val messageTextView by lazy { AppCompatTextView(context).apply { setTextColor(Color.RED) } }

    internal fun handleAction(action: CartSheetAction) = hide(action)

    /**
     * Switching back to Default hides any failure message. Other modes leave the message area as
     * it is.
     */
    internal fun updateMode(mode: CartSheetMode) {
        this.mode = mode
        if (mode == CartSheetMode.Default) messageLayout.visibility = View.GONE
    }

    /**
     * Animates whatever layout change the block makes, using runTransition.
     */
    internal fun performUpdate(update: () -> Unit) = runTransition(update)

    init {
        this.setupLayout()
        this.setupBottomSheet()
    }

    /**
     * Listeners are removed before end(), so ending the fade does not notify anyone once the view
     * is gone.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        fadeAnimator?.removeAllListeners()
        fadeAnimator?.end()
        fadeAnimator?.cancel()
        binding.contentView.clearAnimation()
    }

    private fun setupBottomSheet() {
        val behavior = BottomSheetBehavior.from<FrameLayout>(binding.bottomSheet)
        // Caps the sheet at 90% of screen height minus the indicator strip; with a 2000 px height
        // that is 1800 - 274 = 1526 px.
        behavior.maxHeight = (ScreenUtils.screenSize().height() * 0.9).toInt() - topOffset
        // With collapsing skipped, the sheet moves only between expanded and hidden.
        behavior.skipCollapsed = true
        // Opens expanded; hide() takes it to the hidden state, which removes the sheet.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the hidden state matters here: the view removes itself from its parent (if
                // the parent is a ViewGroup), then fires exactly one of the two callbacks.
                if (behavior.state == BottomSheetBehavior.STATE_HIDDEN) {
                    val parentView = parent as? ViewGroup
                    parentView?.removeView(this@CartSheetView)
                    if (actionType == CartSheetAction.WithGoToCheckout) {
                        onGoToCheckout.invoke()
                    } else {
                        onStateChanged.invoke()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        bottomSheetBehavior = behavior
    }

    private fun setupLayout() {
        // Must run before setupBottomSheet reads topOffset for maxHeight; init calls them in that
        // order.
        topOffset = (ScreenUtils.screenSize().height() * 0.137).toInt()

        // All sizes scale with screen width and are truncated by toInt; on a 1080 px wide screen
        // the close button is 71 px and its margin 35 px.
        val cornerRadius = (ScreenUtils.screenSize().width() * 0.033).toFloat()
        val closeButtonSize = (ScreenUtils.screenSize().width() * 0.066).toInt()
        val closeButtonMargin = (ScreenUtils.screenSize().width() * 0.033).toInt()
        val containerFrameTopMargin = (ScreenUtils.screenSize().width() * 0.033).toInt()
        val titleContainerHorizontalMargin = (ScreenUtils.screenSize().width() * 0.136).toInt()
        val titleContainerTopMargin = (ScreenUtils.screenSize().width() * 0.033).toInt()
        val titleContainerStrokeWidth = (ScreenUtils.screenSize().width() * 0.0027).toInt()
        val titleContainerCornerRadius = (ScreenUtils.screenSize().width() * 0.044).toFloat()
        val titleTextHorizontalMargin = (ScreenUtils.screenSize().width() * 0.027).toInt()
        val titleTextVerticalMargin = (ScreenUtils.screenSize().width() * 0.061).toInt()
        val headerIconMarginStart = (ScreenUtils.screenSize().width() * 0.05).toInt()
        val headerIconSize = (ScreenUtils.screenSize().width() * 0.055).toInt()
        val titleTextSize = (ScreenUtils.screenSize().width() * 0.038).toInt()

        // Everything else is nested inside the inflated root, so it must be attached first.
        this.addView(binding.rootLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        binding.bottomSheet.addView(contentWrapper, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        contentWrapper.addView(pageContainer, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        pageContainer.addView(closeButton, FrameLayout.LayoutParams(closeButtonSize, closeButtonSize).apply {
            setMarginEnd(closeButtonMargin)
            topMargin = closeButtonMargin
        })

        // A one-pixel-high row used as the divider under the close button.
        pageContainer.addView(containerFrame, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1).apply {
            gravity = Gravity.END
            topMargin = containerFrameTopMargin
        })

        contentWrapper.addView(scrollView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        // The scroll view holds one vertical column, so the title, message and list scroll
        // together.
        scrollView.addView(scrollContent, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        scrollContent.addView(titleContainer, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = titleContainerTopMargin
            leftMargin = titleContainerHorizontalMargin
            rightMargin = titleContainerHorizontalMargin
        })

        titleContainer.addView(headerIcon, FrameLayout.LayoutParams(headerIconSize, headerIconSize).apply {
            marginStart = headerIconMarginStart
        })

        titleContainer.addView(titleText, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            marginStart = titleTextHorizontalMargin
            marginEnd = titleTextHorizontalMargin
            bottomMargin = titleTextVerticalMargin
            topMargin = titleTextVerticalMargin
        })

        messageLayout.addView(messageTextView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The message area sits between the title and the list and stays hidden until something
        // makes it visible.
        scrollContent.addView(messageLayout, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        scrollContent.addView(cartList, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        titleText.setTypeface(this.config.typography().typeface())
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize.toFloat())

        // Uses the same light grey for fill and border, so the title row reads as one rounded
        // pill.
        titleContainer.setBackground(
            ViewBackgrounds.borderedBackground(
                this,
                Color.parseColor("#E0E0E0"),
                titleContainerCornerRadius,
                Color.parseColor("#E0E0E0"),
                titleContainerStrokeWidth
            )
        )

        binding.bottomSheet.setBackground(
            ViewBackgrounds.roundedBackground(
                this,
                Color.WHITE,
                cornerRadius,
                cornerRadius,
                0f
            )
        )

        // The indicator occupies the topOffset strip that was subtracted from the sheet's maximum
        // height.
        binding.contentView.addView(indicatorView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, topOffset))
        // Tapping the dimmed area outside the sheet dismisses it the same way as the close button.
        binding.backgroundOverlay.setOnClickListener {
            hide(CartSheetAction.Default)
        }

        // The list and indicator are filled only after all views are attached and styled.
        cartList.setup(this.cart.items())
        indicatorView.buildLayout()
    }

    /**
     * AutoTransition targets only the bottom sheet, runs 600 ms and is rooted at the overlay.
     * beginDelayedTransition must come before the change so the starting layout is captured.
     */
    internal fun runTransition(transition: () -> Unit) {
        val transitionSet = AutoTransition()
        transitionSet.addTarget(binding.bottomSheet)
        transitionSet.setInterpolator(FastOutSlowInInterpolator())
        transitionSet.setDuration(600)
        TransitionManager.beginDelayedTransition(binding.backgroundOverlay, transitionSet)
        transition.invoke()
        // Transitions running on the bottom sheet are ended right after the change is applied.
        TransitionManager.endTransitions(binding.bottomSheet)
    }

    /**
     * Sets the sheet to hidden, which fires the behavior callback that removes this view, and
     * fades the indicator content from fully visible to transparent over 300 ms.
     */
    fun hide(action: CartSheetAction) {
        actionType = action
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        // Each call creates a new animator, replacing the reference kept for onDetachedFromWindow.
        fadeAnimator = ObjectAnimator.ofFloat(binding.contentView, "alpha", 1f, 0f)
        fadeAnimator?.duration = 300
        fadeAnimator?.start()
    }
}
