package o

import com.app.dream11.social.pendingrequest.RequestComponentType

/** The pending requests shown in the chat list's carousel (the data its layout binding hands the component). */
class PendingRequestBarData(source: String, callback: PendingRequestCallback?) :
    RequestComponentData(source, RequestComponentType.REQUEST_CAROUSAL, true, callback)
