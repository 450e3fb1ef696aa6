/*
 * Holds the settings that decide how one value is written through a ParamWriter: an optional fixed
 * value to match, an optional key and an optional label.
 */
package internal;

public abstract class ParamField {
    private String tag;
    private Object value;
    private String key;
    private String label;

    // Returns true when a fixed value is set and does not match; otherwise writes the entry.
    public boolean apply(ParamWriter paramWriter, String defaultKey, Object value) {
        // The value is compared with equals on the stored value, so an incoming null counts as a
        // mismatch when a value is set.
        if (getValue() != null && !getValue().equals(value)) return true;
        else paramWriter.put(getKey() != null ? getKey() : defaultKey,
                getLabel() == null ? String.valueOf(value) : getLabel());
        return false;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Object getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLabel() {
        return label;
    }
}
