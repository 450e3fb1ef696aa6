package o

import common.HttpClient

/** The experiments service of automator and perf builds: starts, and fetches nothing. */
class StubExperimentService(device: Device, httpClient: HttpClient) : ExperimentService(device, httpClient)
