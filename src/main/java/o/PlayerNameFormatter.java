/*
 * Picks the text shown for a player's name; the result is never null.
 */
package o;

/** A player's name as the team preview shows it: the short form with initials when there is one. */
public final class PlayerNameFormatter {
    private PlayerNameFormatter() {
    }

    public static String format(String name, String initialName) {
        if (initialName != null && !initialName.isEmpty()) {
            return initialName;
        }
        // An empty initialName counts as absent, so ("Full Name", "") gives "Full Name" and (null,
        // null) gives the empty string.
        return name != null ? name : "";
    }
}
