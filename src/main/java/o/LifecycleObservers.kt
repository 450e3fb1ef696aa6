/*
 * Declares LifecycleObservers as an empty class with no members.
 */
package o

class LifecycleObservers
