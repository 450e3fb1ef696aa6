/*
 * Builds its whole layout in init. A dimming CoordinatorLayout fills the view, and inside it a
 * white sheet with a BottomSheetBehavior holds a scroll view. That scroll view's single column
 * stacks the close button, message box, images, texts, variant selector, quantity and buy button,
 * in that order. Product data is filled once from the constructor's product, and later changes
 * come through animateContent, handleSelection and the buy-now listener, which use the public
 * child views. Only dismiss changes state, and it always hides the sheet.
 */
package com.fentavio.storyly.storylypresenter.product.productdetail

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.fentavio.storyly.storylypresenter.product.imagelist.ImageListView
import com.fentavio.storyly.storylypresenter.product.variant.VariantView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import common.Config
import common.ProductItem
import model.ActionResult

/**
 * A product's sheet over the story: images, name, price, description, variants, quantity and the
 * add button. An add goes to [onBuyNowClick]; success closes the sheet ([onDismissed]), a failure
 * shows its message at the top. Closed without success, the sheet calls [onHidden].
 */
internal class ProductDetailView(
    context: Context,
    val product: ProductItem?,
    val layer: Config
) : FrameLayout(context) {

    var onBuyNowClick: (ProductItem, Int, (Any?) -> Unit, (ActionResult) -> Unit) -> Unit = { _, _, _, _ -> }
    var onProductSelected: (VariantItem?) -> Unit = {}
    var onDismissed: () -> Unit = {}
    var onHidden: () -> Unit = {}

    var state: ViewState = ViewState.Default
        private set

    /**
     * Computed once here; a null product or a null variant list gives an empty list.
     */
    val variants: List<VariantItem> = product?.variants.orEmpty().map { VariantItem(it) }

    /** The variant picked, and the product an add uses (the product itself until a variant is picked when it has none). */
    var selectedItem: VariantItem? = null
    /**
     * Worked cases: no product gives null; a product without variants gives that product; a
     * product with variants gives null until handleSelection sets it.
     */
    var selectionModel: ProductItem? = if (product?.variants.isNullOrEmpty()) product else null

    /**
     * Each factory below is a () -> view function used as the lazy initializer; init touches every
     * one, so all of them exist once construction ends.
     */
    val scrollView: NestedScrollView by lazy(ScrollViewFactory(context))
    private val column: LinearLayout by lazy(VerticalLayoutFactory(context))
    private val closeButton: AppCompatImageView by lazy(CloseButtonFactory(context, this))
    private val imageList: ImageListView by lazy(ImageListViewFactory(context))
    private val nameView: AppCompatTextView by lazy(PriceTextFactory(context))
    private val priceView: AppCompatTextView by lazy(PriceTextFactory(context))
    private val oldPriceView: AppCompatTextView by lazy(StrikeThroughTextFactory(context))
    private val descriptionView: TextView by lazy(DescriptionTextFactory(context))
    private val errorImage: ImageView by lazy(ErrorImageFactory(context))

    /** The message box (a failed add's message), hidden until there is one. */
    val contentView: LinearLayout by lazy(ContentLayoutFactory(context))
    val titleView: TextView by lazy(TitleTextFactory(context))
    val variantSelector: VariantView by lazy(VariantViewFactory(context, this))
    val quantityView: ProductQuantityView by lazy { ProductQuantityView(context) }
    private val buyNowView: BuyNowView by lazy(BuyNowViewFactory(context, this))

    private val overlay = CoordinatorLayout(context)
    private val sheet = FrameLayout(context)
    /**
     * Attached through the sheet's CoordinatorLayout params below, since a behaviour acts only on
     * a direct CoordinatorLayout child.
     */
    private val behavior = BottomSheetBehavior<FrameLayout>()

    init {
        // Alpha 0x99 is 153 of 255, about 60 % black over the story.
        overlay.setBackgroundColor(Color.argb(0x99, 0, 0, 0))
        // A tap outside the sheet closes it as a plain dismissal, not a success.
        overlay.setOnClickListener { dismiss(ViewState.Default) }
        sheet.setBackgroundColor(Color.WHITE)
        // A clickable sheet consumes its own taps, so only taps outside it reach the overlay and
        // dismiss.
        sheet.isClickable = true
        addView(overlay, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        overlay.addView(sheet, CoordinatorLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            this.behavior = this@ProductDetailView.behavior
        })
        sheet.addView(scrollView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        scrollView.addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        contentView.visibility = View.GONE
        contentView.addView(errorImage, LinearLayout.LayoutParams(48, 48))
        contentView.addView(titleView)
        listOf(closeButton, contentView, imageList, nameView, priceView, oldPriceView, descriptionView, variantSelector, quantityView, buyNowView)
            .forEach { column.addView(it) }

        val typeface = layer.textStyle().typeface()
        listOf(nameView, priceView, oldPriceView, descriptionView, titleView).forEach { it.typeface = typeface }
        product?.let { item ->
            nameView.text = item.getTitle()
            val formatter = layer.priceFormatter().formatter()
            // With no price formatter the text is set to null, which a TextView shows as empty.
            priceView.text = formatter?.format(item.getPriceValue(), item.getCurrency())
            oldPriceView.text = formatter?.format(item.oldPrice, item.getCurrency())
            oldPriceView.visibility = if (item.hasOldPrice()) View.VISIBLE else View.GONE
            // The getTags() strings are what the image row loads as URLs, in 240-pixel squares;
            // null tags give no images.
            imageList.setup(item.getTags().orEmpty(), 240)
        }

        // With skipCollapsed and hideable both on, a drag down goes straight to hidden instead of
        // stopping at a peek height.
        behavior.skipCollapsed = true
        behavior.isHideable = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.addBottomSheetCallback(ProductDetailBottomSheetCallback(behavior, this))
    }

    /** Runs a change of the sheet's content as a short transition. */
    fun animateContent(change: () -> Unit) {
        // beginDelayedTransition must run before the change so it captures the start state; the
        // 300 ms animation then plays on the next layout.
        TransitionManager.beginDelayedTransition(sheet, AutoTransition().setDuration(300))
        change()
    }

    fun showResult(result: ResultState) {
        when (result) {
            // The when covers the single ResultState value, so success is the only result and it
            // always closes the sheet.
            ResultState.WithSuccess -> dismiss(ViewState.WithSuccess)
        }
    }

    /** Closes the sheet; the state tells the hidden callback whether the add succeeded. */
    fun dismiss(state: ViewState) {
        // Stored before the hide is requested, so the callback sees the outcome when the sheet
        // reaches hidden.
        this.state = state
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }
}
