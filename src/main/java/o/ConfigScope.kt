package o

/**
 * Receiver of the configuration blocks (EmptyConfigBlock and EmptyConfigBlock2 are its empty blocks).
 */
interface ConfigScope
