/*
 * Handed the card's whole view model rather than a single field of it.
 */
package o;

/** Hears a tap on a suggested-profile card (ProfileCardItemBinding) and acts on that card. */
public interface ProfileMenuView {
    void bind(ProfileCardViewModel card);
}
