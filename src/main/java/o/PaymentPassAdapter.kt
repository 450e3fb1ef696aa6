/*
 * Shows a list of payment passes and keeps one view model per pass at the same index, with a
 * different layout and binding path depending on the pass. A pass whose details hold more than one
 * sub-product gets a PassViewModel and a nested ProductAdapter. Any other pass gets a
 * PassProductViewModel. A click on a single product, a pass callback or a nested sub-product row
 * all end in selectProduct. selectProduct stores the chosen position and product id, reports the
 * choice to productHandler and rebinds every row. setPasses rebuilds the view models and selects
 * defaults, so productHandler must be assigned before it runs.
 */
package o

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.alneren.payment.GetPaymentPassesQuery

/**
 * Adapter for payment passes. A pass with several sub-products is shown with a nested
 * product list, any other pass as a single selectable product.
 */
public class PaymentPassAdapter(
    private val unselectedViewType: Int,
    private val selectedViewType: Int
) : BaseBindingAdapter() {

    /**
     * Replaced wholesale by setPasses; positions in passViewModels and holders index into this list.
     */
    private var passes = emptyList<GetPaymentPassesQuery.PaymentPass>()
    /**
     * Index into passes; the selectedProduct getter checks it against the list size before using
     * it.
     */
    private var selectedPosition = 0
    /**
     * Branches are tried in order. A multi-sub-product pass uses the sub-product whose id matches
     * selectedProductId. Otherwise pass.product is used, with its title as id and a fixed
     * "PRODUCT" type. Otherwise the first sub-product is used. For example, a pass with three
     * sub-products and no id match falls through to pass.product or to the first sub-product.
     */
    val selectedProduct: SelectedProduct?
        get() = if (passes.isNotEmpty() && selectedPosition < passes.size) {
            val pass = passes[selectedPosition]
            val selectedProduct = findSelectedProduct()
            // Holds the first sub-product, not a price; it is the last fallback in the when below.
            val priceInfo = pass.productDetails?.subProducts?.firstOrNull()
            when {
                hasMultipleSubProducts(selectedPosition) && selectedProduct != null -> {
                    SelectedProduct(
                        productId = selectedProduct.productId,
                        passTitle = pass.productDetails!!.marketingName,
                        subTitle = selectedProduct.productSubTitle,
                        priceInfo = selectedProduct.priceInfo.fragments.priceDetails,
                        icon = selectedProduct.scarcityTag,
                        productTitle = selectedProduct.productTitle,
                        passType = selectedProduct.passType?.rawValue ?: "SUBSCRIPTION"
                    )
                }
                pass.product != null -> {
                    SelectedProduct(
                        productId = pass.product.title,
                        passTitle = pass.product.passType,
                        subTitle = pass.product.productSubTitle,
                        priceInfo = pass.product.priceInfo.fragments.priceDetails,
                        icon = pass.product.icon,
                        productTitle = "",
                        passType = "PRODUCT"
                    )
                }
                priceInfo != null -> {
                    SelectedProduct(
                        productId = priceInfo.productId,
                        passTitle = pass.productDetails!!.marketingName,
                        subTitle = priceInfo.productSubTitle,
                        priceInfo = priceInfo.priceInfo.fragments.priceDetails,
                        icon = priceInfo.scarcityTag,
                        productTitle = priceInfo.productTitle,
                        passType = selectedProduct?.passType?.rawValue ?: "SUBSCRIPTION"
                    )
                }
                else -> null
            }
        } else null
    /**
     * Reset by setPasses and compared against sub-product ids by findSelectedProduct.
     */
    private var selectedProductId: String = ""
    /**
     * Read by updateSelection, so it must be set before the first selection, including the
     * defaults that setPasses selects; reading an unset lateinit throws.
     */
    lateinit var productHandler: ProductHandler
    /**
     * Holds one PassViewModel or PassProductViewModel per pass, in pass order; the bind methods
     * cast entries by the same hasMultipleSubProducts test.
     */
    private val passViewModels = ArrayList<Any>()
    /**
     * Keyed by pass position; an adapter is created on the first bind of a position and reused on
     * later binds.
     */
    private val holders = HashMap<Int, ProductAdapter>()

    /**
     * Attached to every single-product view model; forwards its position and id unchanged.
     */
    private val productSelectListener = object : ProductItemViewModel.OnSelectListener {
        override fun onSelect(
            viewModel: ProductItemViewModel,
            position: Int,
            productId: String,
        ) {
            selectProduct(position, productId)
        }
    }

    private val passSelectListener = object : PassViewModel.OnSelectedListener {
        override fun onSelected(
            viewModel: PassViewModel,
            position: Int,
        ) {
            // Uses the pass view model's own remembered sub-product id, so picking a pass restores
            // the sub-product last chosen in it.
            selectProduct(position, viewModel.selectedProductId)
        }
    }

    override fun bindItem(binding: ViewDataBinding?, position: Int) {
        // Uses the same test as getLayoutIdForPosition, so each binding receives the variables its
        // layout expects.
        if (hasMultipleSubProducts(position))
            bindPass(binding, position)
        else bindSingle(binding, position)
    }

    private fun bindPass(binding: ViewDataBinding?, position: Int) {
        // setPasses stores a PassViewModel at every position where hasMultipleSubProducts holds,
        // which this cast relies on.
        val passViewModel = passViewModels[position] as PassViewModel

        binding?.setVariable(BR.viewModel, passViewModel.productDetails)
        binding?.setVariable(BR.callback, passViewModel)
        binding?.setVariable(BR.position, position)

        val root = binding?.root
        val productListView = root?.findViewById<RecyclerView>(R.id.productsListView)
        val products = passes[position].productDetails?.subProducts
        // The first bind builds the nested adapter: it sets the selected flag, uses fixed-width
        // rows, attaches the adapter, adds a divider, sets the listener and submits the
        // sub-products. The divider is added only here, so later binds do not stack decorations.
        if (holders[position] == null) {
            holders[position] = ProductAdapter(R.layout.view_payment_product).apply {
                setSelected(position == selectedPosition)
                setRowFormatter(RowFormatters.FIXED_WIDTH)
                productListView?.adapter = this
                val drawable = binding?.root?.context?.let {
                    ContextCompat.getDrawable(it, R.drawable.fc_line_divider)
                }
                // The !! throws if the binding, its context or the divider drawable is missing.
                val dividerItemDecoration = DividerDecoration(drawable!!)
                productListView?.addItemDecoration(dividerItemDecoration)
                // Receives the pass index, not the nested row index, so a row click selects this
                // pass.
                setOnSelectListener(SubProductSelectListener(this, this@PaymentPassAdapter, position, root))
                if (products != null) submitSubProducts(products)
            }
        } else holders[position]?.apply {
            setSelected(position == selectedPosition)
            // Reattaches only when the RecyclerView holds some other adapter, for example after
            // its view was reused for another position.
            if (productListView?.adapter !== this) productListView?.adapter = this
        }
        // This is null when the pass has no remembered id or the id matches none of its
        // sub-products; updateSelected also learns whether this pass is the selected one.
        val selectedProduct = findSubProduct(position, passViewModel.selectedProductId)
        passViewModel.updateSelected(selectedProduct, (position == selectedPosition))
    }

    private fun bindSingle(binding: ViewDataBinding?, position: Int) {
        val productItem: ProductItemViewModel = passViewModels[position] as PassProductViewModel
        val pass = passes[position]
        // Takes the product title, falling back to the first sub-product's id when there is no
        // product.
        val subtitle = pass.product?.title
            ?: pass.productDetails?.subProducts?.firstOrNull()?.productId
        productItem.setSelected(position == selectedPosition)
        binding?.setVariable(BR.viewModel, productItem.productDetails)
        binding?.setVariable(BR.subtitle, subtitle)
        binding?.setVariable(BR.listener, productItem)
        binding?.setVariable(BR.position, position)
    }

    /**
     * Indices must be stored before updateSelection, which reads them. notifyDataSetChanged then
     * rebinds all rows, so the previously selected pass loses its selected flag.
     */
    fun selectProduct(position: Int, productId: String) {
        updateSelectedIndex(position, productId)
        updateSelection()
        notifyDataSetChanged()
    }

    private fun updateSelectedIndex(position: Int, productId: String) {
        selectedPosition = position
        selectedProductId = productId
        // Only multi-sub-product passes remember a per-pass id; single-product passes need none.
        if (hasMultipleSubProducts(position)) {
            val pass = passViewModels[position] as PassViewModel
            pass.selectedProductId = productId
        }
    }

    /** Reports the currently selected product to [productHandler]. */
    private fun updateSelection() {

        // Follows the same branch order as selectedProduct, with one difference. For a
        // multi-sub-product pass whose id matches nothing, this branch is still taken and nothing
        // is reported, where the getter falls through. The product branch leaves productTitle at
        // its default.
        val hasMultipleSubProducts = hasMultipleSubProducts(selectedPosition)
        val pass = passes[selectedPosition]
        val priceInfo = pass.productDetails?.subProducts?.firstOrNull()
        when {
            hasMultipleSubProducts -> {
                val selectedProduct = findSelectedProduct()
                if (pass.productDetails != null && selectedProduct != null) {
                    productHandler.onProductSelected(
                        passTitle = pass.productDetails.marketingName,
                        priceDetails = selectedProduct.priceInfo.fragments.priceDetails,
                        productTitle = selectedProduct.productTitle
                    )
                }
            }
            pass.product != null -> {
                productHandler.onProductSelected(
                    passTitle = pass.product.passType,
                    priceDetails = pass.product.priceInfo.fragments.priceDetails
                )
            }
            priceInfo != null -> {
                productHandler.onProductSelected(
                    passTitle = pass.productDetails!!.marketingName,
                    priceDetails = priceInfo.priceInfo.fragments.priceDetails,
                    productTitle = priceInfo.productTitle
                )
            }
        }
    }

    private fun findSelectedProduct(): GetPaymentPassesQuery.SubProduct? {
        // Linear scan of the selected pass; returns the first sub-product with a matching id, or
        // null.
        passes[selectedPosition].productDetails?.subProducts?.forEach {
            if (it.productId == selectedProductId) return it
        }
        return null
    }

    private fun findSubProduct(
        position: Int,
        productId: String
    ): GetPaymentPassesQuery.SubProduct? {
        // Same scan as findSelectedProduct, but for any position.
        passes[position].productDetails?.subProducts?.forEach {
            if (it.productId == productId) return it
        }
        return null
    }

    override fun getCount(): Int = passes.size

    override fun getLayoutIdForPosition(position: Int): Int {
        // Multi-sub-product passes use selectedViewType; every other pass uses unselectedViewType.
        return if (hasMultipleSubProducts(position)) selectedViewType
        else unselectedViewType
    }

    private fun hasMultipleSubProducts(position: Int): Boolean {
        val productDetails = passes[position].productDetails
        val size = passes[position].productDetails?.subProducts?.size
        // Two sub-products give true, one gives false, and no details give false. The size!!
        // requires subProducts to be present whenever productDetails is.
        return productDetails != null && size!! > 1
    }

    private fun findDefaultProductId(subProducts: List<GetPaymentPassesQuery.SubProduct>?): String? {
        subProducts ?: return null
        // The first sub-product flagged true wins; a null flag counts as not default.
        val defaultProduct =
            subProducts.find { it.isDefault == true }
        return defaultProduct?.productId
    }

    fun setPasses(passes: List<GetPaymentPassesQuery.PaymentPass>) {
        // Taken before the list is replaced; this old size and the new size go to
        // notifyRangeChanged.
        val count = this.passes.size
        this.passes = passes
        // The old list's selection does not carry over: the new list starts at its first pass,
        // as a new adapter does, until one of its defaults is selected below.
        selectedPosition = 0
        selectedProductId = ""
        this.passViewModels.clear()
        // View models are rebuilt in pass order, so each index matches passes. Every default found
        // calls selectProduct, so the last default wins: with defaults at positions 1 and 3,
        // selectedPosition ends at 3, and productHandler hears of both.
        this.passes.indices.forEach { position ->
            val pass = this.passes[position]
            if (hasMultipleSubProducts(position)) {
                val passViewModel = PassViewModel()
                val products = pass.productDetails?.subProducts

                passViewModel.productDetails = pass.productDetails
                passViewModel.setOnSelectedListener(passSelectListener)
                // Added before any default is selected, because updateSelectedIndex casts
                // passViewModels[position].
                passViewModels.add(passViewModel)

                val productId = findDefaultProductId(products)
                if (productId != null) {
                    selectProduct(position, productId)
                }
            } else {
                val productItem: ProductItemViewModel = PassProductViewModel()
                val product = pass.product
                val subProduct = pass.productDetails?.subProducts?.firstOrNull()
                passViewModels.add(productItem)
                when {
                    product != null -> {
                        productItem.setData(
                            passTitle = product.passType,
                            subTitle = product.productSubTitle,
                            icon = product.icon,
                            description = product.description,
                            priceDetails = product.priceInfo.fragments.priceDetails,
                        )
                        // A missing isDefault counts as false.
                        val isDefault = product.isDefault ?: false
                        // Uses product.title as the id, matching the productId that
                        // selectedProduct returns for this branch.
                        if (isDefault) selectProduct(position, product.title)
                    }
                    subProduct != null -> {
                        productItem.setData(
                            passTitle = pass.productDetails!!.marketingName,
                            subTitle = subProduct.productSubTitle,
                            icon = subProduct.scarcityTag,
                            description = subProduct.description,
                            priceDetails = subProduct.priceInfo.fragments.priceDetails,
                        )
                        val isDefault = subProduct.isDefault ?: false
                        // Selects by sub-product id, which the third selectedProduct branch
                        // reports back.
                        if (isDefault) selectProduct(position, subProduct.productId)
                    }
                    else -> {}
                }
                productItem.setOnClickListener(productSelectListener)
            }
        }
        notifyRangeChanged(count, this.passes.size)
    }

    /** Handles a sub-product picked in the nested product list of a pass. */
    class SubProductSelectListener(
        private val adapter: ProductAdapter,
        private val passAdapter: PaymentPassAdapter,
        private val position: Int,
        private val view: View?
    ) : ProductItemViewModel.OnSelectListener {

        override fun onSelect(
            viewModel: ProductItemViewModel,
            position: Int,
            productId: String,
        ) {
            // Here position is the row inside the nested list; the pass index stored in the
            // property goes to selectProduct.
            adapter.setSelectedIndex(position)
            passAdapter.selectProduct(this@SubProductSelectListener.position, productId)
            view?.apply {
                // Highlights the pass's product features view, passing 500L, after each
                // sub-product pick.
                findViewById<TextView>(R.id.productFeatures)?.highlight(500L)
            }
        }
    }

    /**
     * productTitle defaults to empty, so callers may leave it out, as the product branch of
     * updateSelection does.
     */
    public interface ProductHandler {
        public fun onProductSelected(
            passTitle: String,
            priceDetails: PriceDetails,
            productTitle: String = "",
        )
    }

}
