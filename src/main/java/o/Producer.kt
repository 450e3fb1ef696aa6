package o

/**
 * Something that produces values of T for a consumer (ResultSource extends it); it adds no members.
 */
interface Producer<in T>
