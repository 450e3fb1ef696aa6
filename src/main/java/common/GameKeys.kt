package common

/** Storage keys of the game choice. */
object GameKeys {
    /** The key under which the chosen game is stored. */
    @JvmStatic
    fun getSelectedGameKey(): String = "selected_game"
}
