/*
 * Wraps one tag string, and toString encloses it in angle brackets, so a tag of x prints as <x>.
 */
package common;

public final class BracketedTag {
    public final String tag;

    @Override
    public String toString() {
        return '<' + this.tag + '>';
    }

    public BracketedTag(String tag) {
        this.tag = tag;
    }
}
