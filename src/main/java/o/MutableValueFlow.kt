package o

/** A flow that always has a current value (IntCounterFlow is one: its count). */
interface MutableValueFlow<T> {
    val value: T
}
