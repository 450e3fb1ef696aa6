package app

/** Receiver of OverflowMenu.actionFunction (marker: the default block does nothing). */
interface ActionScope
