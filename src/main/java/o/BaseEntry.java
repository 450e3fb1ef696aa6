/*
 * Package-private base for entries in this package. The parent, name and number are fixed at
 * construction. Everything else about the entry comes from the subclass: its groups, holder,
 * count, key bytes, data, navigation, items, names and values. Only isValid has a default, which
 * accepts every entry unless a subclass overrides it.
 */
package o;

import java.util.List;

/** An entry with a parent, a name and a number; subclasses give its content (AnimationEntry). */
abstract class BaseEntry {
    protected final EntryParent parent;
    protected final String name;
    protected final int number;

    BaseEntry(EntryParent parent, String name, int number) {
        this.parent = parent;
        this.name = name;
        this.number = number;
    }

    protected abstract EntryGroup getPrimaryGroup();

    protected abstract EntryHolder getHolder();

    protected abstract int getCount();

    protected abstract EntryGroup getSecondaryGroup();

    protected abstract void reset();

    protected abstract byte[] getKey();

    protected abstract EntryData invoke();

    protected abstract EntryNavigation getNavigation();

    public abstract List<EntryItem> getItems();

    /** The base has nothing of its own to check; a subclass adds its checks. */
    public boolean isValid() {
        return true;
    }

    public abstract String[] getValues();

    public abstract String[] getNames();
}
