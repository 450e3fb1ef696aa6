/*
 * Singleton ColorPalette that serves a fixed set of gray shades as ARGB ints. A static initializer
 * assigns every shade once when the class loads, and each overriding getter returns its static
 * field, so all callers of INSTANCE see the same values.
 */
package o;

public final class GrayscalePalette extends ColorPalette {
    public static final GrayscalePalette INSTANCE = new GrayscalePalette();
    private static int grayAlt;
    private static int grayAsh;
    /**
     * Final, so the static block must assign it exactly once; the other shades are not final but
     * are set only in that block.
     */
    private static final int grayBlack;
    private static int grayDark;
    private static int grayDim;
    private static int grayInk;
    private static int grayLight;
    private static int grayMid;
    private static int grayMist;
    private static int grayPale;
    private static int graySoft;
    private static int grayStone;
    private static int grayWhite;

    @Override
    public int getGrayMid() {
        return grayMid;
    }

    @Override
    public int getGrayAlt() {
        return grayAlt;
    }

    @Override
    public int getGraySoft() {
        return graySoft;
    }

    @Override
    public int getGrayDark() {
        return grayDark;
    }

    @Override
    public int getGrayBlack() {
        return grayBlack;
    }

    @Override
    public int getGrayPale() {
        return grayPale;
    }

    @Override
    public int getGrayLight() {
        return grayLight;
    }

    @Override
    public int getGrayMist() {
        return grayMist;
    }

    @Override
    public int getGrayAsh() {
        return grayAsh;
    }

    @Override
    public int getGrayInk() {
        return grayInk;
    }

    @Override
    public int getGrayDim() {
        return grayDim;
    }

    @Override
    public int getGrayStone() {
        return grayStone;
    }

    @Override
    public int getGrayWhite() {
        return grayWhite;
    }

    /**
     * Private, leaving INSTANCE as the only way to obtain the palette from outside the class.
     */
    private GrayscalePalette() {
    }

    // ARGB color values
    static {
        // Values above Integer.MAX_VALUE are written as long literals and cast to int, which keeps
        // the low 32 bits, so a high alpha byte ends up in the sign bit.
        grayDark = (int) 4283321934L;
        grayMid = (int) 4287137928L;
        grayWhite = (int) 4294967295L;
        grayLight = (int) 2575861896L;
        grayPale = (int) 4289111718L;
        graySoft = (int) 3233462970L;
        grayDim = (int) 4279374354L;
        grayAsh = (int) 4293717228L;
        grayMist = (int) 4284243036L;
        grayStone = (int) 4294046193L;
        // grayAlt reuses grayStone's value rather than having its own literal.
        grayAlt = grayStone;
        grayInk = (int) 4278190080L;
        grayBlack = (int) 2852126720L;
    }
}
