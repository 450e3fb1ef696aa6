package o

import java.io.File

/** A PDF of a URL kept on the device; file is null while it is not downloaded. */
data class CachedPdf(val url: String, val file: File?)
