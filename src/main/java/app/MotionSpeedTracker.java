/*
 * Estimates pointer velocity in pixels per millisecond; each update stores the sample time and
 * position, and the getters return the velocity between the last two samples.
 */
package app;

import android.os.SystemClock;

/**
 * Tracks a motion event speed.
 */
public class MotionSpeedTracker {
    private int lastX = Integer.MIN_VALUE;
    private int lastY = Integer.MIN_VALUE;

    private float velocityX = 0;
    private float velocityY = 0;

    /**
     * Starts at -11 so the first update always sees more than 10 ms elapsed.
     */
    private long lastTime = -11;

    public boolean update(int x, int y) {
        long currentTime = SystemClock.uptimeMillis();

        long elapsedTime = currentTime - lastTime;

        // True when more than 10 ms have passed or the position changed.
        boolean reset = elapsedTime > 10 || lastX != x || lastY != y;

        // Equal timestamps keep the previous velocity rather than divide by zero.
        if (elapsedTime != 0) {
            velocityX = (x - lastX) / (float) elapsedTime;
            velocityY = (y - lastY) / (float) elapsedTime;
        }

        lastTime = currentTime;
        lastX = x;
        lastY = y;

        return reset;
    }

    public float getVelocityX() {
        return velocityX;
    }

    public float getVelocityY() {
        return velocityY;
    }
}
