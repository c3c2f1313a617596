/*
 * Grows land into the sea: an ocean cell with at least one non-ocean neighbour becomes,
 * one time in three, one of those neighbours at random. Every other cell is kept.
 */
package unnamed;

import java.util.Arrays;

public enum LandAddLayer implements NeighborhoodLayer {
    INSTANCE;

    @Override
    public int transform(NoiseRandom noiseRandom, int i, int j, int k, int l, int m) {
        if (!BiomeLayers.isOcean(m)) {
            return m;
        }
        int[] land = Arrays.stream(new int[] { i, j, k, l }).filter(n -> !BiomeLayers.isOcean(n)).toArray();
        if (land.length > 0 && noiseRandom.nextInt(3) == 0) {
            return land[noiseRandom.nextInt(land.length)];
        }
        return m;
    }
}
