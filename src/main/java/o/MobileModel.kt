/*
 * A mutable name and type pair that Java reads as plain fields, with a name() accessor and a fixed
 * text form.
 */
package o

open class MobileModel(@JvmField internal var name: String, @JvmField internal var type: Int) {

    fun name(): String = name

    /**
     * For name "a" and type 3, the text is MobileModel{name='a', type=3}.
     */
    override fun toString(): String {
        // The label reads MobileModel. Any parser of this text depends on that
        // label and the field order.
        return "MobileModel{" +
                "name='" + name + '\''.toString() +
                ", type=" + type +
                '}'.toString()
    }
}
