package o;

/** Handler of a streaming-quality choice, held by each quality item (TintModeValue): the item the user tapped. */
public interface StreamingQualityHandler {
    void onItemSelected(TintModeValue itemVm);
}
