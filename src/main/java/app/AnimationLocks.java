/*
 * Holds one shared static lock object and a mutable static counter.
 */
package app;

public class AnimationLocks {

    public static final Object LOCK = new Object();
    public static int counter = 0;

}
