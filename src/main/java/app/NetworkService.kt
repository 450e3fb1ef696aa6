package app

/** The app's HTTP service (NetworkClient.service). */
interface NetworkService
