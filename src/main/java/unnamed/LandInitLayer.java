/*
 * Keeps shallow ocean ids and gives every other cell a random number from 2 to 300000.
 */
package unnamed;

public enum LandInitLayer implements SingleLayer {
    INSTANCE;

    @Override
    public int transform(NoiseRandom noiseRandom, int i) {
        return BiomeLayers.isShallowOcean(i) ? i : noiseRandom.nextInt(299999) + 2;
    }
}
