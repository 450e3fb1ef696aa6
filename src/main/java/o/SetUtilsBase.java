package o;

/** Base of the SetUtils facade (the JVM part of the set helpers); it adds no members. */
public class SetUtilsBase {
}
