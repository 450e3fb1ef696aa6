/*
 * Covariant in A, so a case holding Nothing fits any StubAction type.
 */
package o

/**
 * One of two values (StubResolver): First passes through, Second is mapped.
 */
sealed class StubAction<out A> {
    class First<out A>(val firstValue: A) : StubAction<A>()

    class Second<out A>(val secondValue: A) : StubAction<A>()
}
