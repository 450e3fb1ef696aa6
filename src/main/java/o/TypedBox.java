/*
 * One method, type(), returns the box's fixed integer type code.
 */
package o;

/** A box of a media file that answers its fixed type code (BoxHeader); not the built o.Box (ExoPlayer's atom). */
interface TypedBox {
    int type();
}
