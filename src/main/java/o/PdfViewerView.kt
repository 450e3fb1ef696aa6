/*
 * Holds the PDF viewer's downloading flag, which the presenter sets and clears.
 */
package o

import androidx.databinding.ObservableBoolean

/** Page VM of the PDF viewer: whether the PDF is still downloading. */
class PdfViewerView {
    val downloading = ObservableBoolean(false)
}
