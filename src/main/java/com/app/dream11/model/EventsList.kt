package com.app.dream11.model

/**
 * The event list of the client config's "dh_wrapper" (DhWrapper.eventObj); no reader asks for its content.
 */
class EventsList
