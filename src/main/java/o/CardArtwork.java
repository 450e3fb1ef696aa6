package o;

/** One artwork (card face image) of a saved card's type (SavedCardType.getArtwork()). */
public final class CardArtwork {
}
