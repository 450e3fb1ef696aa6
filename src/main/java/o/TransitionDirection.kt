/*
 * An empty class with an empty nested Runners class; neither declares any members.
 */
package o

class TransitionDirection {
    class Runners
}
