/*
 * Holds a gradient as parallel arrays of stop positions and colors. interpolate overwrites this
 * instance's arrays with a blend of two other gradients, so one instance can be reused on every
 * animation frame.
 */
package o;

import com.airbnb.lottie.utils.GammaEvaluator;
import com.airbnb.lottie.utils.MiscUtils;

public class Gradient {

    private final float[] positions;
    private final int[] colors;

    public Gradient(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }

    public float[] getPositions() {
        return positions;
    }

    public int[] getColors() {
        return colors;
    }

    public int size() {
        return colors.length;
    }

    /**
     * Writes in place, so this gradient's arrays must be at least as long as the start gradient's.
     * Positions blend linearly and colors go through a gamma-aware evaluator; for example,
     * fraction 0.5 with positions 0.2 and 0.6 gives 0.4.
     */
    public void interpolate(Gradient startValue, Gradient endValue, float fraction) {
        if (startValue.colors.length != endValue.colors.length) {
            throw new IllegalArgumentException(
                    "Cannot interpolate between gradients. Lengths vary ("
                            + startValue.colors.length
                            + " vs "
                            + endValue.colors.length
                            + ")");
        }

        for (int i = 0; i < startValue.colors.length; i++) {
            this.positions[i] = MiscUtils.lerp(startValue.positions[i], endValue.positions[i], fraction);
            this.colors[i] = GammaEvaluator.evaluate(fraction, startValue.colors[i], endValue.colors[i]);
        }
    }
}
