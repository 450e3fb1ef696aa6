/*
 * Base for services that hold a device and an HTTP client; the base start sets started to true,
 * and only this class can set it.
 */
package o

import common.HttpClient

/** The experiments service of the device (ExperimentServiceProvider): started once it is made. */
abstract class ExperimentService(protected val device: Device, protected val httpClient: HttpClient) {
    var started = false
        private set

    open fun start() {
        started = true
    }
}
