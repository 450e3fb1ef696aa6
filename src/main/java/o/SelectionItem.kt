package o

/** The item held as ObservableSelection.selectedItem (marker: nothing of it is read). */
interface SelectionItem
