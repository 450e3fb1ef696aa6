package common

/** The league listing side of the app; JS calls none of its work through the JSI module yet. */
class LeagueListingFeature {
    /** The error shown for a failed league call (the chat window's relation lookup uses it). */
    fun mapError(throwable: Throwable?): ErrorResult = ErrorResult(throwable?.message ?: "Something went wrong")
}
