package o;

/** The shape a Particle is drawn as. */
public interface ParticleShape {
}
