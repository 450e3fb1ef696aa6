/*
 * Declares two reads only; any state kept between calls belongs to implementers.
 */
package o;

/**
 * Source of random bits for BitSourceUtil.fill: its size in bits and a fresh block of bytes per call.
 */
public interface BitSource {
    int bitLength();

    byte[] bytes();
}
