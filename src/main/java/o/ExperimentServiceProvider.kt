/*
 * Picks the experiment service at construction and starts it at once: the DRS service in normal
 * builds, and a stub when the automator or perf build flag is set.
 */
package o

import common.BuildFlags
import common.HttpClient
import io.reactivex.Observable

class ExperimentServiceProvider(device: Device, httpClient: HttpClient) {

  private var delegate:ExperimentService? = null
  val drsExperimentService:DRSExperimentService get() = this.delegate as DRSExperimentService
  val replaceStrategy:Observable<String>
  get() = this.drsExperimentService.replaceStrategy

  init {
    this.delegate = if (!BuildFlags.isAutomatorBuild && !BuildFlags.isPerfBuild) {
      DRSExperimentService(device, httpClient)
    } else {
      StubExperimentService(device, httpClient)
    }
    this.initialize()
  }

  fun initialize() {
    this.delegate?.start()
  }
}
