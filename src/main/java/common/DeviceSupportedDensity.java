package common;

/**
 * An analytics event property: one value, compared by value.
 */
public final class DeviceSupportedDensity {
    private final Object value;

    public DeviceSupportedDensity(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof DeviceSupportedDensity && java.util.Objects.equals(this.value, ((DeviceSupportedDensity) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "DeviceSupportedDensity(value=" + this.value + ")";
    }
}
