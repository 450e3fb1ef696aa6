package o

/** Receiver of CollapsibleActionHolder.ShortcutLabelNoOp (marker: the block does nothing). */
interface ShortcutLabel
