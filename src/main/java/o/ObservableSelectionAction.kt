/*
 * Callable that, when invoked, reads the owner's selectedItem and text.
 */
package o

class ObservableSelectionAction(private val owner: ObservableSelection) : () -> Unit {
	
	override operator fun invoke() = readState()
	
	fun readState() {
		owner.run { selectedItem ; text }
	}
}
