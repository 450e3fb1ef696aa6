/*
 * An immutable wrapper around a non-null search string, with equality and hashing based on that
 * string.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class SearchKeyword
{
    private final String value;
    
    /**
     * checkNotNullParameter throws on null, which lets hashCode call value.hashCode() without a
     * null check.
     */
    public SearchKeyword(final String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }
    
    public final String getValue() {
        return this.value;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchKeyword)) {
            return false;
        }
        final SearchKeyword searchKeyword = (SearchKeyword)o;
        return Intrinsics.areEqual(this.value, searchKeyword.value);
    }
    
    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
    
    @Override
    public String toString() {
        return "_Search_keyword_String(value=" + this.value + ')';
    }
}
