package o

import common.PendingRequestData

/** The pending requests shown in the chat list's carousel (the data its layout binding hands the component). */
class PendingRequestBarData(source: String, callback: PendingRequestCallback?) : PendingRequestData(source, callback)
