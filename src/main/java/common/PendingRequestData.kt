package common

import o.PendingRequestCallback

/**
 * What a pending-request component shows the user's message requests for: the screen it is on
 * ([source], sent along when a request or the request centre is opened) and who shows its errors
 * and progress.
 */
open class PendingRequestData(val source: String, val callback: PendingRequestCallback?)
