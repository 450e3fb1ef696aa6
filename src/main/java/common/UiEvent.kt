package common

/** An event a chat presenter sends to its screen: what happened (eventType) and its data. */
typealias UiEvent = DataViewEvent
