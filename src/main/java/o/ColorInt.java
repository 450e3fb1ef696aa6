/*
 * Contract exposing a backing store, typed value lookup by key, an enabled switch and a codename.
 */
package o;

public abstract interface ColorInt {

    public abstract StringKeyValueStore getStore();

    public abstract <T> T getValue(String key, Class<T> type);

    public abstract void setEnabled(boolean enabled);

    public abstract codename getCodename();
}
