/*
 * Groups five UTM values into one event. Each value is wrapped in its own single-field data class,
 * so constructor arguments cannot be swapped without a type error, and equality compares the
 * wrapped strings.
 */
package core

/** The UTM values of an AppsFlyer campaign, as one event. */
data class CampaignEvent(
    val campaign: UtmCampaign,
    val content: UtmContent,
    val medium: UtmMedium,
    val source: UtmSource,
    val term: UtmTerm
)

data class UtmCampaign(val value: String)

data class UtmContent(val value: String)

data class UtmMedium(val value: String)

data class UtmSource(val value: String)

data class UtmTerm(val value: String)
