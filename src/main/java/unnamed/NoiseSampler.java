/*
 * Perlin noise seeded by the world seed, from the jnoise package. sample returns the noise at
 * (x, y, z), in -1 to 1; the last two arguments are not used.
 */
package unnamed;

import de.articdive.jnoise.core.api.functions.Interpolation;
import de.articdive.jnoise.generators.noise_parameters.fade_functions.FadeFunction;
import de.articdive.jnoise.pipeline.JNoise;

public class NoiseSampler {
    private final JNoise noise;

    public NoiseSampler(long seed) {
        this.noise = JNoise.newBuilder().perlin(seed, Interpolation.LINEAR, FadeFunction.QUINTIC_POLY).build();
    }

    public double sample(double x, double y, double z, double d, double e) {
        return this.noise.evaluateNoise(x, y, z);
    }
}
