package o;

import androidx.databinding.BaseObservable;

/** The PDF viewer layout's bindable view model (PdfViewerBinding holds it); it carries no state of its own. */
public class PdfViewModel extends BaseObservable {
}
