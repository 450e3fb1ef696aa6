package o;

/** The descriptor a PositionedEntry is made for. */
interface isScrollable {
}
