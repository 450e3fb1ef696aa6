package o

/** The full-screen image page is the preview model the page's binding (o.FullScreenImageBinding) shows. */
typealias ImagePageVM = FullScreenImagePreviewViewModel
