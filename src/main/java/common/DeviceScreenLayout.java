package common;

/**
 * An analytics event property: one value, compared by value.
 */
public final class DeviceScreenLayout {
    private final Object value;

    public DeviceScreenLayout(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof DeviceScreenLayout && java.util.Objects.equals(this.value, ((DeviceScreenLayout) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "DeviceScreenLayout(value=" + this.value + ")";
    }
}
