/*
 * Holds nine separately typed values whose slots are fixed at construction, and exposes each slot
 * by position through both a getter and a componentN method. Equality and hashing compare all nine
 * slots in order, and any slot may be null. describe builds a parenthesised, comma-separated
 * string with one formatter per slot, and toString calls it with the generic formatter for every
 * slot. The nested HigherKind type lets the tuple be passed where that kinded form is expected.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import arrow.typeclasses.Show;
import kotlin.collections.CollectionsKt;

public final class NineTuple<A, B, C, D, E, F, G, H, I> implements HigherKind<HigherKind<? extends HigherKind<? extends HigherKind<? extends HigherKind<? extends HigherKind<? extends HigherKind<? extends HigherKind<? extends HigherKind<? extends Object, ? extends A>, ? extends B>, ? extends C>, ? extends D>, ? extends E>, ? extends F>, ? extends G>, ? extends H>, I> {
    private final A first;
    private final B second;
    private final C third;
    private final D fourth;
    private final E fifth;
    private final F sixth;
    private final G seventh;
    private final H eighth;
    private final I ninth;

    /**
     * Stores each argument by reference in its matching slot and performs no null checks, so null
     * slots are allowed.
     */
    public NineTuple(A a, B b, C c, D d, E e, F f, G g, H h, I i) {
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
        this.fifth = e;
        this.sixth = f;
        this.seventh = g;
        this.eighth = h;
        this.ninth = i;
    }

    public final C getThird() {
        return this.third;
    }

    public final E getFifth() {
        return this.fifth;
    }

    public final A getFirst() {
        return this.first;
    }

    public final B getSecond() {
        return this.second;
    }

    public final H getEighth() {
        return this.eighth;
    }

    public final G getSeventhValue() {
        return this.seventh;
    }

    public final I getNinthValue() {
        return this.ninth;
    }

    public final D getFourthValue() {
        return this.fourth;
    }

    public final F getSixthValue() {
        return this.sixth;
    }

    /**
     * Each formatter must be non-null, because checkNotNullParameter throws for a null one and
     * reports its short label as the parameter name. The ? super bounds let a formatter written
     * for a wider type be reused for a slot.
     */
    public final String describe(Show<? super A> formatA, Show<? super B> formatB, Show<? super C> formatC, Show<? super D> formatD, Show<? super E> formatE, Show<? super F> formatF, Show<? super G> formatG, Show<? super H> formatH, Show<? super I> formatI) {
        Intrinsics.checkNotNullParameter(formatA, "SA");
        Intrinsics.checkNotNullParameter(formatB, "SB");
        Intrinsics.checkNotNullParameter(formatC, "SC");
        Intrinsics.checkNotNullParameter(formatD, "SD");
        Intrinsics.checkNotNullParameter(formatE, "SE");
        Intrinsics.checkNotNullParameter(formatF, "SF");
        Intrinsics.checkNotNullParameter(formatG, "SG");
        Intrinsics.checkNotNullParameter(formatH, "SH");
        Intrinsics.checkNotNullParameter(formatI, "SI");
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        // joinToString is called with separator ", ", an empty prefix and postfix, and limit -1,
        // so the list is never cut short and "..." never appears; no transform is passed. If every
        // formatter returned its slot's letter, the result would be "(a, b, c, d, e, f, g, h, i)".
        sb.append(CollectionsKt.joinToString((Iterable) CollectionsKt.listOf(new String[]{formatA.show(this.first), formatB.show(this.second), formatC.show(this.third), formatD.show(this.fourth), formatE.show(this.fifth), formatF.show(this.sixth), formatG.show(this.seventh), formatH.show(this.eighth), formatI.show(this.ninth)}), (CharSequence) ", ", "", "", -1, "...", null));
        sb.append(")");
        return sb.toString();
    }

    @Override
    public String toString() {
        // Passes Show.Companion.any() for all nine slots, so the string depends only on the
        // elements and not on any caller-chosen formatter.
        return describe(Show.Companion.any(), Show.Companion.any(), Show.Companion.any(), Show.Companion.any(), Show.Companion.any(), Show.Companion.any(), Show.Companion.any(), Show.Companion.any(), Show.Companion.any());
    }

    /**
     * The componentN methods return the same slots as the getters, numbered by position, so
     * component3 and getThird give the same value.
     */
    public final C component3() {
        return this.third;
    }

    public final H component8() {
        return this.eighth;
    }

    public final D component4() {
        return this.fourth;
    }

    public final B component2() {
        return this.second;
    }

    public final F component6() {
        return this.sixth;
    }

    public final G component7() {
        return this.seventh;
    }

    public final I component9() {
        return this.ninth;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check ignores type arguments, so two tuples whose nine elements are
        // pairwise equal compare equal whatever their declared types.
        if (!(obj instanceof NineTuple)) {
            return false;
        }
        NineTuple other = (NineTuple) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null slot
        // matches only another null slot.
        return Intrinsics.areEqual(this.first, other.first) && Intrinsics.areEqual(this.second, other.second) && Intrinsics.areEqual(this.third, other.third) && Intrinsics.areEqual(this.fourth, other.fourth) && Intrinsics.areEqual(this.fifth, other.fifth) && Intrinsics.areEqual(this.sixth, other.sixth) && Intrinsics.areEqual(this.seventh, other.seventh) && Intrinsics.areEqual(this.eighth, other.eighth) && Intrinsics.areEqual(this.ninth, other.ninth);
    }

    @Override
    public int hashCode() {
        A a = this.first;
        // i stays 0 when the ninth slot is null, following the same rule as the other slots.
        int i = 0;
        // This is a polynomial with multiplier 31 over the slots in order, where a null slot adds
        // 0, so tuples that are equal always hash alike; overflow wraps silently. For example, if
        // only the eighth slot hashes to 1 and the ninth to 5, with all others null, the result is
        // 1*31+5 = 36.
        int hashCode = ((a != null ? a.hashCode() : 0) * 31) + (this.second != null ? this.second.hashCode() : 0);
        C c = this.third;
        int hashCode2 = ((((hashCode * 31) + (c != null ? this.third.hashCode() : 0)) * 31) + (this.fourth != null ? this.fourth.hashCode() : 0)) * 31;
        E e = this.fifth;
        int hashCode3 = (((((((hashCode2 + (e != null ? this.fifth.hashCode() : 0)) * 31) + (this.sixth != null ? this.sixth.hashCode() : 0)) * 31) + (this.seventh != null ? this.seventh.hashCode() : 0)) * 31) + (this.eighth != null ? this.eighth.hashCode() : 0)) * 31;
        I ninthValue = this.ninth;
        if (ninthValue != null) {
            i = ninthValue.hashCode();
        }
        return hashCode3 + i;
    }

    public final A component1() {
        return this.first;
    }

    public final E component5() {
        return this.fifth;
    }
}
