package o

/** Helper ProfileActionHandler creates when it is built; it keeps no state. */
class ProfileActionHelper
