package o

/** The action part of an analytics event ("selectAMatch"). */
data class EventAction(val name: String)
