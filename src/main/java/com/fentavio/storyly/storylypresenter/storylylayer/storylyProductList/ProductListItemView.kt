/*
 * Builds one product row inside a RelativeLayout, sizing every child from a single row width. bind
 * attaches a product image with a bordered overlay, a title, a call-to-action button and a column
 * holding the current and struck-through old price, then styles them from ItemStyling and Config.
 * The child views are lazy fields, made once per row and reused, so bind only adds them and reset
 * detaches them and cancels the image load. A row must be reset before it is bound again, because
 * Android's addView throws when a child still has a parent.
 */
package com.fentavio.storyly.storylypresenter.storylylayer.storylyProductList

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.Glide

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import common.Config
import common.DrawableUtil
import common.ImageLoading
import com.bumptech.glide.request.RequestOptions
import common.ItemStyling
import common.MethodAction
import common.ProductItem
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import common.TextViewUtil

/**
 * The config is kept for price formatting and typefaces, while attrs and defStyleAttr go straight
 * to RelativeLayout.
 */
internal class ProductListItemView constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, val config: Config) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the image and its border overlay stacked in the same square. Its generated id is
     * referenced by the layout rules of the title and the text column.
     */
    private val imageContainer by lazy {
        FrameLayout(context).apply {
            // FrameLayout has no gravity of its own, so this sets the row's gravity
            setGravity(RelativeLayout.CENTER_IN_PARENT)
            id = View.generateViewId()
        }
    }
    /**
     * CENTER_CROP fills the square without distorting the picture.
     */
    private val imageView by lazy {
        AppCompatImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    }
    /**
     * Plain view laid over the image to draw its rounded border. It gets its drawable in bind.
     */
    private val separator by lazy { View(context) }
    /**
     * Wraps to at most two lines and ends with an ellipsis. Font padding is off, so the lineHeight
     * set in bind alone fixes the spacing.
     */
    private val titleView by lazy {
        AppCompatTextView(context).apply {
            id = View.generateViewId()
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 2
            minLines = 1
            includeFontPadding = false
            setHorizontallyScrolling(false)
            textAlignment = TEXT_ALIGNMENT_VIEW_START
            TextViewUtil.configure(this)
        }
    }
    /**
     * Vertical column for the current and old price, end-aligned and centred vertically. Its
     * children are added in bind only when the styling asks for them.
     */
    private val textContainer by lazy {
        LinearLayout(context).apply {
            id = View.generateViewId()
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.END
            setVerticalGravity(Gravity.CENTER_VERTICAL)
        }
    }
    /**
     * Shows the old price. The strike-through flag is OR-ed in, so flags already set on the paint
     * stay.
     */
    private val priceView by lazy {
        AppCompatTextView(context).apply {
            id = View.generateViewId()
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            includeFontPadding = false
            gravity = Gravity.END
            setLineSpacing(0.0f, 0.0f)
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            setHorizontallyScrolling(false)
        }
    }
    /**
     * Single line, end-aligned and ellipsized when the column is too narrow.
     */
    private val subtitleView by lazy {
        AppCompatTextView(context).apply {
            id = View.generateViewId()
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.END
            includeFontPadding = false
            setHorizontallyScrolling(false)
        }
    }
    /**
     * Not clickable, so the button does not consume touches and they reach the row. Clearing
     * stateListAnimator on API 21 and later drops the pressed elevation animation.
     */
    private val ctaButton by lazy {
        AppCompatButton(context).apply {
            id = View.generateViewId()
            isAllCaps = false
            isClickable = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                stateListAnimator = null
            }
            ellipsize = TextUtils.TruncateAt.END
            isSingleLine = true
            textAlignment = TEXT_ALIGNMENT_GRAVITY
        }
    }

    /**
     * Derives every size from rowWidth, so one number scales the whole row. With rowWidth 1000,
     * the border stroke is 11 and the padding 90. The title is 360 high with a 175 line height and
     * 148.75 px text. The image is an 820 square with radius 125 and border 16, and the button is
     * 340 high with 140.25 px text. The column margin is 135, and the old-price line is 161 with
     * 136.85 px text. A null productItem returns before anything is added.
     */
    fun bind(rowWidth: Int, productItem: ProductItem?, itemStyling: ItemStyling) {
        productItem ?: return

        val borderViewStroke = (rowWidth * 0.011f).toInt()
        val horizontalPadding = (rowWidth * 0.09f).toInt()

        val rowHeight = (rowWidth * 0.36f).toInt()
        val titleLineHeight = (rowWidth * 0.175f).toInt()
        val titleTextSize = titleLineHeight * 0.85

        val imageSize = (rowWidth * 0.82f).toInt()
        val imageBorderRadius = rowWidth * 0.125f
        val imageBorderRadiusInt = imageBorderRadius.toInt()
        val imageBorderStroke = (imageSize * 0.02f).toInt()

        val ctaHeight = (rowWidth * 0.34f).toInt()
        val ctaTextSize = rowWidth * 0.165f

        val textContainerMargin = (rowWidth * 0.135f).toInt()

        val subtitleLineHeight = titleLineHeight
        val subtitleTextSize = subtitleLineHeight * 0.85

        val priceLineHeight = (titleLineHeight * 0.925).toInt()
        val priceTextSize = priceLineHeight * 0.85

        // Formats the old price when there is one, otherwise the current price, for the
        // struck-through priceView. Both price texts stay null when Config has no formatter.
        val productPrice = config.priceFormatter().formatter()?.let { priceFormatter ->
            priceFormatter.format(
                productItem.oldPrice?.toFloat()
                    ?: productItem.getPriceValue(),
                productItem.getCurrency()
            )
        }

        val price = config.priceFormatter().formatter()?.format(
            productItem.getPriceValue(),
            productItem.getCurrency()
        )

        // A null tag list or an empty joined string leaves isImageVisible false, so no image
        // container, load or border is added.
        val productImage = productItem.getTags()?.let { tags ->
            MethodAction.join(tags)
        }

        val isImageVisible = !productImage.isNullOrEmpty()

        // backgroundId fills the row and backgroundColor, held in background, colours its border.
        // The border falls back to the same grey as the image outline.
        val backgroundColor = itemStyling.backgroundId?.toInt() ?: -1

        val background = itemStyling.backgroundColor?.toInt() ?: Color.parseColor("#EEEEEE")

        // Background
        this.background = DrawableUtil.createBackground(
            view = this@ProductListItemView,
            bgColor = backgroundColor,
            cornerRadius = rowWidth * 0.18f,
            strokeColor = background,
            strokeWidth = borderViewStroke
        )

        // Image Container
        if (isImageVisible) {
            // CENTER_IN_PARENT centres the square vertically, while ALIGN_PARENT_START keeps it at
            // the start edge, inset by the padding.
            addView(
                imageContainer,
                RelativeLayout.LayoutParams(imageSize, imageSize).apply {
                    marginStart = horizontalPadding
                    addRule(RelativeLayout.CENTER_IN_PARENT)
                    addRule(RelativeLayout.ALIGN_PARENT_START)
                }
            )

            // Product image
            imageContainer.addView(
                imageView,
                RelativeLayout.LayoutParams(
                    imageSize,
                    imageSize
                )
            )

            // Separator
            imageContainer.addView(
                separator,
                RelativeLayout.LayoutParams(imageSize, imageSize)
            )
            // Added after imageView, so it draws on top. A transparent fill with the image's
            // corner radius leaves only a grey outline around the rounded picture.
            separator.background = DrawableUtil.createBorder(
                view = this,
                bgColor = Color.TRANSPARENT,
                cornerRadius = imageBorderRadius,
                strokeColor = Color.parseColor("#EEEEEE"),
                strokeWidth = imageBorderStroke,
                1
            )

            // CenterCrop runs before RoundedCorners, so the corners are cut on the final square. A
            // radius of zero, as with rowWidth 0, uses CenterCrop alone.
            val options: RequestOptions =
                if (imageBorderRadius > 0.0f) {
                    RequestOptions()
                        .transforms(CenterCrop(), RoundedCorners(imageBorderRadiusInt))
                } else {
                    RequestOptions().transform(CenterCrop())
                }

            // Glide.with(this) ties the request to this view's lifecycle, and reset clears it.
            Glide.with(this@ProductListItemView)
                .load(productImage)
                .transition(ImageLoading.Strategy.PRESET)
                .apply(options).into(imageView)
        }

        // Title
        addView(
            titleView,
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                rowHeight
            ).apply {
                // Without an image the title starts at the padding and gets a top margin.
                // marginStart is set to the same padding again below, so both branches end up
                // sharing it.
                if (isImageVisible) {
                    addRule(RelativeLayout.END_OF, imageContainer.id)
                } else {
                    marginStart = horizontalPadding
                    topMargin = horizontalPadding
                    addRule(RelativeLayout.ALIGN_PARENT_START)
                }
                addRule(RelativeLayout.ALIGN_TOP, imageContainer.id)
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                marginStart = horizontalPadding
                marginEnd = horizontalPadding
            }
        )

        // Call to action Button
        addView(
            ctaButton,
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                ctaHeight
            ).apply {
                // Pinned to the bottom end corner, inset by the row padding on both sides.
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                addRule(RelativeLayout.ALIGN_PARENT_END)
                bottomMargin = horizontalPadding
                marginEnd = horizontalPadding
            }
        )

        // Text Container
        addView(
            textContainer,
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // With no CTA text the column sits at the bottom end on its own. Otherwise it
                // takes the button's top and bottom and is squeezed between the image and the
                // button, so the prices line up with the button.
                if (itemStyling.ctaText.isNullOrEmpty()) {
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    addRule(RelativeLayout.ALIGN_PARENT_END)
                    bottomMargin = textContainerMargin
                } else {
                    addRule(RelativeLayout.ALIGN_TOP, ctaButton.id)
                    addRule(RelativeLayout.END_OF, imageContainer.id)
                    addRule(RelativeLayout.START_OF, ctaButton.id)
                    addRule(RelativeLayout.ALIGN_BOTTOM, ctaButton.id)
                }

                // leftMargin and rightMargin are absolute sides, unlike the start and end margins
                // used for the other children.
                leftMargin = textContainerMargin
                rightMargin = textContainerMargin
            }
        )

        textContainer.apply {
            // isPriceVisible must be exactly true, so null hides the price. The title below
            // instead treats a null flag as shown.
            if (itemStyling.isPriceVisible == true) {
                addView(
                    subtitleView,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            }
            // The old price needs both an old value on the product and isOldPriceVisible true. It
            // is added after the subtitle, so it sits below it in the column.
            if (productItem.hasOldPrice() && itemStyling.isOldPriceVisible == true) {
                addView(
                    priceView,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            }
        }

        // Apply styles
        titleView.apply {
            typeface = config.textStyle().typeface()
            text = productItem.getTitle()
            setTextColor(itemStyling.textColor?.toInt() ?: Color.BLACK)
            lineHeight = titleLineHeight
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                titleTextSize.toFloat()
            )

            // Hidden when the title is empty or isTitleVisible is false. GONE also frees the space
            // the title would take.
            visibility =
                if (productItem.getTitle().isNotEmpty() && itemStyling.isTitleVisible != false) VISIBLE else GONE
        }

        ctaButton.apply {
            // An empty or null ctaText hides the button, which matches the branch that moved the
            // text column to the bottom end.
            visibility =
                if (!itemStyling.ctaText.isNullOrEmpty()) VISIBLE else GONE

            setPadding(horizontalPadding, 0, horizontalPadding, 0)

            typeface = config.textStyle().typeface()
            this.text = itemStyling.ctaText
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (ctaTextSize * 0.85).toFloat()
            )
            setTextColor(Color.WHITE)

            // Caps the button at 1.25 row widths. Longer text is cut with an ellipsis on its
            // single line.
            maxWidth = (rowWidth * 1.25f).toInt()
            gravity = Gravity.CENTER

            // borderColor fills the button and is black when unset. Fill and stroke share it, and
            // a radius of half ctaHeight rounds the ends into semicircles; a 340 height gives a
            // radius of 170.
            val buttonBackgroundColor: Int = itemStyling.borderColor?.toInt() ?: Color.BLACK

            this.background = DrawableUtil.createBackground(
                view = this@apply,
                bgColor = buttonBackgroundColor,
                cornerRadius = (ctaHeight / 2).toFloat(),
                strokeColor = buttonBackgroundColor,
                strokeWidth = 0
            )
        }

        subtitleView.apply {
            typeface = config.textStyle().typeface()
            // The subtitle shows the current price; with an old price, priceView below shows that
            // old value struck through.
            text = price
            lineHeight = subtitleLineHeight
            setTextColor(itemStyling.textColor?.toInt() ?: Color.BLACK)
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                subtitleTextSize.toFloat()
            )
        }

        // priceColor applies only to the old price, while the title and subtitle use textColor.
        priceView.apply {
            typeface = config.textStyle().typeface()
            text = productPrice
            lineHeight = priceLineHeight
            setTextColor(itemStyling.priceColor?.toInt() ?: Color.BLACK)
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                priceTextSize.toFloat()
            )
        }
    }

    /**
     * Clears the Glide request first, so a pending load cannot land in a reused imageView. It then
     * detaches every child from the row and from both containers, so the next bind can add them
     * again.
     */
    fun reset() {
        Glide.with(this).clear(imageView)
        removeAllViews()
        textContainer.removeAllViews()
        imageContainer.removeAllViews()
    }
}
