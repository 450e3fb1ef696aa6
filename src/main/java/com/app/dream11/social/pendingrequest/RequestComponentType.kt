package com.app.dream11.social.pendingrequest

/** The kind of pending-request component a request-centre menu belongs to. */
enum class RequestComponentType {
  /** The indicator icon; it shows the count of waiting requests. */
  REQUEST_INDICATOR_ICON,

  /** The carousel of waiting requests (the chat list's); it loads when asked to refresh. */
  REQUEST_CAROUSAL
}
