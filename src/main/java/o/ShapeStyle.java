/*
 * Size and stroke width use different units, so drawers must convert the stroke width from dp
 * before use.
 */
package o;

/**
 * How a chart point's shape is drawn: its size in px, its outline width in dp, and the colour of
 * its inside (1122867, 0x112233, means "no inner colour").
 */
public interface ShapeStyle {
    float getSize();

    float getStrokeWidth();

    int getInnerColor();
}
