/*
 * View model of one streaming-quality row: three display strings, an observable selected flag and
 * the handler the row reports its tap to. The page model keeps these items in its observable list
 * and binds every one of them to the same layout.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * Only selected is observable. Setting qualityBitrate, qualityHeight or qualityLabel sends no change notification, so bound
 * views see new strings only on rebind.
 */
public final class StreamingQualityItemVm extends BaseObservable
{
    /**
     * Fixed at construction and never null, since the constructor rejects null.
     */
    private final StreamingQualityHandler handler;
    private String qualityBitrate;
    private String qualityHeight;
    private String qualityLabel;
    /**
     * The getter returns this same ObservableField, so callers change the selection through its
     * set, which notifies the bound views.
     */
    private ObservableField<Boolean> selected;
    
    public final StreamingQualityHandler getHandler() {
        return this.handler;
    }
    
    public final void setQualityBitrate(final String qualityBitrate) {
        // Kotlin's parameter check throws on null, so none of the three string fields ever holds
        // null.
        Intrinsics.checkNotNullParameter(qualityBitrate, "<set-?>");
        this.qualityBitrate = qualityBitrate;
    }
    
    public final String getQualityBitrate() {
        return this.qualityBitrate;
    }
    
    public final void setQualityHeight(final String qualityHeight) {
        Intrinsics.checkNotNullParameter(qualityHeight, "<set-?>");
        this.qualityHeight = qualityHeight;
    }
    
    public final String getQualityHeight() {
        return this.qualityHeight;
    }
    
    public final String getQualityLabel() {
        return this.qualityLabel;
    }
    
    public final void setQualityLabel(final String qualityLabel) {
        Intrinsics.checkNotNullParameter(qualityLabel, "<set-?>");
        this.qualityLabel = qualityLabel;
    }
    
    public final ObservableField<Boolean> getSelected() {
        return this.selected;
    }
    
    public StreamingQualityItemVm(final StreamingQualityHandler handler) {
        super();
        Intrinsics.checkNotNullParameter(handler, "iStreamingQualityHandler");
        this.handler = handler;
        // The strings start empty rather than null, and their setters reject null.
        this.qualityBitrate = "";
        this.qualityHeight = "";
        this.qualityLabel = "";
        // Starts unselected.
        this.selected = new ObservableField<Boolean>(false);
    }
}
