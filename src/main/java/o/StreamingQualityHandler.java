/*
 * Callback for a tap on one streaming-quality item; receives that item's view model.
 */
package o;

/** Handler of a streaming-quality choice, held by each quality item (StreamingQualityItemVm): the item the user tapped. */
public interface StreamingQualityHandler {
    void onItemSelected(StreamingQualityItemVm itemVm);
}
