/*
 * Combines TypedSource of Any with SourceComponent and nests an empty Mappers class.
 */
package o

interface ValueMapping : TypedSource<Any>, SourceComponent {

    class Mappers
}
