/*
 * Holds the state of one particle: position, motion vectors, size, paint colour, rotation and
 * alpha. The constructor sets starting values and, on request, a random horizontal speed scaled to
 * screen density.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.graphics.Paint;

import kotlin.random.Random;

public final class Particle {
    public float lifetime;
    public Vector2D position;
    public final ParticleShape shape;
    public long startTime;
    public final boolean transientParticle;
    public Vector2D acceleration;
    public Vector2D velocity;
    public final boolean accelerate;
    public final float scale;
    public final float baseSize;
    public float size;
    public final Paint paint;
    public float currentSize;
    public float rotation;
    public int alpha;
    public float cumX;

    public Particle(Vector2D location, int color, ParticleSize size, ParticleShape shape, long startTime,
            boolean transientParticle, Vector2D acceleration, Vector2D velocity, boolean randomSpeed,
            boolean accelerate, float scale) {
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(size, "size");
        Intrinsics.checkNotNullParameter(shape, "shape");
        Intrinsics.checkNotNullParameter(acceleration, "acceleration");
        Intrinsics.checkNotNullParameter(velocity, "velocity");
        this.position = location;
        this.shape = shape;
        this.startTime = startTime;
        this.transientParticle = transientParticle;
        this.acceleration = acceleration;
        this.velocity = velocity;
        this.accelerate = accelerate;
        this.scale = scale;
        this.baseSize = size.getBaseSize();
        this.size = size.getSize();
        this.paint = new Paint();
        this.currentSize = this.size;
        // Every particle starts rotated 60 degrees and fully opaque (alpha 255).
        this.rotation = 60.0f;
        this.alpha = 255;
        // With density 2, baseSpeed is 0.58, so cumX falls in [0.58, 2.32), from 3 × 0.58 × r +
        // 0.58. Without randomSpeed, cumX stays 0.
        float baseSpeed = Resources.getSystem().getDisplayMetrics().density * 0.29f;
        float factor = 3;
        if (randomSpeed) {
            cumX = factor * baseSpeed * Random.Default.nextFloat() + baseSpeed;
        }
        paint.setColor(color);
    }
}
