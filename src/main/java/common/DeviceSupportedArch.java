package common;

/**
 * An analytics event property: one value, compared by value.
 */
public final class DeviceSupportedArch {
    private final Object value;

    public DeviceSupportedArch(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof DeviceSupportedArch && java.util.Objects.equals(this.value, ((DeviceSupportedArch) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "DeviceSupportedArch(value=" + this.value + ")";
    }
}
