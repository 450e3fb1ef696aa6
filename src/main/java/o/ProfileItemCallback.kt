/*
 * Called once per tap and handed the tapped profile item.
 */
package o

/** Hears a tap on a suggested profile's card. */
interface ProfileItemCallback {
    fun onProfileClicked(recommendedProfile: RecommendedProfileItem)
}
