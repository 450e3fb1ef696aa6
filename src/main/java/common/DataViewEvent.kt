package common

/** An event a presenter sends to its fragment (postDataViewEvent): an id and optional data. */
class DataViewEvent(val eventId: Int, val data: Any? = null)
