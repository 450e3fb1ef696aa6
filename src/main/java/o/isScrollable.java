package o;

/** The descriptor a removeAction entry is made for. */
interface isScrollable {
}
