/*
 * Holds a protobuf message as raw bytes, a parsed value, or both, and parses only when ensureValue
 * supplies a default instance to take the parser from. toByteString and getSerializedSize answer
 * from bytes whenever any exist, so a holder that was never parsed is measured and re-emitted
 * without decoding. value and memoizedBytes are volatile, which lets the unlocked fast paths see
 * what ensureInitialized and toByteString wrote under the instance lock. setValue switches the
 * holder to value-only, after which bytes are produced from the value on demand.
 */
package o;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public class LazyFieldLite {
    /**
     * Lazily parsed message. It holds either raw bytes, a parsed value, or both; memoizedBytes
     * caches serialization of the value.
     */
    private ByteString bytes;
    /**
     * Passed with the bytes to the parser in ensureInitialized, so extensions in the message are
     * resolved against it.
     */
    private ExtensionRegistryLite extensionRegistry;
    private volatile ByteString memoizedBytes;
    protected volatile MessageLite value;

    static {
        // The returned registry is discarded; the call only forces ExtensionRegistryLite to be
        // loaded and initialised along with this class.
        ExtensionRegistryLite.getEmptyRegistry();
    }

    /**
     * Equality compares content, not representation: two byte-only holders compare bytes, and a
     * mixed pair parses the byte side using the other's default instance.
     */
    @Override public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LazyFieldLite)) {
            return false;
        }
        LazyFieldLite other = (LazyFieldLite) obj;
        MessageLite thisValue = this.value;
        MessageLite otherValue = other.value;
        if (thisValue == null && otherValue == null) {
            // With neither side parsed, bytes are compared; a holder with no bytes and no value
            // yields empty bytes here, so two empty holders are equal.
            return toByteString().equals(other.toByteString());
        }
        if (thisValue != null && otherValue != null) {
            return thisValue.equals(otherValue);
        }
        if (thisValue != null) {
            // Parsing the other side with this value's default instance stores a value in the
            // other holder; unparseable bytes make it the default instance, which equals this
            // value only if this value is also the default.
            return thisValue.equals(other.ensureValue(thisValue.getDefaultInstanceForType()));
        }
        // Mirror case: this side has no value, so it is parsed with the other's default instance
        // before the two values are compared.
        return ensureValue(otherValue.getDefaultInstanceForType()).equals(otherValue);
    }

    public MessageLite ensureValue(MessageLite defaultInstance) {
        ensureInitialized(defaultInstance);
        // Returns parsed bytes, or the default instance when there were no bytes or they failed to
        // parse; a value that already existed is returned unchanged, whatever default is passed.
        return this.value;
    }

    /**
     * Replacing the value drops both byte forms so they cannot disagree with the new value.
     */
    public MessageLite setValue(MessageLite newValue) {
        MessageLite oldValue = this.value;
        this.bytes = null;
        this.memoizedBytes = null;
        this.value = newValue;
        // The previous value is null if the holder had never been parsed or set.
        return oldValue;
    }

    /**
     * Prefers cached bytes, then raw bytes, and asks the value only when neither exists; an empty
     * holder has size 0.
     */
    public int getSerializedSize() {
        if (this.memoizedBytes != null) {
            return this.memoizedBytes.size();
        }
        ByteString byteString = this.bytes;
        if (byteString != null) {
            return byteString.size();
        }
        if (this.value != null) {
            // value.getSerializedSize is used rather than toByteString, so sizing a value-only
            // holder memoizes no bytes.
            return this.value.getSerializedSize();
        }
        return 0;
    }

    public ByteString toByteString() {
        // Unlocked fast path: memoized bytes win over raw bytes, and either is returned without
        // touching the value.
        if (this.memoizedBytes != null) {
            return this.memoizedBytes;
        }
        ByteString byteString = this.bytes;
        if (byteString != null) {
            return byteString;
        }
        // Serialization is done once under the lock; a null value memoizes as empty bytes.
        synchronized (this) {
            // Re-checked under the lock because another thread may have memoized between the
            // unlocked check and acquiring the lock.
            if (this.memoizedBytes != null) {
                return this.memoizedBytes;
            }
            if (this.value == null) {
                this.memoizedBytes = ByteString.EMPTY;
            } else {
                this.memoizedBytes = this.value.toByteString();
            }
            return this.memoizedBytes;
        }
    }

    /**
     * Parses at most once: the unlocked check avoids locking after initialization, and the locked
     * re-check stops concurrent parsing.
     */
    protected void ensureInitialized(MessageLite defaultInstance) {
        MessageLite currentValue = this.value;
        if (currentValue == null) {
            synchronized (this) {
                MessageLite latestValue = this.value;
                if (latestValue == null) {
                    try {
                        if (this.bytes != null) {
                            this.value = (MessageLite) defaultInstance.getParserForType().parseFrom(this.bytes, this.extensionRegistry);
                            // The parsed bytes become the memoized form, so serializing again
                            // returns them without re-encoding.
                            this.memoizedBytes = this.bytes;
                        } else {
                            // With no bytes the holder takes the default instance itself as its
                            // value and serializes as empty bytes.
                            this.value = defaultInstance;
                            this.memoizedBytes = ByteString.EMPTY;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Unparseable bytes fall back to the default instance
                        this.value = defaultInstance;
                        this.memoizedBytes = ByteString.EMPTY;
                    }
                }
            }
        }
    }

    /**
     * Constant because equal instances can have different representations; every instance collides
     * in hashed collections.
     */
    @Override public int hashCode() {
        return 1;
    }
}
