/*
 * Holds a shared no-op receiver lambda for ShortcutLabel configuration.
 */
package o

class CollapsibleActionHolder {
    companion object {
        /**
         * Do nothing closure.
         */
        val ShortcutLabelNoOp: ShortcutLabel.() -> Unit = {}
    }
}
