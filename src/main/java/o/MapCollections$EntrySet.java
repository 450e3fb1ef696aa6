package o;

/** A listener of the CleverTap SDK that the callback manager (CleverTapCallbackManager) holds. */
public interface MapCollections$EntrySet {
}
