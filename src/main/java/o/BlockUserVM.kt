package o

import androidx.databinding.ObservableField

/** The block-user sheet: whom it blocks and the two choices. */
class BlockUserVM(val userName: String, private val onBlock: () -> Unit, private val onCancel: () -> Unit) {
    val title = ObservableField("Block $userName?")
    val isLoading = ObservableField(false)

    fun onBlockClicked() = onBlock()

    fun onCancelClicked() = onCancel()
}
