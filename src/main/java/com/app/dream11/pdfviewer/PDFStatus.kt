/*
 * Three states of a PDF download: started, then success or failure.
 */
package com.app.dream11.pdfviewer

/** State of a PDF's download. */
enum class PDFStatus {
    DOWNLOAD_STARTED,
    DOWNLOAD_SUCCESS,
    DOWNLOAD_FAILED
}
