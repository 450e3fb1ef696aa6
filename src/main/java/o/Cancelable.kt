package o

/**
 * Something that can be cancelled (ResultSource extends it); it adds no members.
 */
interface Cancelable
