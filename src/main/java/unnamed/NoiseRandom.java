/*
 * The random source a step draws from while it computes a cell, and the noise it may sample.
 */
package unnamed;

public interface NoiseRandom {
    int nextInt(int bound);

    NoiseSampler getNoiseSampler();
}
