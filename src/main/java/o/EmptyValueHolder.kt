package o

/** The empty case of [OptionalValue]. */
object EmptyValueHolder : OptionalValue() {

    override fun toString(): String {
        val action = ValueLabels.Companion
        return describe(ValueLabels.empty())
    }

    /**
     * Always true, since this object is the single empty holder.
     */
    override fun isEmpty(): Boolean = true

}
