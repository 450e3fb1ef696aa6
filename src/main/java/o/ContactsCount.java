/*
 * Wraps one int count with value equality. hashCode is the int itself, so new ContactsCount(3)
 * equals another ContactsCount(3) and both hash to 3. toString prints the value inside a fixed
 * label.
 */
package o;

public final class ContactsCount {
    private final int value;

    public final int getValue() {
        return this.value;
    }

    public ContactsCount(int i) {
        this.value = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactsCount)) {
            return false;
        }
        if (this.value != ((ContactsCount) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public String toString() {
        return "__Contacts_On_Playfield_Int__(value=" + this.value + ')';
    }
}
