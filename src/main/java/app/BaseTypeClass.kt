package app

/**
 * The base of the type classes over [A] (TypeClass builds on it); it declares no members.
 */
interface BaseTypeClass<A>
