package common

/** What a product list layer shows: its products, each as a row styled alike. */
data class ProductListLayerData(
    val products: List<ProductItem>,
    val itemStyling: ItemStyling = ItemStyling()
) : StorylyLayerContent()
