/*
 * Data-binding model holding a selected item and bindable text.
 */
package o

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class ObservableSelection : BaseObservable() {
	
	var selectedItem: SelectionItem? = null
	
	@Bindable
	var text: String? = null
	
}
