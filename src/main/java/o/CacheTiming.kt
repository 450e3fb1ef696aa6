/*
 * millisPerUnit is 24 × 60 × 60 × 1000 = 86,400,000; the L keeps it a Long.
 */
package o

/** The unit the Haptik custom CSS's maximum age is given in (CustomCssLoader.loadCustomCss): days. */
class CacheTiming {
    companion object {
        const val millisPerUnit = 24L * 60 * 60 * 1000
    }
}
