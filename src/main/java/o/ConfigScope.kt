package o

/**
 * Receiver of the configuration blocks (the MenuItemImpl closures are its empty blocks).
 */
interface ConfigScope
