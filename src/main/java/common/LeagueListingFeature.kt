package common

/** The league listing side of the app; JS calls none of its work through the JSI module yet. */
class LeagueListingFeature
