package o;

/** What CutoutProvider makes, one new object each time; no caller reads a member of it. */
public final class InsetsImpl30 {
}
