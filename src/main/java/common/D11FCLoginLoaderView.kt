/*
 * Implemented by the loader screen; the presenter calls removeLoader on each matching feature
 * update.
 */
package common

/** The FC login loader screen: takes its logo overlay away. */
interface D11FCLoginLoaderView {
    fun removeLoader()
}
