package o

/**
 * Holder of the value o.LazyInstances' first lazy makes; nothing reads a member of it.
 */
class solveVerticalCenterConstraints {
    /** The value the first holder of o.LazyInstances creates on first use. */
    class InstrumentAction
}
