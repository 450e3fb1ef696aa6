package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * Only selected is observable. Setting value1 to value3 sends no change notification, so bound
 * views see new strings only on rebind.
 */
public final class TintModeValue extends BaseObservable
{
    private final StreamingQualityHandler handler;
    private String value1;
    private String value2;
    private String value3;
    private ObservableField<Boolean> selected;
    
    public final StreamingQualityHandler getHandler() {
        return this.handler;
    }
    
    public final void setValue1(final String value1) {
        Intrinsics.checkNotNullParameter(value1, "<set-?>");
        this.value1 = value1;
    }
    
    public final String getValue1() {
        return this.value1;
    }
    
    public final void setValue2(final String value2) {
        Intrinsics.checkNotNullParameter(value2, "<set-?>");
        this.value2 = value2;
    }
    
    public final String getValue2() {
        return this.value2;
    }
    
    public final String getValue3() {
        return this.value3;
    }
    
    public final void setValue3(final String value3) {
        Intrinsics.checkNotNullParameter(value3, "<set-?>");
        this.value3 = value3;
    }
    
    public final ObservableField<Boolean> getSelected() {
        return this.selected;
    }
    
    public TintModeValue(final StreamingQualityHandler handler) {
        super();
        Intrinsics.checkNotNullParameter(handler, "iStreamingQualityHandler");
        this.handler = handler;
        // The strings start empty rather than null, and their setters reject null.
        this.value1 = "";
        this.value2 = "";
        this.value3 = "";
        // Starts unselected.
        this.selected = new ObservableField<Boolean>(false);
    }
}
