/*
 * A fixed-width row of module bytes, zero until written, that can be widened by an integer factor.
 */
package app;

/**
 * One row of a barcode matrix, one byte a module; scaled(n) repeats every module n times.
 */
final class MatrixRow {
    private final byte[] row;

    MatrixRow(int width) {
        this.row = new byte[width];
    }

    byte[] scaled(int scale) {
        byte[] out = new byte[row.length * scale];
        for (int i = 0; i < out.length; i++) {
            // Integer division maps each output index to a module; with scale 3, indices 0 to 2
            // copy module 0 and 3 to 5 copy module 1.
            out[i] = row[i / scale];
        }
        return out;
    }
}
