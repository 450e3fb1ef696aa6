/*
 * The enum has a single constant, so any value of it is Rating.
 */
package com.fentavio.storyly;

/** The kind of a component that is part of a story frame (o.StoryComponentHolder carries one). */
public enum StoryComponentType {
    Rating
}
