/*
 * Groups the value, action and resolver instance interfaces into one type.
 */
package o

interface SuspendedSource :
        ValueInstance<Any>,
        ActionInstance,
        ResolverInstance
