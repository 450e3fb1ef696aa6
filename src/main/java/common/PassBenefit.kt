package common

/** A benefit row of the listing: the feature, and the passes that include it. */
data class PassBenefit(val header: String, val details: List<String>)
