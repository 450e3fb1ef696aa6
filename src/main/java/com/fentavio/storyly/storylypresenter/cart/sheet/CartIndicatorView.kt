/*
 * Shows a cart's formatted price, an optional struck-through original price and a rounded checkout
 * button carrying a label and an arrow. Child views are created lazily, and only `buildLayout`
 * attaches them, arranges them and sizes them from the screen height. Assigning `state` runs
 * `applyState`, which swaps the arrow for a load icon, disables the button and rotates the icon
 * with the animator built in `init`. `stopSpinner` halts that rotation, and it also runs on
 * detach. `setCart` swaps in a new cart and rewrites the price texts.
 */
package com.fentavio.storyly.storylypresenter.cart.sheet

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import kotlin.properties.Delegates
import common.Cart
import common.CartItem
import common.CartSheetConfig
import common.R
import common.createRoundRectDrawable
import common.getScreenSize
import common.prepareTextView

/**
 * `cart` is replaced by `setCart`, and each lazy view reads it when first touched, so any text set
 * at creation reflects the cart present at that moment, usually during `buildLayout`.
 */
internal class CartIndicatorView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    private val config: CartSheetConfig,
    private val item: CartItem?,
    private var cart: Cart,
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * The callback fires on every assignment, even when the new value equals the old one, but not
     * for the initial `Default`, so the arrow icon and enabled button come from the lazy
     * initializers until the first assignment.
     */
    internal var state: CartIndicatorState by Delegates.observable(CartIndicatorState.Default) { _, _, newValue ->
        applyState(newValue)
    }

    /**
     * This runs only from the button's click listener, and its return value is ignored;
     * `applyState` disables the button in any non-`Default` state, so it cannot fire while
     * loading.
     */
    internal var onGoToCheckout: () -> Any? = {}

    /**
     * The animator is assigned in `init`, so it is non-null in practice; the null checks in
     * `stopSpinner` and `applyState` only satisfy the type.
     */
    private var spinnerAnimator: AnimatorSet? = null

    private val columnLayout by lazy {
        LinearLayout(context).apply {
            id = View.generateViewId()
            orientation = LinearLayout.VERTICAL
        }
    }

    private val titleView by lazy {
        AppCompatTextView(context).apply {
            id = View.generateViewId()
            isSingleLine = true
            setTextColor(Color.BLACK)
            // If the provider returns no formatter, the text becomes null and the view shows
            // nothing.
            text = config.priceFormatterProvider().formatter()?.format(cart.price(), cart.currency())
            ellipsize = TextUtils.TruncateAt.END
            setIncludeFontPadding(false)
            setHorizontallyScrolling(false)
        }
    }

    private val originalPriceView by lazy {
        AppCompatTextView(context).apply {
            id = View.generateViewId()
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            includeFontPadding = false
            setLineSpacing(0f, 0f)
            text = item?.originalPrice()
            setTextColor(Color.parseColor("#757575"))
            setHorizontallyScrolling(false)
        }
    }

    private val strikethroughView by lazy {
        // The value is computed once, from the cart current at first access; `setCart` refreshes
        // the text separately.
        val strikethroughPrice = config.priceFormatterProvider().formatter()?.format(cart.originalPrice(), cart.currency())

        AppCompatTextView(context).apply {
            id = View.generateViewId()
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            includeFontPadding = false
            text = strikethroughPrice
            // This visibility holds only until `buildLayout` and `setCart` overwrite it with their
            // own rules.
            visibility =
                if (cart.price() == cart.originalPrice() ||
                    strikethroughPrice == null
                ) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            setLineSpacing(0f, 0f)
            // The OR keeps the paint flags already set and adds the strike-through flag.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            setHorizontallyScrolling(false)
            setTextColor(Color.parseColor("#757575"))
        }
    }

    private val rowLayout by lazy {
        LinearLayout(context).apply {
            id = View.generateViewId()
            orientation = LinearLayout.HORIZONTAL
            gravity = RelativeLayout.CENTER_VERTICAL
        }
    }

    private val buttonLayout by lazy {
        LinearLayout(context).apply {
            id = View.generateViewId()
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            // Setting a listener makes the layout clickable; `applyState` then toggles
            // clickability and enabled state by state.
            setOnClickListener {
                onGoToCheckout()
            }
        }
    }

    private val valueView by lazy {
        AppCompatTextView(context).apply {
            ellipsize = TextUtils.TruncateAt.END
            isSingleLine = true
            includeFontPadding = false
            text = item?.name()
            setHorizontallyScrolling(false)
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            prepareTextView(this)
        }
    }

    private val arrowIcon by lazy {
        AppCompatImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
            setImageResource(R.drawable.st_right_arrow_icon)
            setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * The spinner is built here, which also forces `arrowIcon` to be created before any layout
     * exists.
     */
    init {
        id = View.generateViewId()
        setBackgroundColor(Color.WHITE)
        createSpinnerAnimator()
    }

    /**
     * Each call replaces `spinnerAnimator`; the icon turns 0 to 360 degrees linearly, one turn per
     * 1000 ms, repeating until stopped.
     */
    fun createSpinnerAnimator() {
        val alphaAnimator =
            ObjectAnimator.ofFloat(arrowIcon, "rotation", 0f, 360f).apply {
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
            }
        spinnerAnimator =
            AnimatorSet().apply {
                play(alphaAnimator)
                duration = 1000
            }
    }

    /**
     * Call this once; every child is added with `addView`, and Android throws if a view that
     * already has a parent is added again.
     */
    fun buildLayout() {
        // All dimensions scale with the screen height.
        val md = (getScreenSize().height() * 0.137).toFloat()
        // Worked example for a 2000 px tall screen: `md` = 274, so `margin` = 37,
        // `textLayoutHeight` = 127, `iconHeight` = 49, the label size is about 43.6 px and the
        // elevation about 27.4 px.
        val margin = (md * 0.136).toInt()
        val sp10 = (md * 0.1).toFloat()
        val textLayoutHeight = (md * 0.465).toInt()
        val iconHeight = (md * 0.181).toInt()
        val valueTextSize = (md * 0.159).toFloat()
        val valueMarginEnd = (md * 0.091).toInt()
        val priceBottomMargin = (md * 0.045).toInt()
        val smallTextSize = (md * 0.136).toFloat()
        val titleTextSize = (md * 0.181).toFloat()
        val titleMarginEnd = (md * 0.09).toInt()

        buttonLayout.apply {
            // The fixed height `textLayoutHeight` is what the corner value below is halved from.
            layoutParams =
                LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    textLayoutHeight,
                ).apply {
                    addRule(CENTER_VERTICAL)
                    addRule(ALIGN_PARENT_END)
                    rightMargin = margin
                }
            this@CartIndicatorView.addView(this)
        }

        columnLayout.apply {
            layoutParams =
                LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ).apply {
                    // The column sits between the parent's start and the button, so long price
                    // text is ellipsized rather than running under the button.
                    addRule(START_OF, buttonLayout.id)
                    addRule(CENTER_VERTICAL)
                    addRule(ALIGN_PARENT_START)
                }
            this@CartIndicatorView.addView(this)
        }
        columnLayout.apply {
            originalPriceView.apply {
                layoutParams =
                    LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        marginStart = margin
                        bottomMargin = priceBottomMargin
                    }
                // In the vertical column, the item's original price sits above the row holding the
                // current price and the strike-through.
                columnLayout.addView(this)
            }

            rowLayout.apply {
                layoutParams =
                    LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                columnLayout.addView(this)
            }
        }

        rowLayout.apply {
            titleView.apply {
                layoutParams =
                    LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        addRule(CENTER_VERTICAL)
                        addRule(ALIGN_PARENT_START)
                        marginEnd = titleMarginEnd
                        marginStart = margin
                    }
                // The title comes before the strike-through, so the current price leads the row.
                rowLayout.addView(this)
            }

            strikethroughView.apply {
                layoutParams =
                    LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        addRule(CENTER_VERTICAL)
                        addRule(ALIGN_PARENT_START)
                    }
                rowLayout.addView(this)
            }
        }

        buttonLayout.apply {
            valueView.apply {
                layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        marginEnd = valueMarginEnd
                        // A start margin equal to the icon size mirrors the arrow's end margin,
                        // which centres the content within the button's background.
                        marginStart = iconHeight
                    }
                buttonLayout.addView(this)
            }

            arrowIcon.apply {
                layoutParams =
                    LinearLayout.LayoutParams(iconHeight, iconHeight).apply {
                        marginEnd = iconHeight
                    }
                buttonLayout.addView(this)
            }
        }

        buttonLayout.apply {
            val shadowColor = Color.BLACK
            val backgroundDrawable =
                createRoundRectDrawable(
                    this@CartIndicatorView,
                    shadowColor,
                    textLayoutHeight / 2,
                    shadowColor,
                    0,
                )

            background = backgroundDrawable
        }

        valueView.apply {
            // Sizes are given in raw pixels, so they follow the screen-height scale and not the
            // user's font-size setting.
            typeface = config.fontProvider().typeface()
            setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize)
        }

        originalPriceView.apply {
            typeface = config.fontProvider().typeface()
            setTextSize(TypedValue.COMPLEX_UNIT_PX, smallTextSize)
        }

        titleView.apply {
            typeface = config.fontProvider().typeface()
            setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
        }
        strikethroughView.apply {
            typeface = config.fontProvider().typeface()
            setTextSize(TypedValue.COMPLEX_UNIT_PX, smallTextSize)
            // This overrides the visibility chosen when the view was built: a null or zero
            // original price, or one equal to the current price (no discount), hides the text but
            // keeps its space.
            visibility =
                if (cart.originalPrice() == null ||
                    cart.originalPrice() == 0.0f ||
                    cart.originalPrice() == cart.price()
                ) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
        }

        // Elevation exists only from API 21; older devices get no shadow from this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            elevation = sp10
        }
    }

    /**
     * Any state other than `Default` counts as loading: it shows the load icon, disables the
     * button and starts the rotation. `Default` restores the arrow and stops the rotation.
     */
    private fun applyState(newState: CartIndicatorState) {
        val isDefaultState = newState == CartIndicatorState.Default
        val imageResource =
            if (isDefaultState) {
                R.drawable.st_right_arrow_icon
            } else {
                R.drawable.st_load_icon
            }
        // Both flags are cleared, so taps during loading neither register as clicks nor reach
        // `onGoToCheckout`.
        buttonLayout.isClickable = isDefaultState
        buttonLayout.isEnabled = isDefaultState

        arrowIcon.setImageResource(imageResource)
        if (!isDefaultState) {
            spinnerAnimator?.start()
        } else {
            stopSpinner()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The rotation repeats without end, so it is stopped here to keep it from running after
        // the view leaves the window.
        stopSpinner()
    }

    /**
     * Listeners are removed first, so ending the animator triggers no end callbacks. `end()` sets
     * the rotation to its final value of 360 degrees, which draws the icon the same as 0.
     */
    fun stopSpinner() {
        spinnerAnimator?.childAnimations?.forEach { animator ->
            animator.removeAllListeners()
        }
        spinnerAnimator?.removeAllListeners()
        spinnerAnimator?.end()
        spinnerAnimator?.cancel()
        // This clears only a view `Animation`; the rotation itself is an `Animator` and is stopped
        // by the calls above.
        arrowIcon.clearAnimation()
    }

    /**
     * A null cart is ignored and leaves the current texts in place. If this runs before
     * `buildLayout`, it creates the lazy views early, and `buildLayout` later reapplies its own
     * visibility rule.
     */
    fun setCart(cart: Cart?) {
        if (cart == null) {
            return
        }
        this.cart = cart
        titleView.text = config.priceFormatterProvider().formatter()?.format(cart.price(), cart.currency())
        strikethroughView.text = config.priceFormatterProvider().formatter()?.format(cart.originalPrice(), cart.currency())
        // Only equality is checked here: for example, price 20 and original price 20 give `GONE`,
        // collapsing the space that `buildLayout`'s `INVISIBLE` would keep.
        strikethroughView.visibility =
            if (cart.originalPrice() == cart.price()) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }
}
