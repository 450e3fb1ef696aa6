/*
 * Holds no state or logic, so all behaviour comes from a subclass. Getters and setters pair across
 * names: values() returns the colIndexOfKey that setColIndexOfKey takes, matrixValues returns the
 * colGetMap that values(colGetMap) takes, and getCreateCount returns the createCount that
 * InstrumentAction accepts.
 */
package o;

import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract contract of paired getters and setters; overloads share a name and differ only by
 * parameter type.
 */
public abstract class CleverTapCallbackManager {
    public abstract toEven getToEven();

    public abstract void handleString(String str);

    public abstract void setColIndexOfKey(colIndexOfKey colindexofkey);

    public abstract void setTop(colIndexOfValue colindexofvalue);

    public abstract createCount getCreateCount();

    public abstract MapCollections$EntrySet getEntrySet();

    public abstract List<addAll> getAddAllItems();

    public abstract entryRemoved getEntryRemoved();

    public abstract LruCacheKt$lruCache$Listener getLruCacheListener();

    public abstract colGetSize Instrument();

    public abstract void Instrument(doubleCapacity doublecapacity);

    public abstract void Instrument(indexOfNull indexofnull);

    public abstract void Instrument(trimToSize trimtosize);

    public abstract void InstrumentAction();

    public abstract void InstrumentAction(createCount createcount);

    public abstract colGetMap matrixValues();

    public abstract valueIterator getBoundsHeight();

    public abstract colIndexOfValue getTop();

    /**
     * invoke and onXdkEvent return trimToSize and indexOfNull, the types that two of the
     * Instrument overloads accept.
     */
    public abstract trimToSize invoke();

    public abstract indexOfNull onXdkEvent();

    /**
     * Package-private, unlike the other members, so only classes in this package can implement or
     * call it.
     */
    abstract void valueOf();

    /**
     * The only member typed by the CleverTap SDK itself: it takes a list of CleverTapDisplayUnit
     * objects.
     */
    public abstract void valueOf(ArrayList<CleverTapDisplayUnit> arrayList);

    public abstract void valueOf(calculateVerticalPadding calculateverticalpadding);

    public abstract colIndexOfKey values();

    public abstract void values(LruCacheKt$lruCache$Listener listener);

    public abstract void values(colGetMap colgetmap);

    public abstract void values(toEven toeven);
}
