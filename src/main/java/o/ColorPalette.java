/*
 * Declares thirteen abstract getters, one per named gray shade, each returning a packed ARGB int.
 * A subclass such as GrayscalePalette fixes the values, and callers read each shade by name
 * through a ColorPalette reference.
 */
package o;

/**
 * The gray shades of a colour scheme, as ARGB ints (GrayscalePalette is the grayscale one).
 */
public abstract class ColorPalette {
    public abstract int getGrayMid();

    public abstract int getGrayAlt();

    public abstract int getGraySoft();

    public abstract int getGrayDark();

    public abstract int getGrayBlack();

    public abstract int getGrayPale();

    public abstract int getGrayLight();

    public abstract int getGrayMist();

    public abstract int getGrayAsh();

    public abstract int getGrayInk();

    public abstract int getGrayDim();

    public abstract int getGrayStone();

    public abstract int getGrayWhite();
}
